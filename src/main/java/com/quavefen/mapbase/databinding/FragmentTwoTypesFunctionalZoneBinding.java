/*
 * Binds a LinearLayout-rooted layout whose one looked-up child is an MPAndroidChart BarChart,
 * exposed as barChart. bind throws a NullPointerException naming barChart when no view has
 * R.id.barChart; getRoot returns the root view.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.quavefen.mapbase.R;

public final class FragmentTwoTypesFunctionalZoneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final BarChart barChart;

    public FragmentTwoTypesFunctionalZoneBinding(@NonNull LinearLayout rootLayout,
                                                 @NonNull BarChart barChart) {
        this.rootLayout = rootLayout;
        this.barChart = barChart;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentTwoTypesFunctionalZoneBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "barChart";
            // The result is implicitly cast to BarChart, so a view of another type under this ID
            // throws ClassCastException instead of reaching the null check.
            BarChart barChart = rootView.findViewById(R.id.barChart);
            if (barChart == null) {
                break missingId;
            }

            // Casting the root to LinearLayout fails with ClassCastException for any other root
            // type.
            return new FragmentTwoTypesFunctionalZoneBinding((LinearLayout) rootView, barChart);
        }
        // The only possible message here is "Missing required view with ID: barChart".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
