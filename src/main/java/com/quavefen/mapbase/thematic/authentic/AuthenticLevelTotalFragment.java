/*
 * Sets up the level-statistics page of the 确权登记 card. initContent titles the card, colors the two
 * legend swatches and configures a donut chart. onActivityReady requests level totals for
 * config.selectedRegionCode, with AuthenticLevelTotalCallback as the receiver. Because the
 * callback writes straight into contentBinding, initContent must run before the response arrives.
 */
package com.quavefen.mapbase.thematic.authentic;

import android.app.Activity;
import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.quavefen.common_module.IApplication;
import com.quavefen.common_module.RegisterAppConstant;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.api.IThematicApiProxy;
import com.quavefen.mapbase.databinding.FragmentAuthenticLevelTotalBinding;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.util.AppEnv;
import com.quavefen.mapbase.card.CardFragment;
import com.gykj.networkmodule.NetworkHelper;

import java.text.DecimalFormat;

/**
 * Page 5 of the five-page 确权登记 card. AuthenticLevelTotalCallback writes into contentBinding and
 * formatter.
 */
public class AuthenticLevelTotalFragment extends CardFragment {

    public FarmlandThematicController config;

    public FragmentAuthenticLevelTotalBinding contentBinding;
    /**
     * Pattern 0.00 keeps a leading zero and two decimals, so 0.5 prints as 0.50.
     */
    public DecimalFormat formatter;

    public AuthenticLevelTotalFragment(FarmlandThematicController config) {
        formatter = new DecimalFormat("0.00");
        this.config = config;
    }

    @Override
    public void onActivityReady(Activity activity) {
        // The cast requires the host activity to be a MapActivity; another activity type throws
        // ClassCastException.
        MapActivity mapActivity = (MapActivity) activity;
        IApplication iApplication = RegisterAppConstant.getIApplication("com.quavefen.mapbase.MapApplication");
        IThematicApiProxy proxy = NetworkHelper.getInstance()
                .getRequestHandler(iApplication)
                .buildRequest(IThematicApiProxy.class);
        proxy.getAuthenticLevelTotalBean(config.selectedRegionCode)
                .callBack(new AuthenticLevelTotalCallback(this))
                .request();
    }

    @Override
    public void initContent() {

        contentBinding = FragmentAuthenticLevelTotalBinding.bind(getLayoutInflater().inflate(R.layout.fragment_authentic_level_total,
                null,
                false));
        binding.tvLeftTitle.setText("确权登记专题图");
        binding.tvTitle.setText("地力登记统计(5/5)");
        addContent(contentBinding.rootView);
        // These two swatch colors are the same strings the callback uses for levels 1 and 2, so
        // each label matches its slice.
        AppEnv.applyColor(contentBinding.vLevel1, Color.parseColor("#F59A23"));
        AppEnv.applyColor(contentBinding.vLevel2, Color.parseColor("#81D3F8"));

        // Repeated setters leave the last value in force, so rotation ends enabled and center text
        // on. The 70 percent hole gives a donut, and tap highlighting and the legend are turned
        // off.
        PieChart chart = contentBinding.piechart;
        chart.setNoDataText("暂无数据");
        chart.setRotationEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.setDrawCenterText(false);
        chart.setHoleColor(Color.TRANSPARENT);
        chart.setCenterTextColor(Color.WHITE);
        chart.setDrawHoleEnabled(true);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);
        chart.setHoleRadius(70f);
        chart.setTransparentCircleRadius(0f);
        chart.setDrawCenterText(true);
        chart.setRotationEnabled(true);
        chart.setDrawRoundedSlices(false);
        chart.setHighlightPerTapEnabled(false);
        chart.getLegend().setEnabled(false);
    }

}
