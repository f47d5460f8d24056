/*
 * List entry for a thematic map: its name, the ToolViewListener that controls it, and a selection
 * flag.
 */
package com.quavefen.mapbase.beans.thematic_beans;

import com.quavefen.mapbase.tools.ToolViewListener;

/**
 * 专题图条目实体类
 */
public class ThematicBean {

    /**
     * 专题图名称
     */
    public String itemName;

    /**
     * 专题图控制器，为空表示暂未开放
     */
    public ToolViewListener iMapToolManager;

    /**
     * 是否已选中
     */
    public boolean checked;

    /**
     * checked is not set here and starts false; callers change it through setChecked.
     */
    public ThematicBean(String itemName, ToolViewListener iMapToolManager) {
        this.itemName = itemName;
        this.iMapToolManager = iMapToolManager;
    }

    public String getItemName() {
        return itemName;
    }

    public ToolViewListener getIMapToolManager() {
        return iMapToolManager;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
