/*
 * Binds the fragment_recommend layout, whose root is a SwipeRefreshLayout containing a
 * FloatingActionButton and a RecyclerView. inflate and bind follow one path: inflate the layout,
 * attach it to a parent only on request, then bind looks up the two children by ID and wraps them.
 * The root is exposed twice, through getRoot and through the swpieRefreshLayout field, both
 * holding the same object.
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

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FloatingActionButton fbTop;

  @NonNull
  public final RecyclerView rv;

  /**
   * Same object as rootView; bind assigns the root itself here, so it is not looked up by ID.
   */
  @NonNull
  public final SwipeRefreshLayout swpieRefreshLayout;

  private FragmentRecommendBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FloatingActionButton fbTop, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swpieRefreshLayout) {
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
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching waits until the next step.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If fb_top is present but rv is not, id still holds R.id.rv at the break and the message
    // names rv.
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

      // No ID lookup: the root view must itself be a SwipeRefreshLayout or this cast throws
      // ClassCastException.
      SwipeRefreshLayout swpieRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentRecommendBinding((SwipeRefreshLayout) rootView, fbTop, rv,
          swpieRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
