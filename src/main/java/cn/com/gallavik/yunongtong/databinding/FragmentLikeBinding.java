/*
 * Binds the fragment_like layout: inflate creates the hierarchy and passes its root to bind, which
 * resolves the EmptyLayout, FloatingActionButton and RecyclerView by id. The result is returned
 * only when all three exist under a FrameLayout root; otherwise an exception names the first
 * missing id.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import name.quanke.app.libs.emptylayout.EmptyLayout;

public final class FragmentLikeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final FloatingActionButton fbTop;

  @NonNull
  public final RecyclerView rv;

  private FragmentLikeBinding(@NonNull FrameLayout rootView, @NonNull EmptyLayout emptyLayout,
      @NonNull FloatingActionButton fbTop, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.fbTop = fbTop;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the return value the layout root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order emptyLayout, fb_top, rv; after a break, id names the first one not
      // found.
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = rootView.findViewById(R.id.emptyLayout);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.fb_top;
      FloatingActionButton fbTop = rootView.findViewById(R.id.fb_top);
      if (fbTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup succeeded and throws ClassCastException
      // for any other root class.
      return new FragmentLikeBinding((FrameLayout) rootView, emptyLayout, fbTop, rv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
