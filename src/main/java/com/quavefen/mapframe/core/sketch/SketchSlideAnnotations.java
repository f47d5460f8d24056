/*
 * Records a freehand track in map coordinates and draws it as a single polyline. GMapView feeds it
 * points from touch events, and toLineString turns the points into GeoJSON for the after-slide
 * callback.
 */
package com.quavefen.mapframe.core.sketch;

import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.util.ArrayList;
import java.util.List;

/**
 * 滑动（涂鸦）轨迹：手指划过的点连成线画在地图上
 */
public class SketchSlideAnnotations {
    public MapboxMap map;
    public int color;
    public float width;
    public List<Point> points = new ArrayList<>();
    public Polyline polyline;

    public SketchSlideAnnotations(MapboxMap map, int color, float width) {
        this.map = map;
        this.color = color;
        this.width = width;
    }

    /**
     * Each new point removes the old polyline and draws a new one through all points, so the
     * redraw cost grows with the track length.
     */
    public void addPoint(Point point) {
        points.add(point);
        if (polyline != null) {
            map.removePolyline(polyline);
        }
        polyline = map.addPolyline(new PolylineOptions().addAll(SketchGeometryUtils.toLatLngs(points)).color(color).width(width));
    }

    /**
     * Removes the drawn line and forgets the points; GMapView calls this at each touch-down and
     * when the sketch stops.
     */
    public void clear() {
        if (polyline != null) {
            map.removePolyline(polyline);
            polyline = null;
        }
        points.clear();
    }

    /**
     * Built from the current points, so an empty or one-point track gives a LineString with that
     * many coordinates.
     */
    public LineString toLineString() {
        return LineString.fromLngLats(points);
    }

    /**
     * 一次滑动结束后回调
     */
    public interface IOnAfterSlideListener {
        void onAfterSlideListener(Geometry geometry);
    }
}
