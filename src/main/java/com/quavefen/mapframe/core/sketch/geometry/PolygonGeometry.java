/*
 * Holds polygon rings as lists of Points without a repeated closing point, a variant, colour,
 * opacity and stroke width, and one LineGeometry per ring built with that same style.
 * create(Geometry) strips closing points through openRings and then hands the rings to
 * create(List), which stores them and builds the ring lines. addTo and removeFrom pass the map to
 * each ring line in list order.
 */
package com.quavefen.mapframe.core.sketch.geometry;

import com.mapbox.geojson.BoundingBox;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.quavefen.mapframe.core.sketch.SketchGeometryUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 面：保存不闭合的环，每个环画成一条闭合线及其顶点标记
 */
public class PolygonGeometry implements Geometry, Serializable {
    public List<List<Point>> points;
    public int variant;
    public int color;
    public float opacity;
    public float strokeWidth;
    public List<LineGeometry> rings;

    public PolygonGeometry(List<List<Point>> points) {
        this.points = SketchGeometryUtils.copyRings(points);
    }

    public static PolygonGeometry create(List<List<Point>> rings, int variant, int color, float opacity, float strokeWidth) {
        PolygonGeometry polygon = new PolygonGeometry(rings);
        polygon.variant = variant;
        polygon.color = color;
        polygon.opacity = opacity;
        polygon.strokeWidth = strokeWidth;
        // The style fields and rings are filled only in this factory, so addTo and removeFrom need
        // an instance made by create. The ring lines are built from the rings argument, not from
        // the points field.
        polygon.rings = new ArrayList<>();
        for (List<Point> ring : rings) {
            polygon.rings.add(LineGeometry.create(ring, true, color, opacity, strokeWidth));
        }
        return polygon;
    }

    /**
     * Expects a GeoJSON Polygon, closed or not; a closing point is dropped so the rings stay open.
     */
    public static PolygonGeometry create(Geometry geometry, int variant, int color, float opacity, float strokeWidth) {
        return create(openRings(((Polygon) geometry).coordinates()), variant, color, opacity, strokeWidth);
    }

    /**
     * Example: a ring A,B,C,A becomes A,B,C, and A,B,C stays as it is. A ring with one point is
     * kept as is because of the size check. At most one trailing point is removed per ring, and
     * the edits act on the list returned by copyRings.
     */
    public static List<List<Point>> openRings(List<List<Point>> rings) {
        List<List<Point>> open = SketchGeometryUtils.copyRings(rings);
        for (List<Point> ring : open) {
            // Uses Point.equals, so the first and last points must match exactly, not just nearly.
            if (ring.size() > 1 && ring.get(0).equals(ring.get(ring.size() - 1))) {
                ring.remove(ring.size() - 1);
            }
        }
        return open;
    }

    public void addTo(MapboxMap map) {
        for (LineGeometry ring : rings) {
            ring.addTo(map);
        }
    }

    public void removeFrom(MapboxMap map) {
        for (LineGeometry ring : rings) {
            ring.removeFrom(map);
        }
    }

    public List<List<Point>> coordinates() {
        return points;
    }

    @Override
    public String type() {
        return "Polygon";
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
