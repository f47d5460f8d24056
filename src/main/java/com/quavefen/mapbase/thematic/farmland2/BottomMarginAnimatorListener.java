/*
 * Slides the tool's bottom panel by writing each animated int value into the bottom margin of its
 * root view's RelativeLayout params, so the panel moves up or down as the animation runs.
 */
package com.quavefen.mapbase.thematic.farmland2;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

public class BottomMarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final FarmLandThematicTool tool;

    public BottomMarginAnimatorListener(FarmLandThematicTool tool) {
        this.tool = tool;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator built with ValueAnimator.ofInt.
        int value = (Integer) animation.getAnimatedValue();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tool.bottomBinding.getRoot().getLayoutParams();
        params.bottomMargin = value;
        // Setting the params again makes the changed margin take effect on the next layout.
        tool.bottomBinding.getRoot().setLayoutParams(params);
    }
}
