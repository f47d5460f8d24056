/*
 * Sets up the land-usage page of the 确权登记 card. initContent inflates the content layout, titles
 * the card, colors the legend swatches and configures an empty donut chart. onActivityReady
 * requests land-usage data for config.selectedRegionCode, with AuthenticLandUsageCallback as the
 * receiver. The response fills the views created in initContent, so initContent must have run
 * before it arrives.
 */
package com.quavefen.mapbase.thematic.authentic;

import android.app.Activity;
import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.quavefen.common_module.IApplication;
import com.quavefen.common_module.RegisterAppConstant;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.api.IThematicApiProxy;
import com.quavefen.mapbase.databinding.FragmentAuthenticLandUsageBinding;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.util.AppEnv;
import com.quavefen.mapbase.card.CardFragment;
import com.gykj.networkmodule.NetworkHelper;

import java.text.DecimalFormat;

/**
 * Page 4 of the five-page 确权登记 card. AuthenticLandUsageCallback writes into contentBinding and
 * formatter.
 */
public class AuthenticLandUsageFragment extends CardFragment {

    public FarmlandThematicController config;

    public FragmentAuthenticLandUsageBinding contentBinding;
    /**
     * Pattern 0.00 always prints two decimals with a leading zero, so 0.5 becomes 0.50.
     */
    public DecimalFormat formatter;

    public AuthenticLandUsageFragment(FarmlandThematicController config) {
        formatter = new DecimalFormat("0.00");
        this.config = config;
    }

    @Override
    public void onActivityReady(Activity activity) {
        // The cast requires the host activity to be a MapActivity; any other activity throws
        // ClassCastException.
        MapActivity mapActivity = (MapActivity) activity;
        IApplication iApplication = RegisterAppConstant.getIApplication("com.quavefen.mapbase.MapApplication");
        IThematicApiProxy proxy = NetworkHelper.getInstance()
                .getRequestHandler(iApplication)
                .buildRequest(IThematicApiProxy.class);
        proxy.getAuthenticLandUsageBeans(config.selectedRegionCode)
                .callBack(new AuthenticLandUsageCallback(this))
                .request();
    }

    @Override
    public void initContent() {

        contentBinding = FragmentAuthenticLandUsageBinding.bind(getLayoutInflater().inflate(R.layout.fragment_authentic_land_usage,
                null,
                false));
        binding.tvLeftTitle.setText("确权登记专题图");
        binding.tvTitle.setText("土地用途(4/5)");
        addContent(contentBinding.rootView);
        // These swatch colors are the same strings the callback uses for types 2 to 5, so each
        // legend swatch matches its slice.
        AppEnv.applyColor(contentBinding.vLy, Color.parseColor("#F18865"));
        AppEnv.applyColor(contentBinding.vXmy, Color.parseColor("#FFA3DACC"));
        AppEnv.applyColor(contentBinding.vYy, Color.parseColor("#FFF9E6A4"));
        AppEnv.applyColor(contentBinding.vFny, Color.parseColor("#FF868CE0"));


        // Several chart settings are set twice and the later call wins, so rotation ends up
        // enabled and center text drawing on. The 70 percent hole makes a donut. The legend and
        // description are hidden because the page's own text views label the slices.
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
        chart.setHighlightPerTapEnabled(false);
        chart.getLegend().setEnabled(false);
    }

}
