/*
 * Writes each animated int value into the ViewPager's layout height. The tool uses it to animate
 * the pager between its collapsed and full heights.
 */
package com.quavefen.mapbase.thematic.farmland2;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public class PagerHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewPager pager;

    public PagerHeightAnimatorListener(FarmLandThematicTool tool, ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Needs an int animator; reapplying the params lays the pager out again at the new height.
        int value = (Integer) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = pager.getLayoutParams();
        layoutParams.height = value;
        pager.setLayoutParams(layoutParams);
    }
}
