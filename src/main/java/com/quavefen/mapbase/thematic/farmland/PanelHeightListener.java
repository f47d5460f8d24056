/*
 * Applies each animated integer as the pager's layout height, so a ValueAnimator running between
 * two heights resizes the pager frame by frame.
 */
package com.quavefen.mapbase.thematic.farmland;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * 监听高度变化
 */
public class PanelHeightListener implements ValueAnimator.AnimatorUpdateListener
{

    public final ViewPager pager;

    public PanelHeightListener(BottomPanel bottomPanel, ViewPager viewPager) {
        this.pager = viewPager;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams lp = pager.getLayoutParams();
        lp.height = value;
        // The params are set back after changing the height so that the view requests a new
        // layout.
        pager.setLayoutParams(lp);
    }
}
