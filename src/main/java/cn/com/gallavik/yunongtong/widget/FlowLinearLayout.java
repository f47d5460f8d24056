/*
 * LinearLayout that ignores its orientation and flows children left to right, wrapping to a new
 * line when the next one no longer fits. Measuring and layout share the static flow routine, which
 * FlowRadioGroup also calls, so both passes place children identically.
 */
package cn.com.gallavik.yunongtong.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 子控件一行放不下时自动换行
 */
public class FlowLinearLayout extends LinearLayout {

    public FlowLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured first because flow reads their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Width takes the full size of the spec, while height is the flowed height resolved
        // against the spec.
        setMeasuredDimension(width, resolveSize(flow(this, width, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(this, r - l, true);
    }

    /**
     * 逐行排列子控件，layout 为 false 时只计算，返回总高度
     */
    static int flow(ViewGroup parent, int width, boolean layout) {
        int x = parent.getPaddingLeft();
        int y = parent.getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Requires margin layout params. LinearLayout and RadioGroup params both extend
            // MarginLayoutParams.
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // Wraps when the child would cross the right padding, but not when it is already first
            // on its line, so an overwide child gets a line of its own. Example: width 300, no
            // padding, three 120px children; x reaches 240, and 240 plus 120 exceeds 300, so the
            // third child starts a new line.
            if (x + childWidth > width - parent.getPaddingRight() && x > parent.getPaddingLeft()) {
                x = parent.getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            if (layout) {
                child.layout(x + lp.leftMargin, y + lp.topMargin,
                        x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            }
            x += childWidth;
            // Line height is the tallest child on the line, including vertical margins. With 40px
            // children in the example above, the returned height is 80.
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        return y + lineHeight + parent.getPaddingBottom();
    }
}
