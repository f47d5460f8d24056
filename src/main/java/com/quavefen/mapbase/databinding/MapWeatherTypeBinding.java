/*
 * Binds a weather-type selector whose root is a RadioGroup containing four CustomerRadioButton
 * entries and a second RadioGroup. bind resolves the five ids in order and throws a
 * NullPointerException naming the first absent one. Only the root and the group found at
 * R.id.rg_weather_type are kept as fields.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.widget.CustomerRadioButton;

public final class MapWeatherTypeBinding implements ViewBinding {
  @NonNull
  public final RadioGroup root;

  /**
   * Looked up separately from the root. Because findViewById also matches the view it is called
   * on, this field is the root itself if R.id.rg_weather_type is the root's own id.
   */
  @NonNull
  public final RadioGroup weatherTypeGroup;

  public MapWeatherTypeBinding(@NonNull RadioGroup root,
      @NonNull CustomerRadioButton rbHumidity, @NonNull CustomerRadioButton rbRain,
      @NonNull CustomerRadioButton rbTmp, @NonNull CustomerRadioButton rbWind,
      @NonNull RadioGroup weatherTypeGroup) {
    this.root = root;
    this.weatherTypeGroup = weatherTypeGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MapWeatherTypeBinding bind(@NonNull View rootView) {
    String missingId;
    // A null from any lookup breaks to the throw with that view's name. rbHumidity is checked
    // first, so it is the one named whenever it is among several absent ids.
    missingId: {
      CustomerRadioButton rbHumidity = rootView.findViewById(R.id.rb_humidity);
      if (rbHumidity == null) {
        missingId = "rbHumidity";
        break missingId;
      }
      CustomerRadioButton rbRain = rootView.findViewById(R.id.rb_rain);
      if (rbRain == null) {
        missingId = "rbRain";
        break missingId;
      }
      CustomerRadioButton rbTmp = rootView.findViewById(R.id.rb_tmp);
      if (rbTmp == null) {
        missingId = "rbTmp";
        break missingId;
      }
      CustomerRadioButton rbWind = rootView.findViewById(R.id.rb_wind);
      if (rbWind == null) {
        missingId = "rbWind";
        break missingId;
      }
      RadioGroup weatherTypeGroup = rootView.findViewById(R.id.rg_weather_type);
      if (weatherTypeGroup == null) {
        missingId = "rgWeatherType";
        break missingId;
      }
      return new MapWeatherTypeBinding((RadioGroup) rootView, rbHumidity, rbRain, rbTmp, rbWind,
          weatherTypeGroup);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
