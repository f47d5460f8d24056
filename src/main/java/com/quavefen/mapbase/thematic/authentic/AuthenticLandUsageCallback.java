/*
 * Turns the land-usage response for the 确权登记 card into labels and a donut chart on
 * AuthenticLandUsageFragment. It first sums every bean's area. It then writes each known type's
 * area in 万亩, and its share of that total, into the matching text views. Finally it builds one pie
 * slice per bean, colored by type. It writes straight into the fragment's contentBinding and
 * formatter, so the fragment's initContent must have run first.
 */
package com.quavefen.mapbase.thematic.authentic;

import android.graphics.Color;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.thematic_beans.AuthenticLandUsageBean;
import com.quavefen.mapbase.request.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public class AuthenticLandUsageCallback extends RequestCallback {

    public final AuthenticLandUsageFragment fragment;

    public AuthenticLandUsageCallback(AuthenticLandUsageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object bean) {
        DataResponse dataResponse = (DataResponse) bean;
        List<AuthenticLandUsageBean> beans = (List<AuthenticLandUsageBean>) dataResponse.getData();
        // Beans of every type count toward the total, including types with no label, so each
        // percentage is a share of all returned area. A zero total makes the float division yield
        // NaN or Infinity rather than throw.
        float totalArea = 0;
        for (AuthenticLandUsageBean landUsageBean : beans) {
            totalArea += landUsageBean.getMj();
        }

        for (AuthenticLandUsageBean typeBean : beans) {
            // Area is divided by 10000 to give 万亩, and its share is area*100/total. For example,
            // mj 25000 out of a 100000 total shows 2.50万亩 and 25.00%. Types outside 1 to 5 update
            // no label, and a repeated type overwrites the earlier bean's text.
            switch (typeBean.getTdyt()) {
                case 1:
                    fragment.contentBinding.tvZzy.setText(fragment.formatter.format(typeBean.getMj() / 10000.0f) + "万亩");
                    fragment.contentBinding.tvZzyPercent.setText(fragment.formatter.format((typeBean.getMj() * 100.0f) / totalArea) + "%");
                    break;
                case 2:
                    fragment.contentBinding.tvLy.setText(fragment.formatter.format(typeBean.getMj() / 10000.0f) + "万亩");
                    fragment.contentBinding.tvLyPercent.setText(fragment.formatter.format((typeBean.getMj() * 100.0f) / totalArea) + "%");
                    break;
                case 3:
                    fragment.contentBinding.tvXmy.setText(fragment.formatter.format(typeBean.getMj() / 10000.0f) + "万亩");
                    fragment.contentBinding.tvXmyPercent.setText(fragment.formatter.format((typeBean.getMj() * 100.0f) / totalArea) + "%");
                    break;
                case 4:
                    fragment.contentBinding.tvYy.setText(fragment.formatter.format(typeBean.getMj() / 10000.0f) + "万亩");
                    fragment.contentBinding.tvYyPercent.setText(fragment.formatter.format((typeBean.getMj() * 100.0f) / totalArea) + "%");
                    break;
                case 5:
                    fragment.contentBinding.tvFny.setText(fragment.formatter.format(typeBean.getMj() / 10000.0f) + "万亩");
                    fragment.contentBinding.tvFnyPercent.setText(fragment.formatter.format((typeBean.getMj() * 100.0f) / totalArea) + "%");
                    break;
            }
        }

        // Every bean gets a slice; unknown land usage types get a gray color
        ArrayList<PieEntry> entries = new ArrayList<>();
        // entries and colors each grow by exactly one element per bean, so color i belongs to
        // slice i.
        ArrayList<Integer> colors = new ArrayList<>();
        for (AuthenticLandUsageBean typeBean : beans) {
            entries.add(new PieEntry(typeBean.getMj()));
            String color;
            switch (typeBean.getTdyt()) {
                case 1:
                    color = "#ff499df8";
                    break;
                case 2:
                    color = "#F18865";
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
                // continue skips the shared parseColor step below, since color is never assigned
                // on this path.
                default:
                    colors.add(Color.GRAY);
                    continue;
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
