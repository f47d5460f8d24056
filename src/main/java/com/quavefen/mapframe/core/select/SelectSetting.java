/*
 * Options read by GMapView.selectFeatureByPoint, which checks each style layer id against layerIds
 * with contains.
 */
package com.quavefen.mapframe.core.select;

import java.util.Arrays;
import java.util.List;

/**
 * 选择设置：multiSelect 为累加选择（否则每次点选替换选择集），render 为高亮显示选中要素，
 * topOnly 为只取最上面一个命中的图层；layerIds 为可选择的图层
 */
public class SelectSetting {
    public boolean multiSelect;
    public boolean render;
    public boolean topOnly;
    public List<String> layerIds;

    public SelectSetting(boolean multiSelect, boolean render, boolean topOnly, List<String> layerIds) {
        this.multiSelect = multiSelect;
        this.render = render;
        this.topOnly = topOnly;
        this.layerIds = layerIds;
    }

    public SelectSetting(boolean multiSelect, boolean render, boolean topOnly, String[] layerIds) {
        // Arrays.asList gives a fixed-size list backed by the array, so adding to layerIds later
        // throws, and changes to the array show through.
        this(multiSelect, render, topOnly, Arrays.asList(layerIds));
    }
}
