/*
 * Opens a DatePickerDialog preset to the current date and hands the picked day to the listener as
 * a Date.
 */
package com.gykj.timepickerview;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择，选定后回调 OnTimeSelectListener
 */
public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar selected = Calendar.getInstance();
            // Hour, minute and second are zeroed, but milliseconds keep the value from
            // getInstance. The month is 0-based in both DatePicker and Calendar, so it passes
            // through unchanged.
            selected.set(year, month, day, 0, 0, 0);
            listener.onTimeSelect(selected.getTime(), view);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }
}
