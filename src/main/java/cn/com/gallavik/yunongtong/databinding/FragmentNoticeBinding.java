/*
 * Binds the fragment_notice layout, whose root is itself a SwipeRefreshLayout holding a
 * FloatingActionButton and a RecyclerView. bind looks up the two children by id and reuses the
 * root for the swpieRefreshLayout field, so that field and getRoot return the same object. The
 * inflate methods reach the same bind after inflating the layout.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentNoticeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FloatingActionButton fbTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swpieRefreshLayout;

  private FragmentNoticeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull FloatingActionButton fbTop, @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swpieRefreshLayout) {
    this.rootView = rootView;
    this.fbTop = fbTop;
    this.rv = rv;
    this.swpieRefreshLayout = swpieRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // No findViewById or null check is needed here because the refresh layout is the root; this
      // cast fails with ClassCastException, not a named-id exception, if the root is another type.
      SwipeRefreshLayout swpieRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentNoticeBinding((SwipeRefreshLayout) rootView, fbTop, rv, swpieRefreshLayout);
    }
    // Only a missing fb_top or rv leads here; a wrong root type instead fails at the casts above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
