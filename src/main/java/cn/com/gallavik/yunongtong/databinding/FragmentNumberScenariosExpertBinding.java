/*
 * Binds the fragment_number_scenarios_expert layout: a NestedScrollView root holding two
 * ImageViews, four LinearLayouts, four RecyclerViews and two TextViews. Callers obtain it from
 * either inflate method or from bind on an existing root; all routes run through bind, which
 * resolves the twelve children in declaration order and throws on the first one that is missing. A
 * returned binding therefore always carries twelve non-null child references alongside the root.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

public final class FragmentNumberScenariosExpertBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it with the same view it was given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivExtensionMore;

  @NonNull
  public final ImageView ivVideoMore;

  @NonNull
  public final LinearLayout llExpertMore;

  @NonNull
  public final LinearLayout llExtensionMore;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llVideoMore;

  @NonNull
  public final RecyclerView rvExpert;

  @NonNull
  public final RecyclerView rvExpertType;

  @NonNull
  public final RecyclerView rvExtension;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvExtensionMore;

  @NonNull
  public final TextView tvVideoMore;

  /**
   * Private so that instances come only from bind, which passes views it has already null-checked.
   */
  private FragmentNumberScenariosExpertBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivExtensionMore, @NonNull ImageView ivVideoMore, @NonNull LinearLayout llExpertMore, @NonNull LinearLayout llExtensionMore, @NonNull LinearLayout llVideo, @NonNull LinearLayout llVideoMore, @NonNull RecyclerView rvExpert, @NonNull RecyclerView rvExpertType, @NonNull RecyclerView rvExtension, @NonNull RecyclerView rvVideo, @NonNull TextView tvExtensionMore, @NonNull TextView tvVideoMore) {
    this.rootView = rootView;
    this.ivExtensionMore = ivExtensionMore;
    this.ivVideoMore = ivVideoMore;
    this.llExpertMore = llExpertMore;
    this.llExtensionMore = llExtensionMore;
    this.llVideo = llVideo;
    this.llVideoMore = llVideoMore;
    this.rvExpert = rvExpert;
    this.rvExpertType = rvExpertType;
    this.rvExtension = rvExtension;
    this.rvVideo = rvVideo;
    this.tvExtensionMore = tvExtensionMore;
    this.tvVideoMore = tvVideoMore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNumberScenariosExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent or attachment; any layout_ attributes on the root
    // element are then discarded by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumberScenariosExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the inflated NestedScrollView itself; with true,
    // LayoutInflater would return the parent, which bind could not cast.
    View root = inflater.inflate(R.layout.fragment_number_scenarios_expert, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation and requires a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNumberScenariosExpertBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so the value left after a break names exactly the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.iv_extension_more;
      ImageView ivExtensionMore = rootView.findViewById(id);
      if (ivExtensionMore == null) {
        break missingId;
      }

      id = R.id.iv_video_more;
      ImageView ivVideoMore = rootView.findViewById(id);
      if (ivVideoMore == null) {
        break missingId;
      }

      id = R.id.ll_expert_more;
      LinearLayout llExpertMore = rootView.findViewById(id);
      if (llExpertMore == null) {
        break missingId;
      }

      id = R.id.ll_extension_more;
      LinearLayout llExtensionMore = rootView.findViewById(id);
      if (llExtensionMore == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.ll_video_more;
      LinearLayout llVideoMore = rootView.findViewById(id);
      if (llVideoMore == null) {
        break missingId;
      }

      id = R.id.rv_expert;
      RecyclerView rvExpert = rootView.findViewById(id);
      if (rvExpert == null) {
        break missingId;
      }

      // The four RecyclerViews are checked after the six image and layout views; if rv_expert_type
      // is absent, rv_expert has already been found and the exception names rv_expert_type.
      id = R.id.rv_expert_type;
      RecyclerView rvExpertType = rootView.findViewById(id);
      if (rvExpertType == null) {
        break missingId;
      }

      id = R.id.rv_extension;
      RecyclerView rvExtension = rootView.findViewById(id);
      if (rvExtension == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tv_extension_more;
      TextView tvExtensionMore = rootView.findViewById(id);
      if (tvExtensionMore == null) {
        break missingId;
      }

      id = R.id.tv_video_more;
      TextView tvVideoMore = rootView.findViewById(id);
      if (tvVideoMore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here after all twelve lookups have passed.
      return new FragmentNumberScenariosExpertBinding((NestedScrollView) rootView, ivExtensionMore, ivVideoMore, llExpertMore, llExtensionMore, llVideo, llVideoMore, rvExpert, rvExpertType, rvExtension, rvVideo, tvExtensionMore, tvVideoMore);
    }
    // Reached only by break; getResourceName converts the leftover id into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
