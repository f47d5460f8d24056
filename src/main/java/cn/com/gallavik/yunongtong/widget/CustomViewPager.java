/*
 * ViewPager whose height follows one registered page view instead of the default measuring. Pages
 * register their views by position. resetHeight records the shown position and requests layout,
 * and onMeasure then sizes the pager to that view's height.
 */
package cn.com.gallavik.yunongtong.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * 高度随当前页变化的 ViewPager（放在滚动页面中）：各页把自己的根布局交给 setObjectForPosition，
 * 切换页面时 resetHeight 按该页高度重新测量
 */
public class CustomViewPager extends ViewPager {

    /**
     * Maps each position to its page's root view. current starts at 0, so page 0 sizes the pager
     * until resetHeight is called.
     */
    private Map<Integer, View> views = new HashMap<>();
    private int current;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(View view, int position) {
        views.put(position, view);
    }

    public void resetHeight(int position) {
        current = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View view = views.get(current);
        if (view != null) {
            // The height is measured unconstrained to get the page's full content height, then
            // imposed exactly. With no view registered for the position, the incoming spec is used
            // unchanged.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
