/*
 * Holds typed references to the widgets of a layout whose root is a LinearLayout, so callers reach
 * them through fields instead of repeated lookups. The static bind method looks up each required
 * child by resource id in a fixed order. It stops at the first one it cannot find and throws a
 * NullPointerException naming it; otherwise it passes every view it found to the constructor.
 * getRoot hands back the LinearLayout to be shown as the content view.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.widget.RoundProgressBar;

public final class FragmentAreaTotalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundProgressBar roundProgressBar;

  @NonNull
  public final TextView tvLqmj;

  @NonNull
  public final TextView tvLsscgnq;

  @NonNull
  public final TextView tvLsscgnqPercent;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvZyncpbhq;

  @NonNull
  public final TextView tvZyncpbhqPercent;

  /**
   * Stores the given views as they are and does no lookups or checks of its own, so callers that
   * skip bind must supply views from the same inflated layout.
   */
  public FragmentAreaTotalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llYzcs, @NonNull RoundProgressBar roundProgressBar,
      @NonNull TextView tvLqmj, @NonNull TextView tvLsscgnq, @NonNull TextView tvLsscgnqPercent,
      @NonNull TextView tvYear, @NonNull TextView tvYzcsT, @NonNull TextView tvZyncpbhq,
      @NonNull TextView tvZyncpbhqPercent) {
    this.rootView = rootView;
    this.roundProgressBar = roundProgressBar;
    this.tvLqmj = tvLqmj;
    this.tvLsscgnq = tvLsscgnq;
    this.tvLsscgnqPercent = tvLsscgnqPercent;
    this.tvYear = tvYear;
    this.tvZyncpbhq = tvZyncpbhq;
    this.tvZyncpbhqPercent = tvZyncpbhqPercent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAreaTotalBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup sets missingId first, then breaks out of this labelled block on null. The break
    // skips the return and lands on the throw below; a lookup that succeeds falls through to the
    // next one.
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

      missingId = "tvLqmj";
      TextView tvLqmj = rootView.findViewById(R.id.tv_lqmj);
      if (tvLqmj == null) {
        break missingId;
      }

      missingId = "tvLsscgnq";
      TextView tvLsscgnq = rootView.findViewById(R.id.tv_lsscgnq);
      if (tvLsscgnq == null) {
        break missingId;
      }

      missingId = "tvLsscgnqPercent";
      TextView tvLsscgnqPercent = rootView.findViewById(R.id.tv_lsscgnq_percent);
      if (tvLsscgnqPercent == null) {
        break missingId;
      }

      missingId = "tvYear";
      TextView tvYear = rootView.findViewById(R.id.tv_year);
      if (tvYear == null) {
        break missingId;
      }

      missingId = "tvYzcsT";
      TextView tvYzcsT = rootView.findViewById(R.id.tv_yzcs_t);
      if (tvYzcsT == null) {
        break missingId;
      }

      missingId = "tvZyncpbhq";
      TextView tvZyncpbhq = rootView.findViewById(R.id.tv_zyncpbhq);
      if (tvZyncpbhq == null) {
        break missingId;
      }

      missingId = "tvZyncpbhqPercent";
      TextView tvZyncpbhqPercent = rootView.findViewById(R.id.tv_zyncpbhq_percent);
      if (tvZyncpbhqPercent == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new FragmentAreaTotalBinding((LinearLayout) rootView, llYzcs, roundProgressBar,
          tvLqmj, tvLsscgnq, tvLsscgnqPercent, tvYear, tvYzcsT, tvZyncpbhq, tvZyncpbhqPercent);
    }
    // For example, if the layout lacks R.id.tv_year, the sixth lookup sets missingId to "tvYear"
    // and returns null, so the message becomes "Missing required view with ID: tvYear"; the views
    // after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
