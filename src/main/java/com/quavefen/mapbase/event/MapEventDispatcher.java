/*
 * Fans out each map callback from the single IMapEvent slot to every registered MapEventListener,
 * so several components can react to the same camera, gesture, click and touch events. Listeners
 * live in a HashSet, so a listener added twice is called only once and the call order is not
 * fixed. Void events reach all listeners, while each boolean event combines the listeners' answers
 * by its own rule, as noted on each method.
 */
package com.quavefen.mapbase.event;

import android.view.MotionEvent;

import com.quavefen.mapframe.core.event.IMapEvent;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.Polygon;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.HashSet;
import java.util.Set;

public class MapEventDispatcher implements IMapEvent {
    /**
     * Public and mutable; adding to it from inside a callback would make the HashSet iterator fail
     * fast with ConcurrentModificationException.
     */
    public Set<MapEventListener> listeners;

    public MapEventDispatcher() {
        this.listeners = new HashSet<>();
    }

    /**
     * Re-adding an equal listener does nothing, because the set keeps a single copy.
     */
    public void addListener(MapEventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onCameraIdle() {
        for (MapEventListener listener : listeners) {
            listener.onCameraIdle();
        }
    }

    @Override
    public void onCameraMove() {
        for (MapEventListener listener : listeners) {
            listener.onCameraMove();
        }
    }

    @Override
    public void onCameraMoveCanceled() {
        for (MapEventListener listener : listeners) {
            listener.onCameraMoveCanceled();
        }
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        for (MapEventListener listener : listeners) {
            listener.onCameraMoveStarted(reason);
        }
    }

    @Override
    public void onCompassAnimation() {
        for (MapEventListener listener : listeners) {
            listener.onCompassAnimation();
        }
    }

    @Override
    public void onCompassAnimationFinished() {
        for (MapEventListener listener : listeners) {
            listener.onCompassAnimationFinished();
        }
    }

    @Override
    public void onFling() {
        for (MapEventListener listener : listeners) {
            listener.onFling();
        }
    }

    @Override
    public void onFpsChanged(double fps) {
        for (MapEventListener listener : listeners) {
            listener.onFpsChanged(fps);
        }
    }

    /**
     * Stops at the first listener that returns true, so later listeners never see a consumed
     * click; returns false only when every listener declined or the set is empty.
     */
    @Override
    public boolean onMapClick(LatLng point) {
        for (MapEventListener listener : listeners) {
            if (listener.onMapClick(point)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onMapLongClick(LatLng point) {
        for (MapEventListener listener : listeners) {
            if (listener.onMapLongClick(point)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        for (MapEventListener listener : listeners) {
            listener.onMarkerClick(marker);
        }
        return false;
    }

    @Override
    public void onPolygonClick(Polygon polygon) {
        for (MapEventListener listener : listeners) {
            listener.onPolygonClick(polygon);
        }
    }

    @Override
    public void onPolylineClick(Polyline polyline) {
        for (MapEventListener listener : listeners) {
            listener.onPolylineClick(polyline);
        }
    }

    @Override
    public void onScroll() {
        for (MapEventListener listener : listeners) {
            listener.onScroll();
        }
    }

    @Override
    public boolean onTouchCancel(MotionEvent ev) {
        boolean result = false;
        for (MapEventListener listener : listeners) {
            result |= listener.onTouchCancel(ev);
        }
        return result;
    }

    @Override
    public boolean onTouchMoving(MotionEvent ev) {
        boolean result = false;
        for (MapEventListener listener : listeners) {
            result |= listener.onTouchMoving(ev);
        }
        return result;
    }

    @Override
    public boolean onTouchStart(MotionEvent ev) {
        boolean result = false;
        for (MapEventListener listener : listeners) {
            result |= listener.onTouchStart(ev);
        }
        return result;
    }
}
