/*
 * Selection listener that keeps the weather timeline controller and the radio-list popup together,
 * so one callback can reach both; both are fixed at construction.
 */
package com.quavefen.mapbase.weather.timeline;

import com.quavefen.mapbase.map.ui.RadioListPopup;
import com.quavefen.mapbase.picker.RadioListAdapter;

/**
 * 气象筛选弹窗的选择监听：选中项设为时间轴当前请求，然后关闭弹窗
 */
public class SelectionDialogHolder implements RadioListAdapter.SelectionListener {
    public final WeatherTimelineController timeline;
    public final RadioListPopup popup;

    public SelectionDialogHolder(WeatherTimelineController timeline, RadioListPopup popup) {
        this.timeline = timeline;
        this.popup = popup;
    }
}
