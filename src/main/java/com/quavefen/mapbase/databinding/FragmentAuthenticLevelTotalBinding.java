/*
 * Binds a LinearLayout-rooted layout with a PieChart, two value TextViews, two percent TextViews
 * and two plain Views. bind resolves these seven children by id in the declared order and throws a
 * NullPointerException naming the first that is missing. When all are found it builds the binding
 * through the constructor, which only stores them.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.quavefen.mapbase.R;

public final class FragmentAuthenticLevelTotalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PieChart piechart;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel1Percent;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevel2Percent;

  @NonNull
  public final View vLevel1;

  @NonNull
  public final View vLevel2;

  /**
   * Every argument after piechart is a TextView or a View, so a swapped pair at the call site
   * would still compile; keep this order in step with bind.
   */
  public FragmentAuthenticLevelTotalBinding(@NonNull LinearLayout rootView,
      @NonNull PieChart piechart, @NonNull TextView tvLevel1, @NonNull TextView tvLevel1Percent,
      @NonNull TextView tvLevel2, @NonNull TextView tvLevel2Percent, @NonNull View vLevel1,
      @NonNull View vLevel2) {
    this.rootView = rootView;
    this.piechart = piechart;
    this.tvLevel1 = tvLevel1;
    this.tvLevel1Percent = tvLevel1Percent;
    this.tvLevel2 = tvLevel2;
    this.tvLevel2Percent = tvLevel2Percent;
    this.vLevel1 = vLevel1;
    this.vLevel2 = vLevel2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticLevelTotalBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // A null result breaks from this block to the throw, and missingId still holds the name set
    // just before the failed lookup.
    missingId: {
      missingId = "piechart";
      PieChart piechart = rootView.findViewById(R.id.piechart);
      if (piechart == null) {
        break missingId;
      }

      missingId = "tvLevel1";
      TextView tvLevel1 = rootView.findViewById(R.id.tv_level1);
      if (tvLevel1 == null) {
        break missingId;
      }

      missingId = "tvLevel1Percent";
      TextView tvLevel1Percent = rootView.findViewById(R.id.tv_level1_percent);
      if (tvLevel1Percent == null) {
        break missingId;
      }

      missingId = "tvLevel2";
      TextView tvLevel2 = rootView.findViewById(R.id.tv_level2);
      if (tvLevel2 == null) {
        break missingId;
      }

      missingId = "tvLevel2Percent";
      TextView tvLevel2Percent = rootView.findViewById(R.id.tv_level2_percent);
      if (tvLevel2Percent == null) {
        break missingId;
      }

      missingId = "vLevel1";
      View vLevel1 = rootView.findViewById(R.id.v_level1);
      if (vLevel1 == null) {
        break missingId;
      }

      missingId = "vLevel2";
      View vLevel2 = rootView.findViewById(R.id.v_level2);
      if (vLevel2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentAuthenticLevelTotalBinding((LinearLayout) rootView, piechart, tvLevel1,
          tvLevel1Percent, tvLevel2, tvLevel2Percent, vLevel1, vLevel2);
    }
    // With R.id.v_level2 absent, the first six lookups succeed and the message ends in "vLevel2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
