/*
 * Binds the fragment_info layout, whose root is a SwipeRefreshLayout. inflate builds the layout
 * and calls bind, which finds the empty layout, floating action button and RecyclerView by id. The
 * refresh layout is not looked up: the root itself fills both getRoot and swpieRefreshLayout, so
 * the two always return the same object.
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

import name.quanke.app.libs.emptylayout.EmptyLayout;

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final FloatingActionButton fbTop;

  @NonNull
  public final RecyclerView rv;

  /**
   * Same object as rootView; a layout that nests a separate refresh view under another root would
   * fail the cast in bind instead of filling this field.
   */
  @NonNull
  public final SwipeRefreshLayout swpieRefreshLayout;

  private FragmentInfoBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull FloatingActionButton fbTop,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swpieRefreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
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
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root, which bind needs to cast; adding
    // to parent is done separately, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only these three children are looked up; id holds the current one so the exception names
      // the first missing, for example emptyLayout if all are absent.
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

      // The root view is itself the refresh layout.
      SwipeRefreshLayout swpieRefreshLayout = (SwipeRefreshLayout) rootView;

      // Both the root argument and swpieRefreshLayout come from the same cast, so a root of
      // another class throws ClassCastException at the earlier cast.
      return new FragmentInfoBinding((SwipeRefreshLayout) rootView, emptyLayout, fbTop, rv,
          swpieRefreshLayout);
    }
    // Reached only through a break; getResourceName converts the stored id into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
