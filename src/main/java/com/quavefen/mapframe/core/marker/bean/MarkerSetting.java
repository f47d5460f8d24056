/*
 * Parameters for one MarkerManager marker: id is the key for replacement and removal, iconResId is
 * an Android drawable resource, and selected opens the info window once the marker is added.
 */
package com.quavefen.mapframe.core.marker.bean;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * 标记设置：id、位置、图标、信息窗的标题和内容，selected 为添加后立即显示信息窗
 */
public class MarkerSetting {
    public String id;
    public LatLng position;
    public int iconResId;
    public String title;
    public String snippet;
    public boolean selected;

    public MarkerSetting(String id, LatLng position, int iconResId, String title, String snippet, boolean selected) {
        this.id = id;
        this.position = position;
        this.iconResId = iconResId;
        this.title = title;
        this.snippet = snippet;
        this.selected = selected;
    }
}
