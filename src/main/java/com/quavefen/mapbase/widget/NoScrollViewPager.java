/*
 * A ViewPager whose interception can be vetoed by its current page. When a touch listener is set,
 * it is cast to CropTouchListener, and the page at its owner's current item gets the event through
 * dispatchTouch; if that returns true the pager does not intercept, so its children keep the
 * gesture.
 */
package com.quavefen.mapbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.quavefen.mapbase.thematic.food.crop.CropTouchListener;

public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (touchListener != null) {
            // Any listener set must be a CropTouchListener, or this cast fails.
            CropTouchListener cropTouchListener = (CropTouchListener) touchListener;
            // 当前页自己处理触摸事件时不拦截
            if (cropTouchListener.owner.pagerAdapter.pages.get(cropTouchListener.owner.bottomBinding.viewPager.getCurrentItem()).dispatchTouch(ev)) {
                return false;
            } else {
                return super.onInterceptTouchEvent(ev);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public TouchListener touchListener;

    public void setIOnTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * Has no methods; it only carries the listener object into the cast in onInterceptTouchEvent.
     */
    public interface TouchListener {

    }
}
