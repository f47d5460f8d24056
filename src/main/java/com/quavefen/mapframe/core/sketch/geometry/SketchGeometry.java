/*
 * Manages one geometry under construction on the map. The type selects which wrapper the geometry
 * field holds (PointGeometry, MultiPointGeometry, LineGeometry, MultiLineGeometry, PolygonGeometry
 * or MultiPolygonGeometry), and the methods cast it by type. addPoint seeds the first vertex,
 * appendPoint adds one to the end, replacePoint moves one through
 * SketchGeometryUtils.updateVertex, and setGeometry converts an incoming GeoJSON geometry. Each
 * assigns geometry the result of the type's create factory with the stored style and then calls
 * updateKey. The resulting key is what previewWith and toPoints pass to SketchGeometryUtils;
 * toGeoJson converts back, and hitTest projects coordinates to screen points for GeoTouchAction.
 */
package com.quavefen.mapframe.core.sketch.geometry;

import android.graphics.PointF;

import com.quavefen.mapframe.core.enumeration.GeometryType;
import com.quavefen.mapframe.core.sketch.GeoTouchAction;
import com.quavefen.mapframe.core.sketch.SketchGeometryUtils;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.MultiLineString;
import com.mapbox.geojson.MultiPoint;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.util.ArrayList;
import java.util.List;

//采集的是一个整体，增加顶点在整体之中增加
public class SketchGeometry implements Cloneable {
    public GeometryType type;//表示采集的类型
    /**
     * Its concrete class must match type, since the methods cast it by type; a mismatch throws
     * ClassCastException.
     */
    public Geometry geometry;
    /**
     * Stored only; addTo, removeFrom and hitTest use the map passed to them.
     */
    public MapboxMap map;
    public int color;
    /**
     * Passed as the alpha argument to the line and polygon factories.
     */
    public float opacity;
    public float strokeWidth;
    /**
     * Passed only to the polygon and multiPolygon factories.
     */
    public int variant;

    public SketchGeometry(MapboxMap map, GeometryType type) {
        this.map = map;
        this.type = type;
    }

    public SketchGeometry(MapboxMap map, GeometryType type,int color, float opacity, float strokeWidth) {
        this.map = map;
        this.color = color;
        this.opacity = opacity;
        this.strokeWidth = strokeWidth;
        this.type = type;
    }

    public SketchGeometry(MapboxMap map, GeometryType type,int variant, int color, float opacity, float strokeWidth) {
        this.map = map;
        this.variant = variant;
        this.color = color;
        this.opacity = opacity;
        this.strokeWidth = strokeWidth;
        this.type = type;
    }

    public static SketchGeometry create(MapboxMap map, GeometryType type) {
        return new SketchGeometry(map, type);
    }

    public static SketchGeometry create(MapboxMap map, GeometryType type,int color, float opacity, float strokeWidth) {
        return new SketchGeometry(map, type, color, opacity, strokeWidth);
    }

    public static SketchGeometry create(MapboxMap map, GeometryType type,int variant, int color, float opacity, float strokeWidth) {
        return new SketchGeometry(map, type, variant, color, opacity, strokeWidth);
    }

    /**
     * Only line, polygon and multiPolygon geometries are drawn; points, multiPoints, multiLines
     * and a null geometry make this do nothing.
     */
    public void addTo(MapboxMap map) {
        if (getGeometry() == null) {
            return;
        }
        if (getType() == GeometryType.line) {
            ((LineGeometry) getGeometry()).addTo(map);
        }
        if (getType() == GeometryType.polygon) {
            ((PolygonGeometry) getGeometry()).addTo(map);
        }
        if (getType() == GeometryType.multiPolygon) {
            ((MultiPolygonGeometry) getGeometry()).addTo(map);
        }
    }

    /**
     * Uses the same type filter as addTo, removing what addTo added.
     */
    public void removeFrom(MapboxMap map) {
        if (getGeometry() == null) {
            return;
        }
        if (getType() == GeometryType.line) {
            ((LineGeometry) getGeometry()).removeFrom(map);
        }
        if (getType() == GeometryType.polygon) {
            ((PolygonGeometry) getGeometry()).removeFrom(map);
        }
        if (getType() == GeometryType.multiPolygon) {
            ((MultiPolygonGeometry) getGeometry()).removeFrom(map);
        }
    }

    public String key;//当前顶点的结构路径
    /**
     * Reused between calls; updateKey clears it first so one key does not carry over into the
     * next.
     */
    public StringBuilder keyBuilder = new StringBuilder();

    /**
     * Rebuilds keyBuilder as the path to the last vertex, with a label before each index. A 3-point
     * line gives "l.2.v". A polygon whose last ring has 4 points gives "p.0.r.3.v". A multiPolygon
     * of 2 polygons whose last has 1 ring of 5 points gives "mp.1.p.0.r.4.v". A point gives "v.0".
     */
    public String updateKey() {
        try {
            keyBuilder.setLength(0);
            if (type == GeometryType.point) {
                key = keyBuilder.append("v").append(".").append(0).toString();
            }
            if (type == GeometryType.multiPoint) {
                List<Point> points = ((MultiPointGeometry) geometry).coordinates();
                // Four points give "mv.3.v".
                key = keyBuilder.append("mv").append(".").append(points.size() - 1).append(".").append("v").toString();
            }
            if (type == GeometryType.line) {
                List<Point> points = ((LineGeometry) geometry).coordinates();
                // An empty point list does not throw here: size - 1 is -1, giving "l.-1.v".
                key = keyBuilder.append("l").append(".").append(points.size() - 1).append(".").append("v").toString();
            }
            if (type == GeometryType.multiLine) {
                List<List<Point>> rings = ((MultiLineGeometry) geometry).coordinates();
                // Two lines whose last has 3 points give "ml.1.l.2.v"; the vertex index counts
                // only the last inner list.
                key = keyBuilder.append("ml").append(".").append(rings.size() - 1).append(".").append("l").append(".").append(rings.get(rings.size() - 1).size() - 1).append(".").append("v").toString();
            }
            if (type == GeometryType.polygon) {
                List<List<Point>> rings = ((PolygonGeometry) geometry).coordinates();
                key = keyBuilder.append("p").append(".").append(rings.size() - 1).append(".").append("r").append(".").append(rings.get(rings.size() - 1).size() - 1).append(".").append("v").toString();
            }
            if (type == GeometryType.multiPolygon) {
                List<List<List<Point>>> polygons = ((MultiPolygonGeometry) geometry).coordinates();
                key = keyBuilder.append("mp").append(".").append(polygons.size() - 1).append(".").append("p").append(".").append(polygons.get(polygons.size() - 1).size() - 1).append(".").append("r").append(".").append(polygons.get(polygons.size() - 1).get(polygons.get(polygons.size() - 1).size() - 1).size() - 1).append(".").append("v").toString();
            }
            // Reassigning from the builder makes key match exactly what the branches appended.
            key = keyBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return key;
    }

    /**
     * Hands the current key to SketchGeometryUtils.insertVertex and returns its result without
     * storing it in geometry.
     */
    public Geometry previewWith(Point point) {
        //append
        return SketchGeometryUtils.insertVertex(type, geometry, key, point);
    }

    /**
     * Acts only while geometry is null; once any geometry exists this call does nothing, and
     * further vertices go through appendPoint.
     */
    public void addPoint(Point point) {
        //不同类型的添加方式
        if (type == null) {
            throw new RuntimeException("未知的Geometry类型!");
        }
        if (geometry == null) {//为空直接添加
            if (type == GeometryType.point) {
                // A point sketch is complete with one vertex, using marker type 100.
                geometry = PointGeometry.create(point, 100);
            }
            if (type == GeometryType.multiPoint) {
                List<Point> points = new ArrayList<>();
                points.add(point);
                geometry = MultiPointGeometry.create(points);
            }
            if (type == GeometryType.line) {
                List<Point> points = new ArrayList<>();
                points.add(point);
                geometry = LineGeometry.create(points, color, opacity, strokeWidth);
            }
            if (type == GeometryType.multiLine) {
                List<Point> points = new ArrayList<>();
                points.add(point);
                List<List<Point>> rings = new ArrayList<>();
                rings.add(points);
                geometry = MultiLineGeometry.create(rings, color, opacity, strokeWidth);
            }
            if (type == GeometryType.polygon) {
                // Polygons start as one ring holding the single point, and multiPolygons wrap that
                // ring in a one-polygon list, so updateKey yields "p.0.r.0.v" or "mp.0.p.0.r.0.v".
                List<Point> ring = new ArrayList<>();
                ring.add(point);
                List<List<Point>> rings = new ArrayList<>();
                rings.add(ring);
                geometry = PolygonGeometry.create(rings, variant, color, opacity, strokeWidth);
            }
            if (type == GeometryType.multiPolygon) {
                List<Point> ring = new ArrayList<>();
                ring.add(point);
                List<List<Point>> rings = new ArrayList<>();
                rings.add(ring);
                List<List<List<Point>>> polygons = new ArrayList<>();
                polygons.add(rings);
                geometry = MultiPolygonGeometry.create(polygons, variant, color, opacity, strokeWidth);
            }
            // For example, the first point of a line gives the key "l.0.v".
            updateKey();
        }
    }

    /**
     * The geometry parameter, not the field, is the source; it must have the class that type
     * implies, and a null source leaves the sketch unchanged. The new point goes to the end of the
     * last innermost list: a polygon with rings [[A, B]] plus C becomes [[A, B, C]] with key
     * "p.0.r.2.v".
     */
    public void appendPoint(Geometry geometry, Point point) {
        //不同类型的添加方式
        if (type == null) {
            throw new RuntimeException("未知的Geometry类型!");
        }
        if (geometry == null) {
            return;
        }
        if (type == GeometryType.point) {
            // A point is replaced rather than extended, keeping the source's marker type.
            this.geometry = PointGeometry.create(point, ((PointGeometry) geometry).getMarkerType());
        }
        if (type == GeometryType.multiPoint) {
            List<Point> points = SketchGeometryUtils.copyPoints(((MultiPointGeometry) geometry).coordinates());
            points.add(point);
            this.geometry = MultiPointGeometry.create(points);
        }
        if (type == GeometryType.line) {
            List<Point> points = SketchGeometryUtils.copyPoints(((LineGeometry) geometry).coordinates());
            points.add(point);
            this.geometry = LineGeometry.create(points, color, opacity, strokeWidth);
        }
        if (type == GeometryType.multiLine) {
            List<List<Point>> rings = SketchGeometryUtils.copyRings(((MultiLineGeometry) geometry).coordinates());
            // Only the last line grows; an empty outer list makes get(-1) throw
            // IndexOutOfBoundsException.
            List<Point> ring = rings.get(rings.size() - 1);
            ring.add(point);
            this.geometry = MultiLineGeometry.create(rings, color, opacity, strokeWidth);
        }
        if (type == GeometryType.polygon) {
            List<List<Point>> rings = SketchGeometryUtils.copyRings(((PolygonGeometry) geometry).coordinates());
            List<Point> ring = rings.get(rings.size() - 1);
            ring.add(point);
            this.geometry = PolygonGeometry.create(rings, variant, color, opacity, strokeWidth);
        }
        if (type == GeometryType.multiPolygon) {
            List<List<List<Point>>> polygons = SketchGeometryUtils.copyPolygons(((MultiPolygonGeometry) geometry).coordinates());
            List<List<Point>> rings = polygons.get(polygons.size() - 1);
            List<Point> ring = rings.get(rings.size() - 1);
            ring.add(point);
            this.geometry = MultiPolygonGeometry.create(polygons, variant, color, opacity, strokeWidth);
        }
        updateKey();
    }

    /**
     * Moves the vertex at the given key path through SketchGeometryUtils.updateVertex, then
     * rebuilds the wrapper with the Geometry-accepting create overloads. For multiPoint, line and
     * multiLine those overloads cast to GeoJSON MultiPoint, LineString and MultiLineString, so
     * updateVertex's result must be of those types here.
     */
    public void replacePoint(Geometry geometry, Point point, String key) {
        //更新键的位置
        if (type == null) {
            throw new RuntimeException("未知的Geometry类型!");
        }
        if (geometry == null) {
            return;
        }
        Geometry update = SketchGeometryUtils.updateVertex(type, geometry, key, point);
        if (type == GeometryType.point) {
            this.geometry = PointGeometry.create(update, 100);
        }
        if (type == GeometryType.multiPoint) {
            this.geometry = MultiPointGeometry.create(update);
        }
        if (type == GeometryType.line) {
            this.geometry = LineGeometry.create(update, color, opacity, strokeWidth);
        }
        if (type == GeometryType.multiLine) {
            this.geometry = MultiLineGeometry.create(update, color, opacity, strokeWidth);
        }
        if (type == GeometryType.polygon) {
            this.geometry = PolygonGeometry.create(update, variant, color, opacity, strokeWidth);
        }
        if (type == GeometryType.multiPolygon) {
            this.geometry = MultiPolygonGeometry.create(update, variant, color, opacity, strokeWidth);
        }
        // Resets key to the last vertex, not to the key that was just replaced.
        updateKey();
    }

    public Geometry getGeometry() {
        return geometry;
    }

    /**
     * Expects a GeoJSON geometry matching type, since the line, multiLine and multiPoint factories
     * cast to LineString, MultiLineString and MultiPoint. Null input keeps the current geometry,
     * and key is refreshed afterwards.
     */
    public void setGeometry(Geometry geometry) {
        //转换的时候重新更新
        if (type == null) {
            throw new RuntimeException("未知的Geometry类型!");
        }
        if (geometry == null) {
            return;
        }
        if (type == GeometryType.point) {
            this.geometry = PointGeometry.create(geometry, 100);
        }
        if (type == GeometryType.multiPoint) {
            this.geometry = MultiPointGeometry.create(geometry);
        }
        if (type == GeometryType.line) {
            this.geometry = LineGeometry.create(geometry, color, opacity, strokeWidth);
        }
        if (type == GeometryType.multiLine) {
            this.geometry = MultiLineGeometry.create(geometry, color, opacity, strokeWidth);
        }
        if (type == GeometryType.polygon) {
            this.geometry = PolygonGeometry.create(geometry, variant, color, opacity, strokeWidth);
        }
        if (type == GeometryType.multiPolygon) {
            this.geometry = MultiPolygonGeometry.create(geometry, variant, color, opacity, strokeWidth);
        }
        updateKey();

    }

    public GeometryType getType() {
        return type;
    }

    /**
     * A null geometry gives null. The branches are checked in order, and the final else treats
     * every remaining type as multiPolygon.
     */
    public Geometry toGeoJson() {
        if (type == GeometryType.point) {
            PointGeometry pointGeometry = (PointGeometry) geometry;
            if (pointGeometry == null) {
                return null;
            }
            // Builds a new GeoJSON Point from the wrapped point's longitude and latitude.
            return Point.fromLngLat(pointGeometry.point.longitude(), pointGeometry.point.latitude());
        }
        if (type == GeometryType.multiPoint) {
            MultiPointGeometry multiPointGeometry = (MultiPointGeometry) geometry;
            if (multiPointGeometry == null) {
                return null;
            }
            return MultiPoint.fromLngLats(multiPointGeometry.coordinates());
        }
        if (type == GeometryType.line) {
            LineGeometry lineGeometry = (LineGeometry) geometry;
            if (lineGeometry == null) {
                return null;
            }
            // Passes the stored coordinate list straight to the GeoJSON factory.
            return LineString.fromLngLats(lineGeometry.coordinates());
        }
        if (type == GeometryType.multiLine) {
            MultiLineGeometry multiLineGeometry = (MultiLineGeometry) geometry;
            if (multiLineGeometry == null) {
                return null;
            }
            return MultiLineString.fromLngLats(multiLineGeometry.coordinates());
        }
        if (type == GeometryType.polygon) {
            PolygonGeometry polygonGeometry = (PolygonGeometry) geometry;
            if (polygonGeometry == null) {
                return null;
            }
            return SketchGeometryUtils.polygonFromGeometry((PolygonGeometry) geometry);
        } else {
            MultiPolygonGeometry multiPolygonGeometry = (MultiPolygonGeometry) geometry;
            if (multiPolygonGeometry == null) {
                return null;
            }
            return SketchGeometryUtils.multiPolygonFromGeometry((MultiPolygonGeometry) geometry);
        }
    }

    public Point[] toPoints() {
        // Passes the current key, as last set by updateKey, along with type and geometry.
        return SketchGeometryUtils.pathVertices(type, geometry, key);
    }

    //根据位置,类型获取碰撞检测类型
    public GeoTouchAction hitTest(MapboxMap map, PointF pointF) {
        // Each branch projects coordinates to screen space at the matching nesting depth (one
        // SPointF, a list, a list of rings or a list of polygons) and picks the GeoTouchAction
        // factory for that depth. multiPoint and line share ofVertices, and multiLine and polygon
        // share ofRings.
        GeoTouchAction action = null;
        if (type == GeometryType.point) {
            PointGeometry pointGeometry = (PointGeometry) geometry;
            if (pointGeometry == null) {
                return null;
            }
            action = GeoTouchAction.ofVertex(type, pointF, SketchGeometryUtils.toScreenPoint(map, Point.fromLngLat(pointGeometry.point.longitude(), pointGeometry.point.latitude())));
        } else if (type == GeometryType.multiPoint) {
            MultiPointGeometry multiPointGeometry = (MultiPointGeometry) geometry;
            if (multiPointGeometry == null) {
                return null;
            }
            List<SPointF> screenPoints = SketchGeometryUtils.toScreenPoints(map, multiPointGeometry.coordinates());
            action = GeoTouchAction.ofVertices(type, pointF, screenPoints);
        } else if (type == GeometryType.line) {
            LineGeometry lineGeometry = (LineGeometry) geometry;
            if (lineGeometry == null) {
                return null;
            }
            List<SPointF> screenPoints = SketchGeometryUtils.toScreenPoints(map, lineGeometry.coordinates());
            action = GeoTouchAction.ofVertices(type, pointF, screenPoints);
        } else if (type == GeometryType.multiLine) {
            MultiLineGeometry multiLineGeometry = (MultiLineGeometry) geometry;
            if (multiLineGeometry == null) {
                return null;
            }
            List<List<SPointF>> screenRings = SketchGeometryUtils.toScreenRings(map, multiLineGeometry.coordinates());
            action = GeoTouchAction.ofRings(type, pointF, screenRings);
        } else if (type == GeometryType.polygon) {
            PolygonGeometry polygonGeometry = (PolygonGeometry) geometry;
            if (polygonGeometry == null) {
                return null;
            }
            List<List<SPointF>> screenRings = SketchGeometryUtils.toScreenRings(map, polygonGeometry.coordinates());
            action = GeoTouchAction.ofRings(type, pointF, screenRings);
        } else {
            MultiPolygonGeometry multiPolygonGeometry = (MultiPolygonGeometry) geometry;
            if (multiPolygonGeometry == null) {
                return null;
            }
            List<List<List<SPointF>>> screenPolygons = SketchGeometryUtils.toScreenPolygons(map, multiPolygonGeometry.coordinates());
            action = GeoTouchAction.ofPolygons(type, pointF, screenPolygons);
        }
        return action;
    }
}
