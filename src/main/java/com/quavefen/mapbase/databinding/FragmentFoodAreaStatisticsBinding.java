/*
 * Binds a layout whose root is an EchartView and which also contains an EchartView with id
 * ev_chart. bind has a single lookup, so it throws directly instead of using a labelled block.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.echart.ui.EchartView;
import com.quavefen.mapbase.R;

public final class FragmentFoodAreaStatisticsBinding implements ViewBinding {
  @NonNull
  public final EchartView rootView;

  @NonNull
  public final EchartView evChart;

  public FragmentFoodAreaStatisticsBinding(@NonNull EchartView rootView,
      @NonNull EchartView evChart) {
    this.rootView = rootView;
    this.evChart = evChart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodAreaStatisticsBinding bind(@NonNull View rootView) {
    EchartView evChart = rootView.findViewById(R.id.ev_chart);
    if (evChart == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("evChart"));
    }

    // The root is cast to EchartView, so a root of any other type throws ClassCastException.
    return new FragmentFoodAreaStatisticsBinding((EchartView) rootView, evChart);
  }
}
