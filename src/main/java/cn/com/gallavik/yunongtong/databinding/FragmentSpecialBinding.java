/*
 * Binds the fragment_special layout, whose SwipeRefreshLayout root wraps an EmptyLayout, a
 * FloatingActionButton and a RecyclerView, to typed public fields. Callers go through inflate,
 * which optionally adds the root to a parent and then calls bind, or call bind directly on an
 * existing tree. bind resolves the three children by ID in order and takes the root itself for
 * swpieRefreshLayout. It throws a NullPointerException naming the first absent ID.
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

public final class FragmentSpecialBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final FloatingActionButton fbTop;

  @NonNull
  public final RecyclerView rv;

  /**
   * Refers to the same instance as rootView, so refresh state set through either reference is
   * shared.
   */
  @NonNull
  public final SwipeRefreshLayout swpieRefreshLayout;

  private FragmentSpecialBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is returned detached, without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_special, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent when asking for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order emptyLayout, fb_top, rv; if emptyLayout is absent, id holds
    // R.id.emptyLayout and the remaining views are never searched.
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

      // Not found by ID; the root must be a SwipeRefreshLayout, otherwise ClassCastException is
      // thrown before construction.
      SwipeRefreshLayout swpieRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentSpecialBinding((SwipeRefreshLayout) rootView, emptyLayout, fbTop, rv,
          swpieRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
