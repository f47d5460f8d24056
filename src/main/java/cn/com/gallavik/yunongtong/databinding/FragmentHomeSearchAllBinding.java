/*
 * Wraps the views of the fragment_home_search_all layout in one object. Both inflate overloads
 * build the layout and delegate to bind, which requires an EmptyLayout, a FloatingActionButton and
 * a RecyclerView under a FrameLayout root and throws on the first one missing.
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

public final class FragmentHomeSearchAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final FloatingActionButton fbTop;

  @NonNull
  public final RecyclerView rv;

  private FragmentHomeSearchAllBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull FloatingActionButton fbTop,
      @NonNull RecyclerView rv) {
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
  public static FragmentHomeSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and returning parent; the root is added by hand
    // below, and parent.addView throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_home_search_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchAllBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks to the code after it, where id still holds the failed
    // lookup, for example R.id.fb_top if only the button is absent.
    missingId: {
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

      // Only reached when all three lookups succeeded; the FrameLayout cast is the last check.
      return new FragmentHomeSearchAllBinding((FrameLayout) rootView, emptyLayout, fbTop, rv);
    }
    // Reached only by breaking out of the block; getResourceName turns the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
