/*
 * Holds one entry of a topic group: an icon id, a display name and a selected flag, which starts
 * false and changes only through setSelect.
 */
package com.quavefen.mapbase.beans.thematic_beans;

/**
 * 专题分组实体类
 */
public class ThematicGroupBean {

    /**
     * 专题图标id
     */
    public int thematicIconId;
    /**
     * 专题名称
     */
    public String thematicName;

    /**
     * 专题是否已选择
     */
    public boolean isSelect;


    /**
     * Only the icon id and name are taken here; isSelect keeps its default false until setSelect
     * is called.
     */
    public ThematicGroupBean(int thematicIconId, String thematicName){
        this.thematicIconId = thematicIconId;
        this.thematicName = thematicName;
    }

    public int getThematicIconId() {
        return thematicIconId;
    }

    public String getThematicName() {
        return thematicName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Writes the isSelect field that isSelect() returns.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setThematicIconId(int thematicIconId) {
        this.thematicIconId = thematicIconId;
    }

    public void setThematicName(String thematicName) {
        this.thematicName = thematicName;
    }
}
