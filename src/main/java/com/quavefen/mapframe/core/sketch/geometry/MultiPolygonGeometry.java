/*
 * Sketch multipolygon that keeps its coordinates in points and draws through one PolygonGeometry
 * per part. Map display requires either create overload, because only create fills polygons. addTo
 * and removeFrom simply forward to every part.
 */
package com.quavefen.mapframe.core.sketch.geometry;

import com.mapbox.geojson.BoundingBox;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.MultiPolygon;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.quavefen.mapframe.core.sketch.SketchGeometryUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 多面：每个面一个 PolygonGeometry
 */
public class MultiPolygonGeometry implements Geometry, Serializable {
    public List<List<List<Point>>> points;
    public List<PolygonGeometry> polygons;

    public MultiPolygonGeometry(List<List<List<Point>>> points) {
        // The constructor sets points only; polygons stays null, so calling addTo or removeFrom on
        // an object made this way throws.
        this.points = SketchGeometryUtils.copyPolygons(points);
    }

    /**
     * Each ring group becomes its own PolygonGeometry with the same variant, color, opacity and
     * stroke width.
     */
    public static MultiPolygonGeometry create(List<List<List<Point>>> polygons, int variant, int color, float opacity, float strokeWidth) {
        MultiPolygonGeometry multiPolygon = new MultiPolygonGeometry(polygons);
        multiPolygon.polygons = new ArrayList<>();
        for (List<List<Point>> rings : polygons) {
            multiPolygon.polygons.add(PolygonGeometry.create(rings, variant, color, opacity, strokeWidth));
        }
        return multiPolygon;
    }

    /**
     * Expects a GeoJSON MultiPolygon, closed or not.
     */
    public static MultiPolygonGeometry create(Geometry geometry, int variant, int color, float opacity, float strokeWidth) {
        List<List<List<Point>>> polygons = new ArrayList<>();
        // The cast fails with ClassCastException for any geometry that is not a MultiPolygon. The
        // rings of each polygon are passed through PolygonGeometry.openRings before the parts are
        // built.
        for (List<List<Point>> rings : ((MultiPolygon) geometry).coordinates()) {
            polygons.add(PolygonGeometry.openRings(rings));
        }
        return create(polygons, variant, color, opacity, strokeWidth);
    }

    public void addTo(MapboxMap map) {
        for (PolygonGeometry polygon : polygons) {
            polygon.addTo(map);
        }
    }

    public void removeFrom(MapboxMap map) {
        for (PolygonGeometry polygon : polygons) {
            polygon.removeFrom(map);
        }
    }

    public List<List<List<Point>>> coordinates() {
        return points;
    }

    @Override
    public String type() {
        return "MultiPolygon";
    }

    @Override
    public BoundingBox bbox() {
        // No bounding box is computed for this type; null is returned.
        return null;
    }

    @Override
    public String toJson() {
        // No JSON text is produced for this type; null is returned.
        return null;
    }
}
