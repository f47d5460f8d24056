// Stand-in for JesseHu SwipeRecyclerView (com.jessehu.swiperecyclerview.SwipeRecyclerView): a horizontal swipe on a row opens or closes its menu.
package com.jessehu.swiperecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.jessehu.swiperecyclerview.adapter.BaseSwipeAdapter;

public class SwipeRecyclerView extends RecyclerView {
    private float downX;
    private float downY;

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = e.getX() - downX;
            View child = findChildViewUnder(downX, downY);
            if (child != null && Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                    && Math.abs(dx) > Math.abs(e.getY() - downY)
                    && getChildViewHolder(child) instanceof BaseSwipeAdapter.BaseViewHolder) {
                ((BaseSwipeAdapter.BaseViewHolder) getChildViewHolder(child)).open(dx < 0);
                return true;
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
