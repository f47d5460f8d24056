/*
 * When an animation ends, removes the timeline controller's root view from the tool manager and
 * then runs the optional end action; the other callbacks do nothing.
 */
package com.quavefen.mapbase.weather.timeline;

import android.animation.Animator;
import android.view.View;

public class RemoveViewOnEndListener implements Animator.AnimatorListener {

    public final WeatherTimelineController controller;
    public final Runnable endAction;
    public final View root;

    public RemoveViewOnEndListener(WeatherTimelineController controller, Runnable endAction) {
        this.controller = controller;
        this.endAction = endAction;
        // The root view is captured once here, so a later change to controller.binding does not
        // change which view gets removed.
        this.root = controller.binding.root;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        controller.toolManager.removeView(root);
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
