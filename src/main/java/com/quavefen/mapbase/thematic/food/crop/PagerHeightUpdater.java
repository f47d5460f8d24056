/*
 * Animates the pager's height. On each frame it writes the animator's integer value into the
 * pager's layout height and sets the params again so the pager lays out at that height.
 */
package com.quavefen.mapbase.thematic.food.crop;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public class PagerHeightUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ViewPager pager;

    public PagerHeightUpdater(FoodAreaMapController controller, ViewPager pager){
        this.pager=pager;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int height = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams lp = pager.getLayoutParams();
        lp.height = height;
        pager.setLayoutParams(lp);
    }
}
