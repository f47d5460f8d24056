/*
 * Click handler that shows the timeline controller's time picker, which must be assigned before
 * any click.
 */
package com.quavefen.mapbase.weather.timeline;

import android.view.View;

public class TimePickerShowListener implements View.OnClickListener {
    public final WeatherTimelineController controller;

    public TimePickerShowListener(WeatherTimelineController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.timePicker.show();
    }
}
