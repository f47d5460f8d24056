/*
 * Turns the functional-zone reply into five bars and sets them on the fragment's chart. onSuccess
 * unwraps the DataResponse and scales each of the five bean values into a BarEntry at x 0 to 4. It
 * then wraps them in one yellow data set and redraws the chart.
 */
package com.quavefen.mapbase.thematic.twotypes;

import android.graphics.Color;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.thematic_beans.TwoTypesFunctionalZoneBean;
import com.quavefen.mapbase.request.RequestCallback;

import java.util.ArrayList;

/**
 * Fills the functional-zone bar chart. It writes into fragment.contentBinding, so the fragment's
 * initContent must have run before a response arrives.
 */
public class FunctionalZoneCallback extends RequestCallback {
    public final FunctionalZoneFragment fragment;

    public FunctionalZoneCallback(FunctionalZoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        // Both casts throw ClassCastException unless the reply is a DataResponse whose data is a
        // TwoTypesFunctionalZoneBean.
        TwoTypesFunctionalZoneBean data = (TwoTypesFunctionalZoneBean) ((DataResponse) response).getData();
        // bars show the values divided by 10000
        ArrayList<BarEntry> entries = new ArrayList<>();
        // The x positions 0 to 4 index FunctionalZoneAxisFormatter.labels, so this order must
        // match that array. The f divisor keeps the fraction even for integer values, so 25000
        // becomes a bar of height 2.5.
        entries.add(new BarEntry(0f, data.getSd() / 10000f));
        entries.add(new BarEntry(1f, data.getXm() / 10000f));
        entries.add(new BarEntry(2f, data.getSdhxm() / 10000f));
        entries.add(new BarEntry(3f, data.getYm() / 10000f));
        entries.add(new BarEntry(4f, data.getXmhym() / 10000f));
        BarDataSet dataSet = new BarDataSet(entries, "作物");
        dataSet.setColor(Color.parseColor("#FFCC00"));
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        BarData barData = new BarData(dataSets);
        // Bars are 0.3 x-units wide, so the bar at x 4 spans 3.85 to 4.15, inside the fragment's
        // axis maximum of 4.5.
        barData.setBarWidth(0.3f);
        barData.setDrawValues(false);
        fragment.contentBinding.barChart.setData(barData);
        fragment.contentBinding.barChart.setFitBars(true);
        // invalidate makes the chart redraw with the data just set.
        fragment.contentBinding.barChart.invalidate();
    }
}
