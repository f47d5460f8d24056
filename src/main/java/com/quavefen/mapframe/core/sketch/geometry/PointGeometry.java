/*
 * Wraps a GeoJSON Point with an integer marker type and a Mapbox MarkerOptions placed at the same
 * position, built once in the constructor. Both create factories only call the constructor. The
 * Geometry overload casts its argument to Point, so any other geometry type fails with
 * ClassCastException.
 */
package com.quavefen.mapframe.core.sketch.geometry;

import com.mapbox.geojson.BoundingBox;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.io.Serializable;

/**
 * 顶点及其标记；markerType 100 为顶点，300 为最后一个顶点。标记选项只建一次，
 * 以便按同一对象添加和移除
 */
public class PointGeometry implements Geometry, Serializable {
    public Point point;
    public int markerType;
    public MarkerOptions markerOptions;

    public PointGeometry(Point point, int markerType) {
        this.point = point;
        this.markerType = markerType;
        // MarkerOptions takes latitude then longitude, while the GeoJSON Point is read through its
        // named accessors. Reassigning point later does not move this marker.
        this.markerOptions = new MarkerOptions().position(new LatLng(point.latitude(), point.longitude()));
    }

    public static PointGeometry create(Point point, int markerType) {
        return new PointGeometry(point, markerType);
    }

    /**
     * Expects a GeoJSON Point.
     */
    public static PointGeometry create(Geometry geometry, int markerType) {
        return create((Point) geometry, markerType);
    }

    public int getMarkerType() {
        return markerType;
    }

    public MarkerOptions getMarkerOptions() {
        return markerOptions;
    }

    @Override
    public String type() {
        return "Point";
    }

    @Override
    public BoundingBox bbox() {
        return null;
    }

    @Override
    public String toJson() {
        return null;
    }
}
