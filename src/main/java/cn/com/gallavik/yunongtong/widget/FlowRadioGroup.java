/*
 * RadioGroup that measures and lays out its buttons with FlowLinearLayout.flow, so the options
 * wrap onto new lines. Only measuring and layout are replaced, so checking works as in any
 * RadioGroup.
 */
package cn.com.gallavik.yunongtong.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * 选项一行放不下时自动换行的 RadioGroup
 */
public class FlowRadioGroup extends RadioGroup {

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // flow reads measured sizes, so the children must be measured before it runs.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(FlowLinearLayout.flow(this, width, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        FlowLinearLayout.flow(this, r - l, true);
    }
}
