/*
 * Binds a LinearLayout-rooted layout built around a RoundProgressBar from the app's widget package
 * and several TextViews, some of them percent views. bind requires eight child views by id,
 * checked in a fixed order, and throws a NullPointerException naming the first absent one.
 * Otherwise it hands all of them to the constructor. Callers then read the progress bar and text
 * fields directly and use getRoot as the view to display.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.widget.RoundProgressBar;

public final class FragmentBuildTotalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundProgressBar roundProgressBar;

  @NonNull
  public final TextView tvWwcxm;

  @NonNull
  public final TextView tvWwcxmPercent;

  @NonNull
  public final TextView tvXmgs;

  @NonNull
  public final TextView tvYwcxm;

  @NonNull
  public final TextView tvYwcxmPercent;

  /**
   * Takes its views already resolved; bind is the path that ensures they are non-null and come
   * from one inflated layout.
   */
  public FragmentBuildTotalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llYzcs, @NonNull RoundProgressBar roundProgressBar,
      @NonNull TextView tvWwcxm, @NonNull TextView tvWwcxmPercent, @NonNull TextView tvXmgs,
      @NonNull TextView tvYwcxm, @NonNull TextView tvYwcxmPercent, @NonNull TextView tvYzcsT) {
    this.rootView = rootView;
    this.roundProgressBar = roundProgressBar;
    this.tvWwcxm = tvWwcxm;
    this.tvWwcxmPercent = tvWwcxmPercent;
    this.tvXmgs = tvXmgs;
    this.tvYwcxm = tvYwcxm;
    this.tvYwcxmPercent = tvYwcxmPercent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuildTotalBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // ll_yzcs is looked up first, so a layout lacking it fails here before any other view is
    // checked.
    missingId: {
      missingId = "llYzcs";
      LinearLayout llYzcs = rootView.findViewById(R.id.ll_yzcs);
      if (llYzcs == null) {
        break missingId;
      }

      missingId = "roundProgressBar";
      RoundProgressBar roundProgressBar = rootView.findViewById(R.id.roundProgressBar);
      if (roundProgressBar == null) {
        break missingId;
      }

      missingId = "tvWwcxm";
      TextView tvWwcxm = rootView.findViewById(R.id.tv_wwcxm);
      if (tvWwcxm == null) {
        break missingId;
      }

      missingId = "tvWwcxmPercent";
      TextView tvWwcxmPercent = rootView.findViewById(R.id.tv_wwcxm_percent);
      if (tvWwcxmPercent == null) {
        break missingId;
      }

      missingId = "tvXmgs";
      TextView tvXmgs = rootView.findViewById(R.id.tv_xmgs);
      if (tvXmgs == null) {
        break missingId;
      }

      missingId = "tvYwcxm";
      TextView tvYwcxm = rootView.findViewById(R.id.tv_ywcxm);
      if (tvYwcxm == null) {
        break missingId;
      }

      missingId = "tvYwcxmPercent";
      TextView tvYwcxmPercent = rootView.findViewById(R.id.tv_ywcxm_percent);
      if (tvYwcxmPercent == null) {
        break missingId;
      }

      missingId = "tvYzcsT";
      TextView tvYzcsT = rootView.findViewById(R.id.tv_yzcs_t);
      if (tvYzcsT == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentBuildTotalBinding((LinearLayout) rootView, llYzcs, roundProgressBar,
          tvWwcxm, tvWwcxmPercent, tvXmgs, tvYwcxm, tvYwcxmPercent, tvYzcsT);
    }
    // For a layout missing tv_xmgs, missingId holds "tvXmgs" and the message is "Missing required
    // view with ID: tvXmgs".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
