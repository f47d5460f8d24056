// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout): year/month/day hour:minute
// wheels (Android NumberPickers) kept inside the set range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DatimeWheelLayout extends LinearLayout {
    private final NumberPicker[] wheels = new NumberPicker[5];
    private final TextView[] labels = new TextView[5];
    private final int[] values = new int[5];
    private int[] start = DatimeEntity.now().toArray();
    private int[] end = DatimeEntity.yearOnFuture(10).toArray();

    public DatimeWheelLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < wheels.length; i++) {
            int index = i;
            wheels[i] = new NumberPicker(context);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                values[index] = newVal;
                update();
            });
            labels[i] = new TextView(context);
            addView(wheels[i]);
            addView(labels[i]);
        }
        System.arraycopy(start, 0, values, 0, values.length);
        update();
    }

    /** 0: year, month and day (the only mode of the stand-in). */
    public void setDateMode(int mode) {
    }

    /** 0: 24-hour hour and minute, no seconds (the only mode of the stand-in). */
    public void setTimeMode(int mode) {
    }

    public void setRange(DatimeEntity startValue, DatimeEntity endValue) {
        start = startValue.toArray();
        end = endValue.toArray();
        System.arraycopy(start, 0, values, 0, values.length);
        update();
    }

    public void setDateLabel(String year, String month, String day) {
        labels[0].setText(year);
        labels[1].setText(month);
        labels[2].setText(day);
    }

    /**
     * The second label is dropped because this layout has no second wheel, while the library's
     * time layout can show one.
     */
    public void setTimeLabel(String hour, String minute, String second) {
        labels[3].setText(hour);
        labels[4].setText(minute);
    }

    /** year, month, day, hour, minute */
    public int[] getValues() {
        return values.clone();
    }

    // Each wheel's bounds follow the range while the wheels before it sit on the range's start or end.
    private void update() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < wheels.length; i++) {
            int min = i == 0 ? start[0] : i < 3 ? 1 : 0;
            int max = i == 0 ? end[0] : i == 1 ? 12 : i == 2
                    ? new GregorianCalendar(values[0], values[1] - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH) : i == 3 ? 23 : 59;
            if (atStart) {
                min = Math.max(min, start[i]);
            }
            if (atEnd) {
                max = Math.min(max, end[i]);
            }
            values[i] = Math.max(min, Math.min(max, values[i]));
            wheels[i].setMinValue(0);
            wheels[i].setMaxValue(max);
            wheels[i].setMinValue(min);
            wheels[i].setValue(values[i]);
            atStart &= values[i] == start[i];
            atEnd &= values[i] == end[i];
        }
    }
}
