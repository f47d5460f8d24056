/*
 * Binds the activity_number_scenarios_extension_detail layout, a page with a toolbar, a back
 * container, title and size text views, a frame container, a floating action button and an
 * X5WebView. The two inflate methods build the tree from that layout and call bind. bind looks up
 * all seven children by id and either returns them in one object or throws, naming the first one
 * it could not find.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.widget.X5WebView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityNumberScenariosExtensionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fbTop;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final X5WebView wv;

  /**
   * Private, so the only way to get an instance is bind, which has already checked each argument
   * against null.
   */
  private ActivityNumberScenariosExtensionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fbTop, @NonNull FrameLayout flContent,
      @NonNull LinearLayout llBack, @NonNull Toolbar toolbar, @NonNull TextView tvSize,
      @NonNull TextView tvTitle, @NonNull X5WebView wv) {
    this.rootView = rootView;
    this.fbTop = fbTop;
    this.flContent = flContent;
    this.llBack = llBack;
    this.toolbar = toolbar;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberScenariosExtensionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Short form for a layout used as a whole screen: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberScenariosExtensionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent when one is given, yet it is added to that parent
    // only on request below.
    View root = inflater.inflate(R.layout.activity_number_scenarios_extension_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberScenariosExtensionDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are checked in field order; if fb_top and wv were both missing, the error would name
      // fb_top, since the break happens at the first null.
      id = R.id.fb_top;
      FloatingActionButton fbTop = rootView.findViewById(R.id.fb_top);
      if (fbTop == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(R.id.fl_content);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(R.id.ll_back);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(R.id.tv_size);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv;
      X5WebView wv = rootView.findViewById(R.id.wv);
      if (wv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException here, after the children
      // were found.
      return new ActivityNumberScenariosExtensionDetailBinding((LinearLayout) rootView, fbTop,
          flContent, llBack, toolbar, tvSize, tvTitle, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly instead of returning null means a caller never holds a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
