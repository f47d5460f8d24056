/*
 * Turns the level-total response for the 确权登记 card into labels and a donut chart on
 * AuthenticLevelTotalFragment. It sums the areas of all beans and writes area in 万亩, with percent
 * share, for levels 1 and 2 into their text views. It then builds one colored pie slice per bean,
 * writing directly into the fragment's contentBinding and formatter.
 */
package com.quavefen.mapbase.thematic.authentic;

import android.graphics.Color;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.thematic_beans.AuthenticLevelTotalBean;
import com.quavefen.mapbase.request.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public class AuthenticLevelTotalCallback extends RequestCallback {

    public final AuthenticLevelTotalFragment fragment;

    public AuthenticLevelTotalCallback(AuthenticLevelTotalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object bean) {
        DataResponse data = (DataResponse) bean;
        List<AuthenticLevelTotalBean> beans = (List<AuthenticLevelTotalBean>) data.getData();
        // Beans of every level count toward the total, so the two labeled percentages need not add
        // up to 100. A zero total gives NaN or Infinity from the float division.
        float totalArea = 0;
        for (AuthenticLevelTotalBean landUsageBean : beans) {
            totalArea += landUsageBean.getMj();
        }

        for (AuthenticLevelTotalBean typeBean : beans) {
            // Only levels 1 and 2 have labels; for example, mj 30000 out of 120000 shows 3.00万亩
            // and 25.00%. Other levels still get a slice below, and a repeated level overwrites
            // the earlier text.
            switch (typeBean.getDldj()) {
                case 1:
                    fragment.contentBinding.tvLevel1.setText(fragment.formatter.format(typeBean.getMj() / 10000.0f) + "万亩");
                    fragment.contentBinding.tvLevel1Percent.setText(fragment.formatter.format((typeBean.getMj() * 100.0f) / totalArea) + "%");
                    break;
                case 2:
                    fragment.contentBinding.tvLevel2.setText(fragment.formatter.format(typeBean.getMj() / 10000.0f) + "万亩");
                    fragment.contentBinding.tvLevel2Percent.setText(fragment.formatter.format((typeBean.getMj() * 100.0f) / totalArea) + "%");
                    break;
            }
        }

        // Every bean gets a slice; unknown levels are drawn in gray
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (AuthenticLevelTotalBean typeBean : beans) {
            entries.add(new PieEntry(typeBean.getMj()));
            String color;
            switch (typeBean.getDldj()) {
                case 1:
                    color = "#F59A23";
                    break;
                case 2:
                    color = "#81D3F8";
                    break;
                case 3:
                    color = "#FFA3DACC";
                    break;
                case 4:
                    color = "#FFF9E6A4";
                    break;
                case 5:
                    color = "#FF868CE0";
                    break;
                default:
                    // Android's Color.parseColor accepts the name gray, so every level still adds
                    // exactly one color and colors stays aligned with entries.
                    color = "gray";
                    break;
            }
            colors.add(Color.parseColor(color));

        }
        PieDataSet dataSet = new PieDataSet(entries, "土地利用");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);
        dataSet.setDrawValues(false);

        dataSet.setColors(colors);
        PieData pieData = new PieData(dataSet);
        pieData.setDrawValues(false);
        fragment.contentBinding.piechart.setData(pieData);
        fragment.contentBinding.piechart.invalidate();
        // Resets any rotation the user applied, because the fragment enables chart rotation.
        fragment.contentBinding.piechart.setRotationAngle(0);
    }

}
