/*
 * Binds the activity_supervise layout, holding its root LinearLayout, a LinearLayout child llAdd
 * and a RecyclerView. bind resolves the two children, and the binding keeps them in final fields.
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

public final class ActivitySuperviseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView rv;

  private ActivitySuperviseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdd, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperviseBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the inflated layout's top view because attaching is done by hand below. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_supervise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperviseBinding bind(@NonNull View rootView) {
    int id;
    // ll_add is tried before rv, so a layout missing both reports ":id/ll_add".
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The cast assumes the top view is a LinearLayout and throws ClassCastException otherwise.
      return new ActivitySuperviseBinding((LinearLayout) rootView, llAdd, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
