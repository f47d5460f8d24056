/*
 * Binds the activity_oa_message layout, giving typed access to an EmptyLayout, a floating action
 * button and a RecyclerView under a LinearLayout root. inflate creates the tree and hands the root
 * to bind, which resolves the three children in a fixed order. bind either returns a binding
 * holding all of them or throws, naming the first absent one.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import name.quanke.app.libs.emptylayout.EmptyLayout;

public final class ActivityOaMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final FloatingActionButton fbTop;

  @NonNull
  public final RecyclerView rv;

  private ActivityOaMessageBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayout emptyLayout, @NonNull FloatingActionButton fbTop, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.fbTop = fbTop;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOaMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOaMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate unattached so root is the layout's top view; adding it afterwards still attaches it
    // when asked. Attaching requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_oa_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOaMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run emptyLayout, then fb_top, then rv. If emptyLayout is present and fb_top is
    // missing, id is R.id.fb_top when the break leaves the block, so the message ends in
    // ":id/fb_top".
    missingId: {
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.fb_top;
      FloatingActionButton fbTop = rootView.findViewById(id);
      if (fbTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new ActivityOaMessageBinding((LinearLayout) rootView, emptyLayout, fbTop, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
