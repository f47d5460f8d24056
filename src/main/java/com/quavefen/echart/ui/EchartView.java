/*
 * WebView for a chart page. Callers run init first, which turns on JavaScript before loading,
 * because the page's functions are invoked after load.
 */
package com.quavefen.echart.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 显示图表页的 WebView；页面加载后由调用方执行页面里的函数传入数据
 */
public class EchartView extends WebView {

    public EchartView(Context context) {
        super(context);
    }

    public EchartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void init(String url) {
        getSettings().setJavaScriptEnabled(true);
        loadUrl(url);
    }
}
