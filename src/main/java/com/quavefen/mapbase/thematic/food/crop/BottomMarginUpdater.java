/*
 * Animates the food-area panel in or out. On each frame it writes the animator's current integer
 * value as the bottom margin of the controller's bottom panel.
 */
package com.quavefen.mapbase.thematic.food.crop;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

public class BottomMarginUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final FoodAreaMapController controller;

    public BottomMarginUpdater(FoodAreaMapController controller){
        this.controller = controller;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int mergin = (int) animation.getAnimatedValue();
        // The cast needs the panel to be laid out with RelativeLayout params. Setting the params
        // again makes the panel lay out at the new margin.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) controller.bottomBinding.getRoot().getLayoutParams();
        lp.bottomMargin = mergin;
        controller.bottomBinding.getRoot().setLayoutParams(lp);
    }
}
