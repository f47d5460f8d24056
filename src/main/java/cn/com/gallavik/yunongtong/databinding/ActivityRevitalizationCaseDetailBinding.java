/*
 * Binds the activity_revitalization_case_detail layout to typed references to its back container,
 * RecyclerView, toolbar and three TextViews. inflate parses the layout, attaches it to a parent
 * only on request, and always ends in bind. bind looks up the six children by ID and builds the
 * object through the private constructor only when all of them are present.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

public final class ActivityRevitalizationCaseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  /**
   * This class only locates rv; it sets no adapter or layout manager, so the code using the
   * binding must supply both before any items appear.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvTitle;

  private ActivityRevitalizationCaseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBack, @NonNull RecyclerView rv, @NonNull Toolbar toolbar,
      @NonNull TextView tvContent, @NonNull TextView tvHeadline, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvHeadline = tvHeadline;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevitalizationCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true. Even when it is not
   * attached, parent is still given to the inflater so the root gets layout params that suit it.
   */
  @NonNull
  public static ActivityRevitalizationCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_revitalization_case_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order ll_back, rv, toolbar, tv_content, tv_headline, tv_title. For example,
   * if both tv_content and tv_title are missing, the error names tv_content because it is tried
   * first.
   */
  @NonNull
  public static ActivityRevitalizationCaseDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      TextView tvHeadline = rootView.findViewById(id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast needs the layout's root to be a LinearLayout; any other root type
      // throws ClassCastException here instead of a missing-view error.
      return new ActivityRevitalizationCaseDetailBinding((LinearLayout) rootView, llBack, rv,
          toolbar, tvContent, tvHeadline, tvTitle);
    }
    // Reached only through a break, so id is always the one whose lookup returned null;
    // getResourceName turns that number into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
