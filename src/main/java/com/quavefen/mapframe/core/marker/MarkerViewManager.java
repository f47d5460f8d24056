/*
 * Places Android views over the map at geographic positions. The views are children of the
 * container, which GMapView passes as itself. The id-keyed map keeps insertion order, and
 * updateAll, called on each camera move, reprojects every view.
 */
package com.quavefen.mapframe.core.marker;

import android.graphics.PointF;
import android.view.ViewGroup;

import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 视图标记管理：视图加在地图视图上，相机移动时按投影重新摆放
 */
public class MarkerViewManager {
    public final ViewGroup container;
    public final MapboxMap map;
    public final Map<String, MarkerView> markers = new LinkedHashMap<>();

    public MarkerViewManager(ViewGroup container, MapboxMap map) {
        this.container = container;
        this.map = map;
    }

    public void addMarker(MarkerView markerView) {
        // Replacing a marker with the same id first removes the old view, so the container never
        // holds two views for one id.
        removeMarker(markerView.id);
        markers.put(markerView.id, markerView);
        container.addView(markerView.view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Positions the view immediately instead of waiting for the next camera move.
        update(markerView);
    }

    public void removeMarker(String id) {
        MarkerView markerView = markers.remove(id);
        if (markerView != null) {
            container.removeView(markerView.view);
        }
    }

    public void removeAllMarker() {
        // Iterates over a copy of the keys because removeMarker deletes entries from markers while
        // the loop runs.
        for (String id : new ArrayList<>(markers.keySet())) {
            removeMarker(id);
        }
    }

    public void updateAll() {
        for (MarkerView markerView : markers.values()) {
            update(markerView);
        }
    }

    /**
     * Projects the position to container pixels and adds the offset. Example: projected (200, 300)
     * with offset (-50, -40) sets the view at (150, 260).
     */
    private void update(MarkerView markerView) {
        PointF screen = map.getProjection().toScreenLocation(markerView.latLng);
        markerView.view.setX(screen.x + markerView.offsetX);
        markerView.view.setY(screen.y + markerView.offsetY);
    }
}
