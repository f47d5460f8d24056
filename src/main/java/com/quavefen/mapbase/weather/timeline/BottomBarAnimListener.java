/*
 * Slides the timeline controller's root view vertically by writing each integer frame of a
 * ValueAnimator into its bottom margin.
 */
package com.quavefen.mapbase.weather.timeline;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

public class BottomBarAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final WeatherTimelineController controller;

    public BottomBarAnimListener(WeatherTimelineController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Requires an animator built with ofInt; any other value type fails this cast.
        int value = (int) animation.getAnimatedValue();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) controller.binding.root.getLayoutParams();
        layoutParams.bottomMargin = value;
        controller.binding.root.setLayoutParams(layoutParams);
    }
}
