/*
 * When the weather type changes, pauses playback and reloads the timeline's first item for the
 * checked realtime or forecast mode. It then inflates a fresh legend view, has ColorLegend fill it
 * with a numeric range or a label list, and passes it to the owner's showLegend.
 */
package com.quavefen.mapbase.weather.timeline;

import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.databinding.WeatherLegendCommonBinding;
import com.quavefen.mapbase.databinding.WeatherLegendRainBinding;
import com.quavefen.mapbase.map.ui.ColorLegend;

public class WeatherLegendListener implements RadioGroup.OnCheckedChangeListener {
    public final TextFormatter owner;

    public WeatherLegendListener(TextFormatter owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Pausing sets the play tag to "pause", so the handler's playback loop cannot advance
        // while the list is being swapped.
        owner.timeline.pausePlayback();
        //修改图例后，重新加载底部天气控件
        int weatherCheckedId = owner.weatherToolView.expandGroup.getCheckedRadioButtonId();
        if (weatherCheckedId == R.id.rb_realtime) {
            owner.timeline.selectList(owner.getSelectedType(owner.weatherTypeBinding.weatherTypeGroup), 1);
            owner.timeline.showFirstItem();
        } else if (weatherCheckedId == R.id.rb_forecast) {
            owner.timeline.selectList(owner.getSelectedType(owner.weatherTypeBinding.weatherTypeGroup), 2);
            owner.timeline.showFirstItem();
        }

        LinearLayout legendView;
        ColorLegend colorLegend;
        if (checkedId == R.id.rb_tmp) {
            colorLegend = owner.colorLegend;
            legendView = WeatherLegendCommonBinding.inflate(colorLegend.activity.getLayoutInflater()).rootView;
            // The rb_tmp legend spans -26 to 34 on the rainbow palette, and rb_humidity below
            // spans 0 to 100 on the heat palette.
            colorLegend.fillRangeLegend(legendView, ColorLegend.rainbowColors, -26, 34);
        } else if (checkedId == R.id.rb_humidity) {
            colorLegend = owner.colorLegend;
            legendView = WeatherLegendCommonBinding.inflate(colorLegend.activity.getLayoutInflater()).rootView;
            colorLegend.fillRangeLegend(legendView, ColorLegend.heatColors, 0, 100);
        } else if (checkedId == R.id.rb_wind) {
            colorLegend = owner.colorLegend;
            legendView = WeatherLegendCommonBinding.inflate(colorLegend.activity.getLayoutInflater()).rootView;
            colorLegend.fillLegend(legendView, ColorLegend.spectrumColors, colorLegend.thicknessLabels);
        } else {
            // Any other id returns without building a legend, but only after the timeline reload
            // above has already run.
            if (checkedId != R.id.rb_rain) {
                return;
            }
            colorLegend = owner.colorLegend;
            legendView = WeatherLegendRainBinding.bind(
                    colorLegend.activity.getLayoutInflater().inflate(R.layout.weather_legend_rain, null, false)).rootView;
            colorLegend.fillLegend(legendView, ColorLegend.lightColors, colorLegend.sizeLabels);
        }
        owner.showLegend(legendView);
    }
}
