/*
 * Turns the protection-zone reply into four bars and sets them on the fragment's chart. The four
 * bean values are scaled into BarEntry objects at x 0 to 3, put in one yellow data set and drawn.
 */
package com.quavefen.mapbase.thematic.twotypes;

import android.graphics.Color;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.thematic_beans.TwoTypesProtectionlZoneBean;
import com.quavefen.mapbase.request.RequestCallback;

import java.util.ArrayList;

/**
 * Fills the protection-zone bar chart. It writes into fragment.contentBinding, so initContent must have
 * run before a response arrives.
 */
public class ProtectionZoneCallback extends RequestCallback {
    public final ProtectionZoneFragment fragment;

    public ProtectionZoneCallback(ProtectionZoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        // The casts throw ClassCastException unless the reply is a DataResponse holding a
        // TwoTypesProtectionlZoneBean.
        TwoTypesProtectionlZoneBean data = (TwoTypesProtectionlZoneBean) ((DataResponse) response).getData();
        // bars show the values divided by 10000
        ArrayList<BarEntry> entries = new ArrayList<>();
        // The x positions 0 to 3 index ProtectionZoneAxisFormatter.labels, so reordering these
        // lines must also reorder that array. For example, 5000 becomes a bar of height 0.5.
        entries.add(new BarEntry(0f, data.getXmhdd() / 10000f));
        entries.add(new BarEntry(1f, data.getSdhycz() / 10000f));
        entries.add(new BarEntry(2f, data.getYcz() / 10000f));
        entries.add(new BarEntry(3f, data.getDd() / 10000f));
        BarDataSet dataSet = new BarDataSet(entries, "作物");
        dataSet.setColor(Color.parseColor("#FFCC00"));
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        BarData barData = new BarData(dataSets);
        // At width 0.3 the bar at x 3 ends at 3.15, inside the fragment's axis maximum of 3.5.
        barData.setBarWidth(0.3f);
        barData.setDrawValues(false);
        fragment.contentBinding.barChart.setData(barData);
        fragment.contentBinding.barChart.setFitBars(true);
        fragment.contentBinding.barChart.invalidate();
    }
}
