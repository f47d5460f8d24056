/*
 * Contract between a tool button and ToolManager. The manager reads the name and the checked and
 * exclusion state, sets the checked state, installs itself as the click handler, and climbs up
 * from getToolViewRoot when hiding panels.
 */
package com.quavefen.mapframe.ui.view;

import android.view.View;

import java.util.List;

/**
 * 地图工具按钮
 */
public interface IToolView {
    String getmToolName();

    boolean isChecked();

    void setChecked(boolean checked);

    /**
     * 互斥的模式工具：点击切换选中，选中时其他互斥工具取消；否则每次点击都触发一次
     */
    boolean isExclusion();

    boolean isMapSketchTool();

    List<String> getExclusionToolNames();

    void setIClick(IClick iClick);

    View getToolViewRoot();

    void setILongClick(ILongClick iLongClick);

    boolean canPutNavigate();

    /**
     * 工具被点击（选中状态已切换）
     */
    interface IClick {
        void toolViewClick(IToolView toolView);
    }

    interface ILongClick {
    }
}
