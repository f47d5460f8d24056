/*
 * Binds a LinearLayout-rooted layout holding one MPAndroidChart BarChart under R.id.barChart and
 * exposes it as barChart. bind throws a NullPointerException naming barChart when that view is
 * missing, and getRoot returns the root view.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.quavefen.mapbase.R;

public final class FragmentTwoTypesProtectionZoneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final BarChart barChart;

    public FragmentTwoTypesProtectionZoneBinding(@NonNull LinearLayout rootLayout,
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
    public static FragmentTwoTypesProtectionZoneBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "barChart";
            // This ID is looked up only inside rootView's subtree, so other layouts can reuse
            // R.id.barChart without clashing.
            BarChart barChart = rootView.findViewById(R.id.barChart);
            if (barChart == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentTwoTypesProtectionZoneBinding((LinearLayout) rootView, barChart);
        }
        // With one lookup, the message is "Missing required view with ID: barChart" whenever this
        // line is reached.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
