/*
 * Animator update listener that slides the controller's bottom panel by writing each animated
 * value into the panel's bottom margin.
 */
package com.quavefen.mapbase.thematic.authentic;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

public class BottomMarginListener implements ValueAnimator.AnimatorUpdateListener {
    public final FarmlandThematicController controller;

    public BottomMarginListener(FarmlandThematicController farmlandThematicController) {
        this.controller = farmlandThematicController;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int bottomMargin = (int) animation.getAnimatedValue();
        // This cast holds because the panel is added to the tool manager with RelativeLayout
        // parameters. The value is an int because the animators are built with ofInt.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) controller.binding.root.getLayoutParams();
        params.bottomMargin = bottomMargin;
        controller.binding.root.setLayoutParams(params);
    }

}
