/*
 * Writes each animated integer value into the pager's layout height in pixels, so a ValueAnimator
 * between two heights resizes the pager frame by frame.
 */
package com.quavefen.mapbase.thematic.aquaculture;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public class PanelHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final ViewPager pager;

    public PanelHeightAnimatorListener(AquacultureLayerController controller, ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup.LayoutParams params = pager.getLayoutParams();
        int height = (int) animation.getAnimatedValue();
        params.height = height;

        pager.setLayoutParams(params);
    }
}
