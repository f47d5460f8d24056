package com.quavefen.mapbase.weather.timeline;

import android.animation.Animator;

public class RemoveViewOnEndListener implements Animator.AnimatorListener {

    public final WeatherTimelineController controller;
    public final Runnable endAction;

    public RemoveViewOnEndListener(WeatherTimelineController controller, Runnable endAction) {
        this.controller = controller;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The bar is removed before endAction runs, so the action already sees it detached. A null
        // endAction means the bar is only removed.
        controller.toolManager.removeView(controller.binding.root);
        if (endAction != null) {
            endAction.run();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
