/*
 * Card charting crop areas by functional zone for the code held in TwoTypesThematicManager.
 * initContent inflates the chart layout, sets the card titles and applies all chart and axis
 * styling. onActivityReady requests the functional-zone bean for host.selectedCode, and
 * FunctionalZoneCallback later puts the five scaled values on the chart. The nested formatter
 * turns x positions into crop labels, so its array and the callback's entry order have to agree.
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
import com.quavefen.mapbase.databinding.FragmentTwoTypesFunctionalZoneBinding;
import com.quavefen.mapbase.map.MapActivity;
import com.gykj.networkmodule.NetworkHelper;

public class FunctionalZoneFragment extends CardFragment {
    public FragmentTwoTypesFunctionalZoneBinding contentBinding;

    public TwoTypesThematicManager host;

    public FunctionalZoneFragment(TwoTypesThematicManager host) {
        this.host = host;
    }


    @Override
    public void onActivityReady(Activity activity) {
        MapActivity mapActivity = (MapActivity) activity;
        IApplication application = RegisterAppConstant.getIApplication("com.quavefen.mapbase.MapApplication");
        // The request goes through the handler of the application registered under the
        // MapApplication key. The reply is delivered to a callback that keeps a reference to this
        // fragment.
        NetworkHelper.getInstance().getRequestHandler(application).buildRequest(IThematicApiProxy.class)
                .getTwoTypesFunctionalZoneBean(host.selectedCode)
                .callBack(new FunctionalZoneCallback(this))
                .request();
    }

    @Override
    public void initContent() {
        // Must run before FunctionalZoneCallback.onSuccess, which writes into contentBinding.
        contentBinding = FragmentTwoTypesFunctionalZoneBinding.bind(getLayoutInflater().inflate(R.layout.fragment_two_types_functional_zone, null, false));
        addContent(contentBinding.rootLayout);
        binding.tvLeftTitle.setText("两区划定专题图");
        binding.tvTitle.setText("功能区面积(3/5)");
        BarChart barChart = contentBinding.barChart;
        // This text shows while the chart holds no data, that is until FunctionalZoneCallback sets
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
        // Up to five labels, not forced. The maximum of 4.5 leaves half a unit of room after the
        // bar at x 4.
        xAxis.setLabelCount(5, false);
        xAxis.setAxisMaximum(4.5f);
        xAxis.setValueFormatter(new FunctionalZoneAxisFormatter());
        barChart.getAxisRight().setEnabled(false);
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(Color.BLACK);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.enableGridDashedLine(10f, 5f, 0);
    }


    public static class FunctionalZoneAxisFormatter extends ValueFormatter {
        public static final String[] labels = {"水稻", "小麦", " 水稻和小麦", "玉米", "小麦和玉米"};

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            // Casting truncates toward zero: 2.7 gives labels[2], 4.5 gives labels[4] and -0.5
            // gives labels[0]. Values of -1 or less, or 5 and up, get an empty label.
            int i = (int) value;
            if (i >= labels.length || i < 0) {
                return "";
            } else
                return labels[i];
        }
    }


}
