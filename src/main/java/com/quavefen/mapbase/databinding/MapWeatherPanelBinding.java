/*
 * View binding for the weather panel. bind finds the content LinearLayout and the weather-type
 * ImageView under a LinearLayout root, and throws NullPointerException naming the first one
 * missing.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class MapWeatherPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView icon;

  public MapWeatherPanelBinding(@NonNull LinearLayout root, @NonNull LinearLayout content,
      @NonNull ImageView icon) {
    this.root = root;
    this.content = content;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MapWeatherPanelBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The name is recorded before each lookup, so a failing lookup leaves its own name for the
      // message.
      missingId = "llWeatherContent";
      LinearLayout content = rootView.findViewById(R.id.ll_weather_content);
      if (content == null) {
        break missingId;
      }

      missingId = "ivWeatherType";
      ImageView icon = rootView.findViewById(R.id.iv_weather_type);
      if (icon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type fails with ClassCastException.
      return new MapWeatherPanelBinding((LinearLayout) rootView, content, icon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
