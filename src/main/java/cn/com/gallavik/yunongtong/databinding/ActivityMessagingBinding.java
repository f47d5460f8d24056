/*
 * Binds the activity_messaging layout: a LinearLayout root with a floating button and a
 * SwipeRecyclerView. bind finds both by id and throws naming the first missing one; both inflate
 * overloads build the tree and end in bind.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jessehu.swiperecyclerview.SwipeRecyclerView;

public final class ActivityMessagingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fbTop;

  @NonNull
  public final SwipeRecyclerView rv;

  private ActivityMessagingBinding(@NonNull LinearLayout rootView, @NonNull FloatingActionButton fbTop, @NonNull SwipeRecyclerView rv) {
    this.rootView = rootView;
    this.fbTop = fbTop;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_messaging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fb_top;
      FloatingActionButton fbTop = rootView.findViewById(id);
      if (fbTop == null) {
        break missingId;
      }

      id = R.id.rv;
      // The found view is cast to SwipeRecyclerView on assignment, so a view with this id of
      // another type throws ClassCastException.
      SwipeRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayout or this cast
      // throws.
      return new ActivityMessagingBinding((LinearLayout) rootView, fbTop, rv);
    }
    // id names whichever of fb_top or rv was not found, checking fb_top first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
