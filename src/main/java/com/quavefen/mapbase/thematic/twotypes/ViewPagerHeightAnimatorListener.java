/*
 * Animates the pager's height by writing each animated integer into its layout params.
 */
package com.quavefen.mapbase.thematic.twotypes;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewPager viewPager;

    public ViewPagerHeightAnimatorListener(TwoTypesThematicManager manager, ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Each frame sets the height from the animator's current value, which moves from the start
        // height to the target height.
        int value = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        params.height = value;
        viewPager.setLayoutParams(params);
    }
}
