/*
 * Finds which sketch vertex a touch grabbed and encodes its position in the geometry as a key
 * string. The factory methods flatten lines, rings or whole polygons into one vertex list and pick
 * the nearest vertex within TOUCH_RADIUS through SketchGeometryUtils.nearestScreenIndex. The
 * result is null when no vertex is close enough.
 */
package com.quavefen.mapframe.core.sketch;

import android.graphics.PointF;

import com.quavefen.mapframe.core.enumeration.GeometryType;
import com.quavefen.mapframe.core.sketch.geometry.SPointF;

import java.util.ArrayList;
import java.util.List;

/**
 * 草图的碰撞检测结果：触点附近（TOUCH_RADIUS 像素内）最近的顶点，及其结构路径 key
 * （如 "l.1.v"、"p.0.r.2.v"、"mp.0.p.0.r.2.v"），可交给 SketchGeometry.replacePoint 移动该顶点
 */
public class GeoTouchAction {
    /**
     * Maximum distance in screen pixels between touch and vertex for a hit.
     */
    public static final double TOUCH_RADIUS = 40;

    public GeometryType type;
    public SPointF vertex;
    public String key;

    public GeoTouchAction(GeometryType type, SPointF vertex) {
        this.type = type;
        this.vertex = vertex;
        this.key = key(type, vertex.getPath());
    }

    public String getKey() {
        return key;
    }

    public static GeoTouchAction ofVertex(GeometryType type, PointF touch, SPointF vertex) {
        List<SPointF> vertices = new ArrayList<>();
        vertices.add(vertex);
        return ofVertices(type, touch, vertices);
    }

    public static GeoTouchAction ofVertices(GeometryType type, PointF touch, List<SPointF> vertices) {
        // A negative index from nearestScreenIndex means no vertex qualified, and null is
        // returned. The cast copy works because SPointF is used as a PointF.
        int index = SketchGeometryUtils.nearestScreenIndex(new ArrayList<PointF>(vertices), touch, TOUCH_RADIUS);
        return index < 0 ? null : new GeoTouchAction(type, vertices.get(index));
    }

    public static GeoTouchAction ofRings(GeometryType type, PointF touch, List<List<SPointF>> rings) {
        List<SPointF> vertices = new ArrayList<>();
        for (List<SPointF> ring : rings) {
            vertices.addAll(ring);
        }
        return ofVertices(type, touch, vertices);
    }

    /**
     * Flattens all rings of all polygons into one list, so the nearest vertex is picked over the
     * whole multipolygon at once.
     */
    public static GeoTouchAction ofPolygons(GeometryType type, PointF touch, List<List<List<SPointF>>> polygons) {
        List<List<SPointF>> rings = new ArrayList<>();
        for (List<List<SPointF>> polygon : polygons) {
            rings.addAll(polygon);
        }
        return ofRings(type, touch, rings);
    }

    /**
     * 点、多点不能移动顶点，key 为 null
     */
    private static String key(GeometryType type, String path) {
        String[] labels;
        if (type == GeometryType.line) {
            labels = new String[]{"l"};
        } else if (type == GeometryType.multiLine) {
            labels = new String[]{"ml", "l"};
        } else if (type == GeometryType.polygon) {
            labels = new String[]{"p", "r"};
        } else if (type == GeometryType.multiPolygon) {
            labels = new String[]{"mp", "p", "r"};
        } else {
            return null;
        }
        // Pairs the dot-separated indexes of the vertex path with the type's labels in order.
        // Examples: line with path "1" gives "l.1.v"; polygon with "0.2" gives "p.0.r.2.v". Extra
        // indexes are ignored, and a missing index leaves an empty slot, so a polygon with a null
        // path gives "p..r..v".
        String[] indexes = path == null ? new String[0] : path.split("\\.");
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < labels.length; i++) {
            key.append(labels[i]).append('.').append(i < indexes.length ? indexes[i] : "").append('.');
        }
        return key.append('v').toString();
    }
}
