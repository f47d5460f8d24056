// Stand-in for MPAndroidChart (com.github.mikephil.charting.formatter.ValueFormatter): turns an axis value into its label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value, axis);
    }

    public String getFormattedValue(float value, AxisBase axis) {
        return String.valueOf(value);
    }
}
