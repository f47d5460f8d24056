/*
 * Binds the activity_number_scenarios_plant_detail layout, which matches the extension detail
 * binding and adds two text views under tv_source and tv_time, giving nine required children.
 * inflate creates the tree from that layout and hands it to bind, which searches the root for each
 * child in turn and stops at the first id that resolves to null. A complete set yields one binding
 * with every field set. A gap yields a NullPointerException naming that id.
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

public final class ActivityNumberScenariosPlantDetailBinding implements ViewBinding {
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
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final X5WebView wv;

  /**
   * Nine views plus the root; fields are final, so a binding never changes which views it points
   * to.
   */
  private ActivityNumberScenariosPlantDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fbTop, @NonNull FrameLayout flContent,
      @NonNull LinearLayout llBack, @NonNull Toolbar toolbar, @NonNull TextView tvSize,
      @NonNull TextView tvSource, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull X5WebView wv) {
    this.rootView = rootView;
    this.fbTop = fbTop;
    this.flContent = flContent;
    this.llBack = llBack;
    this.toolbar = toolbar;
    this.tvSize = tvSize;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberScenariosPlantDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberScenariosPlantDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the layout's own root as the return value; parent, if given,
    // supplies only its layout params.
    View root = inflater.inflate(R.layout.activity_number_scenarios_plant_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberScenariosPlantDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block acting as a single exit for every failed lookup; id holds the last id tried,
    // which is the missing one.
    missingId: {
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

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(R.id.tv_source);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; if only wv is missing, the eight earlier views were found and id is R.id.wv
      // at the break.
      id = R.id.wv;
      X5WebView wv = rootView.findViewById(R.id.wv);
      if (wv == null) {
        break missingId;
      }

      // Casting the root is the last step, so a non-LinearLayout root shows up as
      // ClassCastException, not as a missing-view error.
      return new ActivityNumberScenariosPlantDetailBinding((LinearLayout) rootView, fbTop,
          flContent, llBack, toolbar, tvSize, tvSource, tvTime, tvTitle, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
