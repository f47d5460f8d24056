/*
 * LinearLayout whose only addition is a group name, read from the toolGroupName styleable
 * attribute at construction and replaceable later. ToolManager looks groups up by this name among
 * its direct children.
 */
package com.quavefen.mapframe.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.quavefen.mapbase.R;

/**
 * 工具组，组名取自 app:toolGroupName 或 setToolGroupName
 */
public class ToolGroupLayout extends LinearLayout {
    private String toolGroupName;

    public ToolGroupLayout(Context context) {
        // Groups created in code have no XML attributes, so their name is meant to be set with
        // setToolGroupName.
        this(context, null);
    }

    public ToolGroupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToolGroupLayout);
        toolGroupName = a.getString(R.styleable.ToolGroupLayout_toolGroupName);
        a.recycle();
    }

    public String getToolGroupName() {
        return toolGroupName;
    }

    public void setToolGroupName(String toolGroupName) {
        this.toolGroupName = toolGroupName;
    }
}
