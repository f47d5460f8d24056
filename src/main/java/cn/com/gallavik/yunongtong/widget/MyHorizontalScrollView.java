/*
 * HorizontalScrollView that asks its ancestors not to intercept touches while the finger moves
 * more sideways than vertically, using the same rule as MyBanner.
 */
package cn.com.gallavik.yunongtong.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * 横向滑动时不让外层（下拉刷新）拦截
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    private float startX;
    private float startY;

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            startX = ev.getX();
            startY = ev.getY();
            // Blocking interception from the down event keeps ancestors from taking the gesture
            // before its direction is known.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Re-evaluated on every move against the down point, so a gesture that turns vertical
            // hands interception back to the parent.
            getParent().requestDisallowInterceptTouchEvent(Math.abs(ev.getX() - startX) > Math.abs(ev.getY() - startY));
        }
        return super.dispatchTouchEvent(ev);
    }
}
