/*
 * Holds a set of independent points and one PointGeometry marker per point, all with marker type
 * 100, so unlike LineGeometry no point is marked differently. Its Geometry type is "MultiPoint".
 */
package com.quavefen.mapframe.core.sketch.geometry;

import com.quavefen.mapframe.core.sketch.SketchGeometryUtils;
import com.mapbox.geojson.BoundingBox;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.MultiPoint;
import com.mapbox.geojson.Point;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MultiPointGeometry implements Geometry, Serializable {
    public List<Point> points;
    /**
     * The setter is private, so only create fills this; the public constructor leaves it null.
     */
    public List<PointGeometry> markers;

    public MultiPointGeometry(List<Point> points) {
        this.points = SketchGeometryUtils.copyPoints(points);
    }

    private void setMarkers(List<PointGeometry> markers) {
        this.markers = markers;
    }

    public List<PointGeometry> getMarkers() {
        return markers;
    }

    @Override
    public String type() {
        return "MultiPoint";
    }

    @Override
    public BoundingBox bbox() {
        return null;
    }

    @Override
    public String toJson() {
        return null;
    }

    public static MultiPointGeometry create(List<Point> point) {
        MultiPointGeometry multiPointGeometry = new MultiPointGeometry(point);
        List<PointGeometry> markers = new ArrayList<>();
        // Markers follow the input order; an empty list yields an empty marker list.
        for (int i = 0; i < point.size(); i++) {
            PointGeometry pointGeometry = PointGeometry.create(point.get(i), 100);
            markers.add(pointGeometry);
        }
        multiPointGeometry.setMarkers(markers);
        return multiPointGeometry;
    }

    public static MultiPointGeometry create(Geometry geometry) {
        // Requires a GeoJSON MultiPoint; any other type throws ClassCastException.
        MultiPoint multiPoint = (MultiPoint) geometry;
        return create(multiPoint.coordinates());
    }

    public List<Point> coordinates() {
        return points;
    }
}
