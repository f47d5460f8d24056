/*
 * Holds an Android view anchored to a map position, with a pixel offset that MarkerViewManager
 * adds to the projected screen point.
 */
package com.quavefen.mapframe.core.marker;

import android.view.View;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * 放在地图某个经纬度上的 Android 视图；偏移以像素计，(-宽/2, -高) 即以底部中点为锚点
 */
public class MarkerView {
    public final String id;
    public final LatLng latLng;
    public final View view;
    /**
     * Example: a 100×40 view with offsets (-50, -40) projected at (200, 300) is placed at (150,
     * 260).
     */
    public int offsetX;
    public int offsetY;

    public MarkerView(String id, LatLng latLng, View view) {
        this.id = id;
        this.latLng = latLng;
        this.view = view;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }
}
