/*
 * Callback that GMapView invokes once its map has been set up.
 */
package com.quavefen.mapframe.core.maps;

import com.mapbox.mapboxsdk.maps.MapboxMap;

/**
 * 地图加载完成回调
 */
public interface IOnMapReady {
    void onBoxMapReady(MapboxMap mapboxMap);
}
