/*
 * Wraps the root of the weather_legend_common layout. inflate builds that layout and hands it to
 * bind, which checks for ll_color and ll_text before returning the holder.
 */
package com.quavefen.mapbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class WeatherLegendCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public WeatherLegendCommonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llColor,
      @NonNull LinearLayout llText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherLegendCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root comes back detached and its XML
    // layout params are not applied, so whoever adds it to a container must supply them.
    return bind(inflater.inflate(R.layout.weather_legend_common, null, false));
  }

  @NonNull
  public static WeatherLegendCommonBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "llColor";
      LinearLayout llColor = (LinearLayout) rootView.findViewById(R.id.ll_color);
      if (llColor == null) {
        break missingId;
      }

      missingId = "llText";
      LinearLayout llText = (LinearLayout) rootView.findViewById(R.id.ll_text);
      if (llText == null) {
        break missingId;
      }

      return new WeatherLegendCommonBinding((LinearLayout) rootView, llColor, llText);
    }
    // Thrown when ll_color or ll_text is absent. ll_color is searched first, so if both are
    // missing the message names llColor.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
