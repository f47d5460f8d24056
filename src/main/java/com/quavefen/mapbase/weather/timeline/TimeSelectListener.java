/*
 * Applies a date picked in the time picker. Playback is paused and the date is shown formatted in
 * dateText. Then either the timeline ruler is reset or new weather data is requested.
 */
package com.quavefen.mapbase.weather.timeline;

import android.view.View;

import com.quavefen.mapbase.widget.CustomerDividingRuler;
import com.gykj.timepickerview.TimePickerView;

import java.util.Date;

public class TimeSelectListener implements TimePickerView.OnTimeSelectListener {

    public final WeatherTimelineController presenter;

    public TimeSelectListener(WeatherTimelineController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        presenter.pausePlayback();

        String formatTime = presenter.controller.dateFormat.format(date);
        presenter.binding.dateText.setText(formatTime);
        // The Date object itself is kept as the view's tag next to its formatted text.
        presenter.binding.dateText.setTag(date);

        if (presenter.currentBean.isShowTimeLine()) {
            // initDivideLine
            CustomerDividingRuler customerDividingRuler = presenter.binding.dividingRuler;
            // This puts the ruler back at the first slot and sub-slot with both thumbs at x 0, and
            // invalidate redraws it. This branch makes no weather request.
            customerDividingRuler.selectedIndex = 0;
            customerDividingRuler.selectedSubIndex = 0;
            customerDividingRuler.thumbX = 0.0F;
            customerDividingRuler.thumbTextX = 0.0F;
            customerDividingRuler.invalidate();
        } else {
            // request weather data
            WeatherTimelineController.requestWeather(presenter, presenter.currentBean);
        }

    }
}
