/*
 * Holds a FrameLayout root, an inner FrameLayout and an image view. bind finds fl_weather_legend
 * and then iv_legend under the root, and fails at the first id absent.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class WeatherLegendLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flWeatherLegend;

  @NonNull
  public final ImageView ivLegend;

  public WeatherLegendLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flWeatherLegend, @NonNull ImageView ivLegend) {
    this.rootView = rootView;
    this.flWeatherLegend = flWeatherLegend;
    this.ivLegend = ivLegend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherLegendLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "flWeatherLegend";
      FrameLayout flWeatherLegend = (FrameLayout) rootView.findViewById(R.id.fl_weather_legend);
      if (flWeatherLegend == null) {
        break missingId;
      }

      missingId = "ivLegend";
      ImageView ivLegend = (ImageView) rootView.findViewById(R.id.iv_legend);
      if (ivLegend == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; otherwise this cast throws ClassCastException.
      return new WeatherLegendLayoutBinding((FrameLayout) rootView, flWeatherLegend, ivLegend);
    }
    // A root lacking fl_weather_legend gives a message ending in flWeatherLegend, and iv_legend is
    // not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
