/*
 * Binds the activity_major_projects layout: a LinearLayout root with two RecyclerViews, gv and rv.
 * bind finds both by id and throws naming the first one missing; the inflate overloads only create
 * the view tree and then call bind.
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

public final class ActivityMajorProjectsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gv;

  @NonNull
  public final RecyclerView rv;

  private ActivityMajorProjectsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView gv, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.gv = gv;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMajorProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMajorProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added by addView only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_major_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMajorProjectsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gv;
      // Assigning the found view to a RecyclerView variable casts it, so a view with this id of
      // another type throws ClassCastException.
      RecyclerView gv = rootView.findViewById(id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new ActivityMajorProjectsBinding((LinearLayout) rootView, gv, rv);
    }
    // id still holds gv or rv, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
