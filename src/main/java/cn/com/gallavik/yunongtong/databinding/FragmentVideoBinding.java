/*
 * Binds the fragment_video layout, a SwipeRefreshLayout root wrapping an EmptyLayout, a
 * FloatingActionButton and a RecyclerView, to typed fields. inflate produces the tree and
 * optionally attaches it, then hands it to bind. bind resolves the three children by ID in order
 * and reuses the root as swpieRefreshLayout. A missing child stops construction with a
 * NullPointerException carrying the resource name of its ID.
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

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final FloatingActionButton fbTop;

  @NonNull
  public final RecyclerView rv;

  /**
   * Holds the same object as rootView and getRoot, assigned from the root in bind.
   */
  @NonNull
  public final SwipeRefreshLayout swpieRefreshLayout;

  private FragmentVideoBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation has succeeded; parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If emptyLayout and fb_top are found but rv is not, id ends as R.id.rv and that name is
    // reported.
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

      // This cast, and the one passed to the constructor, require the root to be a
      // SwipeRefreshLayout.
      SwipeRefreshLayout swpieRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentVideoBinding((SwipeRefreshLayout) rootView, emptyLayout, fbTop, rv,
          swpieRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
