/*
 * Gives the selection set callbacks defaults so implementers override only what they need: the
 * before and in-progress hooks return true and the after hook does nothing.
 */
package com.quavefen.mapbase.event;

import com.quavefen.mapframe.core.select.SelectionSet;
import com.mapbox.geojson.Feature;

/**
 * 可选的选择集状态改变监听器
 */
public interface SelectSetListener extends SelectionSet.ISelectSetChange {

    /**
     * 准备改变前
     */
    @Override
    default boolean beforeSelectSetChange() {
        return true;
    }

    @Override
    default boolean selectSetChangeIng(Feature changeFeature, SelectionSet.SelectStatus selectStatus) {
        return true;
    }

    /**
     * 改变后
     */
    @Override
    default void selectSetChanged() {
    }
}
