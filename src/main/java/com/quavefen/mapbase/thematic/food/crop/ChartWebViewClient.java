/*
 * Once the chart page has loaded, this passes the chart data to it and makes the chart view's
 * background transparent.
 */
package com.quavefen.mapbase.thematic.food.crop;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.LogUtils;
import com.quavefen.mapbase.R;

public class ChartWebViewClient extends WebViewClient {
    public final FoodAreaStatisticsFragment fragment;
    public final String chartJson;
    public ChartWebViewClient(FoodAreaStatisticsFragment fragment, String chartJson) {
        this.fragment=fragment;
        this.chartJson = chartJson;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        LogUtils.i(chartJson);
        // The JSON text is placed directly as the argument of the page's loadEcharts call in a
        // javascript: URL. It runs only after the page has finished loading, because the function
        // comes from that page.
        String js = "javascript:loadEcharts(" + chartJson + ")";
        LogUtils.i(js);
        fragment.areaBinding.evChart.loadUrl(js);
        fragment.areaBinding.evChart.setBackgroundColor(fragment.getResources().getColor(R.color.transparent));
    }
}
