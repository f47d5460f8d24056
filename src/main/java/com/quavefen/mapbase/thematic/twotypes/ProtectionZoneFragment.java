/*
 * Card charting crop areas in protection zones for the code held in TwoTypesThematicManager.
 * initContent inflates the chart layout, sets the card titles and applies the chart and axis
 * styling. onActivityReady asks for the protection-zone bean for host.selectedCode, and
 * ProtectionZoneCallback later sets four scaled bars. The nested formatter maps x positions 0 to 3
 * to crop labels in the same order the callback adds its entries.
 */
package com.quavefen.mapbase.thematic.twotypes;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.quavefen.common_module.IApplication;
import com.quavefen.common_module.RegisterAppConstant;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.api.IThematicApiProxy;
import com.quavefen.mapbase.card.CardFragment;
import com.quavefen.mapbase.databinding.FragmentTwoTypesProtectionZoneBinding;
import com.quavefen.mapbase.map.MapActivity;
import com.gykj.networkmodule.NetworkHelper;

public class ProtectionZoneFragment extends CardFragment {

    public FragmentTwoTypesProtectionZoneBinding contentBinding;

    public TwoTypesThematicManager host;

    public ProtectionZoneFragment(TwoTypesThematicManager host) {
        this.host = host;
    }

    @Override
    public void onActivityReady(Activity activity) {
        MapActivity mapActivity = (MapActivity) activity;
        IApplication application = RegisterAppConstant.getIApplication("com.quavefen.mapbase.MapApplication");
        // The request is built on the handler of the application registered under the
        // MapApplication key. The reply goes to a callback holding this fragment.
        NetworkHelper.getInstance().getRequestHandler(application).buildRequest(IThematicApiProxy.class)
                .getTwoTypesProtectionZoneBean(host.selectedCode).callBack(new ProtectionZoneCallback(this)).request();
    }

    @Override
    public void initContent() {
        // Must run before ProtectionZoneCallback.onSuccess, which writes into contentBinding.
        contentBinding = FragmentTwoTypesProtectionZoneBinding.bind(getLayoutInflater().inflate(R.layout.fragment_two_types_protection_zone, null, false));
        addContent(contentBinding.rootLayout);
        binding.tvLeftTitle.setText("两区划定专题图");
        binding.tvTitle.setText("保护区面积(4/5)");
        BarChart barChart = contentBinding.barChart;
        // This text shows while the chart has no data, that is until ProtectionZoneCallback sets
        // it.
        barChart.setNoDataText("暂无数据");
        barChart.setNoDataTextColor(Color.BLACK);
        barChart.getDescription().setEnabled(false);
        // Scaling, pinch zoom and both highlight modes are off, so taps and pinches neither zoom
        // nor highlight a bar.
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setHighlightPerDragEnabled(false);
        barChart.setHighlightPerTapEnabled(false);
        barChart.setDrawValueAboveBar(true);
        barChart.getLegend().setEnabled(false);
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        XAxis xAxis = barChart.getXAxis();
        barChart.setHardwareAccelerationEnabled(true);
        xAxis.setAxisLineDashedLine(new DashPathEffect(new float[]{10f, 5f}, 0f));
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(9f);
        xAxis.setTextColor(Color.BLACK);
        // Four labels, not forced. The maximum of 3.5 leaves half a unit after the last bar at x
        // 3.
        xAxis.setLabelCount(4, false);
        xAxis.setAxisMaximum(3.5f);
        xAxis.setValueFormatter(new ProtectionZoneAxisFormatter());
        barChart.getAxisRight().setEnabled(false);
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(Color.BLACK);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.enableGridDashedLine(10f, 5f, 0);
    }

    public static class ProtectionZoneAxisFormatter extends ValueFormatter {
        public static final String[] labels = {"小麦和大豆", "水稻和油菜籽", "油菜籽", "大豆"};

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            // Truncation toward zero means 3.5 gives labels[3] and -0.5 gives labels[0]. Values of
            // 4 or more, or -1 or less, get an empty label.
            int i = (int) value;
            if (i >= labels.length || i < 0) {
                return "";
            } else
                return labels[i];
        }
    }

}
