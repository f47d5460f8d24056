/*
 * Banner that keeps its ancestors from intercepting touches while the gesture is mostly
 * horizontal.
 */
package cn.com.gallavik.yunongtong.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.youth.banner.Banner;

/**
 * 放在列表头部的轮播图：横向滑动时不让外层列表/下拉刷新拦截
 */
public class MyBanner extends Banner {

    private float startX;
    private float startY;

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            startX = ev.getX();
            startY = ev.getY();
            // Interception is blocked from the down event, before the direction of the gesture is
            // known.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Blocking stays on only while horizontal travel exceeds vertical travel. Moving 30px
            // across and 10px down keeps it; 5px across and 20px down releases it, so the outer
            // list can scroll.
            getParent().requestDisallowInterceptTouchEvent(Math.abs(ev.getX() - startX) > Math.abs(ev.getY() - startY));
        }
        return super.dispatchTouchEvent(ev);
    }
}
