/*
 * Wraps a RelativeLayout root and its value text view, so callers can update the text through a
 * field instead of a lookup. bind requires both ll_triangle and tv_value under the root, checks
 * them in that order, and fails on the first one absent.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class MarkerWeatherBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvValue;

  public MarkerWeatherBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llTriangle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerWeatherBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "llTriangle";
      RelativeLayout llTriangle = (RelativeLayout) rootView.findViewById(R.id.ll_triangle);
      if (llTriangle == null) {
        break missingId;
      }

      missingId = "tvValue";
      TextView tvValue = (TextView) rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      return new MarkerWeatherBinding((RelativeLayout) rootView, llTriangle, tvValue);
    }
    // If ll_triangle is absent, the message names llTriangle and tv_value is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
