package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.recyclerviewhelper.view.DefaultLoadMoreView;

/**
 * A view binding class for the layout {@code view_default_footer.xml}.
 */
public final class ViewDefaultFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DefaultLoadMoreView loadMore;

  private ViewDefaultFooterBinding(@NonNull FrameLayout rootView,
      @NonNull DefaultLoadMoreView loadMore) {
    this.rootView = rootView;
    this.loadMore = loadMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDefaultFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDefaultFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_default_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDefaultFooterBinding bind(@NonNull View rootView) {
    DefaultLoadMoreView loadMore = (DefaultLoadMoreView) rootView.findViewById(R.id.load_more);
    if (loadMore == null) {
      String missingId = rootView.getResources().getResourceName(R.id.load_more);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewDefaultFooterBinding((FrameLayout) rootView, loadMore);
  }
}
