/*
 * Animates the height of the owner's panel content view by copying each integer animator frame
 * into its layout height; WeatherPanelToggleListener attaches it to its open and close animators.
 */
package com.quavefen.mapbase.weather.timeline;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public class PanelHeightAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextFormatter owner;

    public PanelHeightAnimListener(TextFormatter owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup.LayoutParams layoutParams = owner.panelBinding.content.getLayoutParams();
        layoutParams.height = (Integer) animation.getAnimatedValue();
        owner.panelBinding.content.setLayoutParams(layoutParams);
    }
}
