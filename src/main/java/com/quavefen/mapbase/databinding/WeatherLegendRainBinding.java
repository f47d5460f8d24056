/*
 * Checks that a LinearLayout root contains ll_color and ll_text, then wraps the root. The holder
 * exposes only that root, through rootView and getRoot.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class WeatherLegendRainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public WeatherLegendRainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llColor,
      @NonNull LinearLayout llText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherLegendRainBinding bind(@NonNull View rootView) {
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

      return new WeatherLegendRainBinding((LinearLayout) rootView, llColor, llText);
    }
    // Reached if either lookup fails. ll_color is searched first, so if both are missing the
    // message names llColor.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
