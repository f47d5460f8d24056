/*
 * Slides the two-types panel vertically by writing each animated value into the panel root's
 * bottom margin.
 */
package com.quavefen.mapbase.thematic.twotypes;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

public class BottomMarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final TwoTypesThematicManager manager;
    public BottomMarginAnimatorListener(TwoTypesThematicManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        // The root must carry RelativeLayout params; TwoTypesThematicManager adds it to the tool
        // manager with exactly that type.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) manager.binding.getRoot().getLayoutParams();
        params.bottomMargin = value;
        manager.binding.getRoot().setLayoutParams(params);
    }
}
