/*
 * Writes each animated integer value into the bottom margin of the controller's panel root, whose
 * layout params must be RelativeLayout ones, so the panel slides as the margin moves toward its
 * target.
 */
package com.quavefen.mapbase.thematic.aquaculture;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

public class PanelMarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final AquacultureLayerController controller;

    public PanelMarginAnimatorListener(AquacultureLayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)controller.binding.root.getLayoutParams();
        int val = (int)animation.getAnimatedValue();
        lp.bottomMargin = val;
        controller.binding.root.setLayoutParams(lp);
    }
}
