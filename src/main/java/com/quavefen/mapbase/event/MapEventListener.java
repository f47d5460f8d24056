/*
 * Gives every map event callback from the framework's event interface an empty default, so an
 * implementer overrides only the events it handles. The events cover marker and map clicks, long
 * clicks, the start, move and cancel phases of a touch, camera idle, move, start and cancel,
 * polyline and polygon clicks, fling, scroll, compass animation and its end, and frame rate
 * changes. Boolean callbacks return false and void callbacks do nothing.
 */
package com.quavefen.mapbase.event;

import android.view.MotionEvent;

import com.quavefen.mapframe.core.event.IMapEvent;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.Polygon;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.geometry.LatLng;

public interface MapEventListener extends IMapEvent {

    /**
     * Each boolean default returns false and ignores its argument, whether it gets a marker, a
     * point or a motion event.
     */
    @Override
    default boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    default void onCameraIdle() {
    }


    @Override
    default boolean onMapClick(LatLng point) {
        return false;
    }

    @Override
    default boolean onTouchStart(MotionEvent event) {
        return false;
    }

    @Override
    default boolean onTouchMoving(MotionEvent event) {
        return false;
    }

    @Override
    default boolean onTouchCancel(MotionEvent event) {
        return false;
    }

    @Override
    default boolean onMapLongClick(LatLng point) {
        return false;
    }

    @Override
    default void onCameraMove() {
    }

    @Override
    default void onCameraMoveStarted(int i) {
    }

    @Override
    default void onCameraMoveCanceled() {
    }
    /**
     * 点击了几何图形
     *
     * @param polyline 折线
     */
    @Override
    default void onPolylineClick(Polyline polyline){

    }
    /**
     * 点击多边形
     *
     * @param polygon 面的geo
     */
    @Override
    default void onPolygonClick(Polygon polygon){

    }
    @Override
    default void onFling() {
    }

    @Override
    default void onScroll() {
    }

    @Override
    default void onCompassAnimation() {
    }

    @Override
    default void onCompassAnimationFinished() {
    }



    @Override
    default void onFpsChanged(double v) {
    }
}
