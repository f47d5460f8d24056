/*
 * Callbacks for the map's camera, compass, fling, frame-rate, click, marker, shape-click and raw
 * touch events. Map click, long click, marker click and the three touch callbacks return a
 * boolean; camera, compass, fling, fps, scroll and polygon or polyline clicks return nothing. An
 * implementation must provide all of them.
 */
package com.quavefen.mapframe.core.event;

import android.view.MotionEvent;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.Polygon;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * 地图事件，由 GMapView 转发
 */
public interface IMapEvent {
    void onCameraIdle();

    void onCameraMove();

    void onCameraMoveCanceled();

    void onCameraMoveStarted(int reason);

    void onCompassAnimation();

    void onCompassAnimationFinished();

    void onFling();

    void onFpsChanged(double fps);

    boolean onMapClick(LatLng point);

    boolean onMapLongClick(LatLng point);

    boolean onMarkerClick(Marker marker);

    void onPolygonClick(Polygon polygon);

    void onPolylineClick(Polyline polyline);

    void onScroll();

    boolean onTouchStart(MotionEvent event);

    boolean onTouchMoving(MotionEvent event);

    boolean onTouchCancel(MotionEvent event);
}
