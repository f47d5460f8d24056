/*
 * Binds a LinearLayout-rooted layout with twenty-six required children: four ImageViews, four
 * LinearLayouts, two ProgressBars, one RoundProgressBar and fifteen TextViews. bind looks them up
 * by ID in a fixed order and throws NullPointerException naming the first that is absent. When all
 * are present, the constructor stores eighteen of them in public final fields. The other eight
 * only have to exist, and getRoot returns the root.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.widget.RoundProgressBar;

public final class FragmentAquacultureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * These four ImageViews are found by IDs prefixed iv_year_ and stored as given.
   */
  @NonNull
  public final ImageView ivYearGmRatio;

  @NonNull
  public final ImageView ivYearYbRatio;

  @NonNull
  public final ImageView ivYearYzcs;

  @NonNull
  public final ImageView ivYearYzgm;

  /**
   * Two standard ProgressBars, stored next to the TextViews with matching ratio names.
   */
  @NonNull
  public final ProgressBar pgGmyzcRatio;

  @NonNull
  public final ProgressBar pgYbyzcRatio;

  /**
   * Typed as the app's own RoundProgressBar, so the view at R.id.roundProgressBar must be that
   * class or a subclass of it.
   */
  @NonNull
  public final RoundProgressBar roundProgressBar;

  /**
   * Eleven of the fifteen TextViews found by bind are stored. tvGmyzc1, tvYzc1, tvYzcsT and
   * tvYzgmT are checked but not kept.
   */
  @NonNull
  public final TextView tvGmyzc;

  @NonNull
  public final TextView tvGmyzcRatio;

  @NonNull
  public final TextView tvYbyzc;

  @NonNull
  public final TextView tvYbyzcRatio;

  @NonNull
  public final TextView tvYearGmRatio;

  @NonNull
  public final TextView tvYearYbRatio;

  @NonNull
  public final TextView tvYearYzcs;

  @NonNull
  public final TextView tvYearYzgm;

  @NonNull
  public final TextView tvYzc;

  @NonNull
  public final TextView tvYzgm;

  @NonNull
  public final TextView tvYzgmUnit;

  /**
   * Takes the root plus all twenty-six children in lookup order. It drops the four LinearLayouts
   * and four TextViews, so those views cannot be reached through this binding.
   */
  public FragmentAquacultureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivYearGmRatio, @NonNull ImageView ivYearYbRatio,
      @NonNull ImageView ivYearYzcs, @NonNull ImageView ivYearYzgm,
      @NonNull LinearLayout llYearGmRatio, @NonNull LinearLayout llYearYbRatio,
      @NonNull LinearLayout llYzcs, @NonNull LinearLayout llYzgm,
      @NonNull ProgressBar pgGmyzcRatio, @NonNull ProgressBar pgYbyzcRatio,
      @NonNull RoundProgressBar roundProgressBar, @NonNull TextView tvGmyzc,
      @NonNull TextView tvGmyzc1, @NonNull TextView tvGmyzcRatio, @NonNull TextView tvYbyzc,
      @NonNull TextView tvYbyzcRatio, @NonNull TextView tvYearGmRatio,
      @NonNull TextView tvYearYbRatio, @NonNull TextView tvYearYzcs, @NonNull TextView tvYearYzgm,
      @NonNull TextView tvYzc, @NonNull TextView tvYzc1, @NonNull TextView tvYzcsT,
      @NonNull TextView tvYzgm, @NonNull TextView tvYzgmT, @NonNull TextView tvYzgmUnit) {
    this.rootView = rootView;
    this.ivYearGmRatio = ivYearGmRatio;
    this.ivYearYbRatio = ivYearYbRatio;
    this.ivYearYzcs = ivYearYzcs;
    this.ivYearYzgm = ivYearYzgm;
    this.pgGmyzcRatio = pgGmyzcRatio;
    this.pgYbyzcRatio = pgYbyzcRatio;
    this.roundProgressBar = roundProgressBar;
    this.tvGmyzc = tvGmyzc;
    this.tvGmyzcRatio = tvGmyzcRatio;
    this.tvYbyzc = tvYbyzc;
    this.tvYbyzcRatio = tvYbyzcRatio;
    this.tvYearGmRatio = tvYearGmRatio;
    this.tvYearYbRatio = tvYearYbRatio;
    this.tvYearYzcs = tvYearYzcs;
    this.tvYearYzgm = tvYearYzgm;
    this.tvYzc = tvYzc;
    this.tvYzgm = tvYzgm;
    this.tvYzgmUnit = tvYzgmUnit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAquacultureBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each null lookup sets missingId to the matching field name and breaks out of this labeled
    // block. None of the later views are searched for, and the constructor is skipped. If tv_yzc
    // and tv_yzgm are both absent, the message names tvYzc because it comes first.
    missingId: {
      id = R.id.iv_year_gmRatio;
      ImageView ivYearGmRatio = rootView.findViewById(id);
      if (ivYearGmRatio == null) {
        missingId = "ivYearGmRatio";
        break missingId;
      }

      id = R.id.iv_year_ybRatio;
      ImageView ivYearYbRatio = rootView.findViewById(id);
      if (ivYearYbRatio == null) {
        missingId = "ivYearYbRatio";
        break missingId;
      }

      id = R.id.iv_year_yzcs;
      ImageView ivYearYzcs = rootView.findViewById(id);
      if (ivYearYzcs == null) {
        missingId = "ivYearYzcs";
        break missingId;
      }

      id = R.id.iv_year_yzgm;
      ImageView ivYearYzgm = rootView.findViewById(id);
      if (ivYearYzgm == null) {
        missingId = "ivYearYzgm";
        break missingId;
      }

      // The four LinearLayouts are presence checks only. A missing one still fails the whole bind
      // even though no field holds it.
      id = R.id.ll_year_gmRatio;
      LinearLayout llYearGmRatio = rootView.findViewById(id);
      if (llYearGmRatio == null) {
        missingId = "llYearGmRatio";
        break missingId;
      }

      id = R.id.ll_year_ybRatio;
      LinearLayout llYearYbRatio = rootView.findViewById(id);
      if (llYearYbRatio == null) {
        missingId = "llYearYbRatio";
        break missingId;
      }

      id = R.id.ll_yzcs;
      LinearLayout llYzcs = rootView.findViewById(id);
      if (llYzcs == null) {
        missingId = "llYzcs";
        break missingId;
      }

      id = R.id.ll_yzgm;
      LinearLayout llYzgm = rootView.findViewById(id);
      if (llYzgm == null) {
        missingId = "llYzgm";
        break missingId;
      }

      id = R.id.pg_gmyzcRatio;
      ProgressBar pgGmyzcRatio = rootView.findViewById(id);
      if (pgGmyzcRatio == null) {
        missingId = "pgGmyzcRatio";
        break missingId;
      }

      id = R.id.pg_ybyzcRatio;
      ProgressBar pgYbyzcRatio = rootView.findViewById(id);
      if (pgYbyzcRatio == null) {
        missingId = "pgYbyzcRatio";
        break missingId;
      }

      // Each findViewById result is assigned to a typed local, so a view of the wrong class at
      // this ID throws ClassCastException here rather than reaching the missingId path. The same
      // holds for every lookup above and below.
      id = R.id.roundProgressBar;
      RoundProgressBar roundProgressBar = rootView.findViewById(id);
      if (roundProgressBar == null) {
        missingId = "roundProgressBar";
        break missingId;
      }

      id = R.id.tv_gmyzc;
      TextView tvGmyzc = rootView.findViewById(id);
      if (tvGmyzc == null) {
        missingId = "tvGmyzc";
        break missingId;
      }

      // tvGmyzc1 must exist but is passed to the constructor only and not stored. tvYzc1, tvYzcsT
      // and tvYzgmT below follow the same rule.
      id = R.id.tv_gmyzc1;
      TextView tvGmyzc1 = rootView.findViewById(id);
      if (tvGmyzc1 == null) {
        missingId = "tvGmyzc1";
        break missingId;
      }

      id = R.id.tv_gmyzcRatio;
      TextView tvGmyzcRatio = rootView.findViewById(id);
      if (tvGmyzcRatio == null) {
        missingId = "tvGmyzcRatio";
        break missingId;
      }

      id = R.id.tv_ybyzc;
      TextView tvYbyzc = rootView.findViewById(id);
      if (tvYbyzc == null) {
        missingId = "tvYbyzc";
        break missingId;
      }

      id = R.id.tv_ybyzcRatio;
      TextView tvYbyzcRatio = rootView.findViewById(id);
      if (tvYbyzcRatio == null) {
        missingId = "tvYbyzcRatio";
        break missingId;
      }

      id = R.id.tv_year_gmRatio;
      TextView tvYearGmRatio = rootView.findViewById(id);
      if (tvYearGmRatio == null) {
        missingId = "tvYearGmRatio";
        break missingId;
      }

      id = R.id.tv_year_ybRatio;
      TextView tvYearYbRatio = rootView.findViewById(id);
      if (tvYearYbRatio == null) {
        missingId = "tvYearYbRatio";
        break missingId;
      }

      id = R.id.tv_year_yzcs;
      TextView tvYearYzcs = rootView.findViewById(id);
      if (tvYearYzcs == null) {
        missingId = "tvYearYzcs";
        break missingId;
      }

      id = R.id.tv_year_yzgm;
      TextView tvYearYzgm = rootView.findViewById(id);
      if (tvYearYzgm == null) {
        missingId = "tvYearYzgm";
        break missingId;
      }

      id = R.id.tv_yzc;
      TextView tvYzc = rootView.findViewById(id);
      if (tvYzc == null) {
        missingId = "tvYzc";
        break missingId;
      }

      id = R.id.tv_yzc1;
      TextView tvYzc1 = rootView.findViewById(id);
      if (tvYzc1 == null) {
        missingId = "tvYzc1";
        break missingId;
      }

      id = R.id.tv_yzcs_t;
      TextView tvYzcsT = rootView.findViewById(id);
      if (tvYzcsT == null) {
        missingId = "tvYzcsT";
        break missingId;
      }

      id = R.id.tv_yzgm;
      TextView tvYzgm = rootView.findViewById(id);
      if (tvYzgm == null) {
        missingId = "tvYzgm";
        break missingId;
      }

      id = R.id.tv_yzgm_t;
      TextView tvYzgmT = rootView.findViewById(id);
      if (tvYzgmT == null) {
        missingId = "tvYzgmT";
        break missingId;
      }

      id = R.id.tv_yzgm_unit;
      TextView tvYzgmUnit = rootView.findViewById(id);
      if (tvYzgmUnit == null) {
        missingId = "tvYzgmUnit";
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Many of them share a type,
      // so swapping two TextViews would still compile but would put views in the wrong fields.
      return new FragmentAquacultureBinding((LinearLayout) rootView, ivYearGmRatio, ivYearYbRatio,
          ivYearYzcs, ivYearYzgm, llYearGmRatio, llYearYbRatio, llYzcs, llYzgm, pgGmyzcRatio,
          pgYbyzcRatio, roundProgressBar, tvGmyzc, tvGmyzc1, tvGmyzcRatio, tvYbyzc, tvYbyzcRatio,
          tvYearGmRatio, tvYearYbRatio, tvYearYzcs, tvYearYzgm, tvYzc, tvYzc1, tvYzcsT, tvYzgm,
          tvYzgmT, tvYzgmUnit);
    }
    // Reached only after a break, each of which assigns missingId, so the message always ends with
    // the name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
