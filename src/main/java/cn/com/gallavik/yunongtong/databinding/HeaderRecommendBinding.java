/*
 * Binds the header_recommend layout's two child views, a MyBanner and a RecyclerView, under a
 * LinearLayout root. inflate passes the new tree to bind, which finds banner and then rv_app and
 * throws naming the first one absent.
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
import cn.com.gallavik.yunongtong.widget.MyBanner;

public final class HeaderRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyBanner, so a view of another class with ID banner in this layout fails with
   * ClassCastException in bind; FragmentVillageBinding binds the same ID name as a Banner.
   */
  @NonNull
  public final MyBanner banner;

  @NonNull
  public final RecyclerView rvApp;

  private HeaderRecommendBinding(@NonNull LinearLayout rootView, @NonNull MyBanner banner,
      @NonNull RecyclerView rvApp) {
    this.rootView = rootView;
    this.banner = banner;
    this.rvApp = rvApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root rather than parent;
    // attachToParent alone decides whether addView runs.
    View root = inflater.inflate(R.layout.header_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banner;
      MyBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rv_app;
      RecyclerView rvApp = rootView.findViewById(id);
      if (rvApp == null) {
        break missingId;
      }

      return new HeaderRecommendBinding((LinearLayout) rootView, banner, rvApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
