/*
 * Binds an expandable weather tool whose root is a MapWeatherToolView containing an icon, a
 * layout, three CustomerRadioButton entries, a RadioGroup and a text view. bind looks up all seven
 * ids in order under the root and throws a NullPointerException naming the first absent one. The
 * constructor keeps only the root and the RadioGroup as fields, so the other children are checked
 * for presence but can be reached only through the view tree.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.widget.CustomerRadioButton;
import com.quavefen.mapbase.widget.map_widget.MapWeatherToolView;

public final class MapToolWeatherExpandBinding implements ViewBinding {
  @NonNull
  public final MapWeatherToolView root;

  /**
   * Found at R.id.rg_weather_expand; it is the only child stored on the binding.
   */
  @NonNull
  public final RadioGroup weatherGroup;

  public MapToolWeatherExpandBinding(@NonNull MapWeatherToolView root,
      @NonNull ImageView weatherIcon, @NonNull LinearLayout weatherLayout,
      @NonNull CustomerRadioButton rbForecast, @NonNull CustomerRadioButton rbRealtime,
      @NonNull CustomerRadioButton rbWarn, @NonNull RadioGroup weatherGroup,
      @NonNull TextView weatherText) {
    this.root = root;
    this.weatherGroup = weatherGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MapToolWeatherExpandBinding bind(@NonNull View rootView) {
    String missingId;
    // Every null result sets missingId and breaks out of this labeled block, which skips the
    // return; the return runs only when all seven views are found. Order decides the message: if
    // both iv_weather and tv_weather are absent, it names ivWeather.
    missingId: {
      ImageView weatherIcon = rootView.findViewById(R.id.iv_weather);
      if (weatherIcon == null) {
        missingId = "ivWeather";
        break missingId;
      }
      LinearLayout weatherLayout = rootView.findViewById(R.id.ll_weather);
      if (weatherLayout == null) {
        missingId = "llWeather";
        break missingId;
      }
      CustomerRadioButton rbForecast = rootView.findViewById(R.id.rb_forecast);
      if (rbForecast == null) {
        missingId = "rbForecast";
        break missingId;
      }
      CustomerRadioButton rbRealtime = rootView.findViewById(R.id.rb_realtime);
      if (rbRealtime == null) {
        missingId = "rbRealtime";
        break missingId;
      }
      CustomerRadioButton rbWarn = rootView.findViewById(R.id.rb_warn);
      if (rbWarn == null) {
        missingId = "rbWarn";
        break missingId;
      }
      RadioGroup weatherGroup = rootView.findViewById(R.id.rg_weather_expand);
      if (weatherGroup == null) {
        missingId = "rgWeatherExpand";
        break missingId;
      }
      TextView weatherText = rootView.findViewById(R.id.tv_weather);
      if (weatherText == null) {
        missingId = "tvWeather";
        break missingId;
      }
      // The root cast requires the layout's top element to be a MapWeatherToolView; otherwise it
      // throws ClassCastException.
      return new MapToolWeatherExpandBinding((MapWeatherToolView) rootView, weatherIcon,
          weatherLayout, rbForecast, rbRealtime, rbWarn, weatherGroup, weatherText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
