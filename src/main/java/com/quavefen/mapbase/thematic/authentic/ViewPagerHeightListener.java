/*
 * Animator update listener that applies each animated value as the view pager's height, which
 * drives the expand and collapse of the card panel.
 */
package com.quavefen.mapbase.thematic.authentic;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHeightListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewPager pager;

    public ViewPagerHeightListener(FarmlandThematicController farmlandThematicController, ViewPager viewPager) {
        this.pager = viewPager;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int height = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams params = pager.getLayoutParams();
        params.height = height;
        // Setting the params again requests a new layout, so the height change shows on every
        // animation frame.
        pager.setLayoutParams(params);
    }
}
