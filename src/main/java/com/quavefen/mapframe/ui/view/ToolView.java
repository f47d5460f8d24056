/*
 * Vertical, centred tool button made of an ImageView above a TextView showing the tool name,
 * configured from XML attributes. The checked state drives both the view's selected state and
 * which icon is shown. A click on an exclusive tool first flips the checked state and then reports
 * to the IClick handler, so the handler sees the new state. A non-exclusive tool reports without
 * any state change.
 */
package com.quavefen.mapframe.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavefen.mapbase.R;

import java.util.List;

/**
 * 图标加文字的工具按钮；属性 app:toolName、app:toolIcon、app:toolCheckedIcon、app:toolExclusion
 */
public class ToolView extends LinearLayout implements IToolView, View.OnClickListener {
    private String toolName;
    private int icon;
    private int checkedIcon;
    private boolean exclusion;
    private boolean checked;
    private final ImageView imageView;
    private final TextView textView;
    private IClick iClick;
    private ILongClick iLongClick;

    public ToolView(Context context) {
        this(context, null);
    }

    public ToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToolView);
        toolName = a.getString(R.styleable.ToolView_toolName);
        icon = a.getResourceId(R.styleable.ToolView_toolIcon, 0);
        // The checked icon defaults to the normal icon, so a tool without toolCheckedIcon shows
        // the same image in both states. A value of 0 means no icon.
        checkedIcon = a.getResourceId(R.styleable.ToolView_toolCheckedIcon, icon);
        exclusion = a.getBoolean(R.styleable.ToolView_toolExclusion, false);
        a.recycle();
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        textView.setText(toolName);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Applies the initial unchecked icon and selected state. It has to come after imageView is
        // created.
        setChecked(false);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (exclusion) {
            // Only exclusive tools toggle. ToolManager.toolViewClick relies on this state already
            // being flipped.
            setChecked(!checked);
        }
        // Before ToolManager.addView sets a handler, a click still toggles an exclusive tool, but
        // nothing is notified.
        if (iClick != null) {
            iClick.toolViewClick(this);
        }
    }

    public TextView getTextView() {
        return textView;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
        textView.setText(toolName);
    }

    public void setIcon(int icon, int checkedIcon) {
        this.icon = icon;
        this.checkedIcon = checkedIcon;
        // Re-applies the current state so the new icon shows at once.
        setChecked(checked);
    }

    @Override
    public String getmToolName() {
        return toolName;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // setSelected lets selector drawables and text colours follow the checked state.
        setSelected(checked);
        int res = checked ? checkedIcon : icon;
        // A resource id of 0 leaves the current image in place rather than clearing it. For
        // example, with a checked icon but no normal icon, unchecking keeps the checked image.
        if (res != 0) {
            imageView.setImageResource(res);
        }
    }

    @Override
    public boolean isExclusion() {
        return exclusion;
    }

    @Override
    public boolean isMapSketchTool() {
        return false;
    }

    @Override
    public List<String> getExclusionToolNames() {
        return null;
    }

    @Override
    public void setIClick(IClick iClick) {
        this.iClick = iClick;
    }

    @Override
    public View getToolViewRoot() {
        // The button itself is the root, so toolBarNavigate climbs up from here to find the panel
        // that contains it.
        return this;
    }

    @Override
    public void setILongClick(ILongClick iLongClick) {
        this.iLongClick = iLongClick;
    }

    @Override
    public boolean canPutNavigate() {
        return false;
    }
}
