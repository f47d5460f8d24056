/*
 * Lays out a centered row holding a progress spinner and a text label. setState shows the spinner
 * only for the loading state and picks one of three messages, and the view starts in the loading
 * state.
 */
package cn.com.gallavik.yunongtong.recyclerviewhelper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 列表底部的加载更多：加载中 / 加载失败 / 没有更多了
 */
public class DefaultLoadMoreView extends LinearLayout {

    public static final int STATE_LOADING = 0x11;
    public static final int STATE_ERROR = 0x12;
    public static final int STATE_NO_MORE = 0x13;

    private ProgressBar progressBar;
    private TextView textView;

    public DefaultLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // 12dp converted to pixels by screen density, then reused for the padding, the spinner's
        // size (twice this, so 24dp square) and the gap before the text.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(padding * 2, padding * 2));
        textView = new TextView(context);
        textView.setPadding(padding, 0, 0, 0);
        addView(textView);
        setState(STATE_LOADING);
    }

    public void setState(int state) {
        progressBar.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        if (state == STATE_LOADING) {
            textView.setText("正在加载...");
        } else if (state == STATE_ERROR) {
            textView.setText("加载失败，点击重试");
        } else {
            textView.setText("没有更多了");
        }
    }
}
