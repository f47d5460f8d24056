/*
 * Static helpers for editing sketched lines, multi-lines, polygons and multipolygons that are held
 * as nested lists of GeoJSON Points. The midpoint helpers build one point halfway along each
 * segment, and for rings they also add the closing segment back to the first vertex. The toScreen
 * helpers project vertices through the map's projection into SPointF objects tagged with their
 * list indices. insertVertex, updateVertex and pathVertices locate a vertex from a dot-separated
 * path whose tokens at positions 1, 3 and 5 (counting from zero) are those indices. closeRing,
 * closeRings, closeAllRings and appendPoint change the list they are given, while insertVertex and
 * updateVertex edit fresh copies made by the copy helpers.
 */
package com.quavefen.mapframe.core.sketch;

import android.graphics.PointF;

import com.quavefen.mapframe.core.enumeration.GeometryType;
import com.quavefen.mapframe.core.sketch.geometry.LineGeometry;
import com.quavefen.mapframe.core.sketch.geometry.MultiLineGeometry;
import com.quavefen.mapframe.core.sketch.geometry.MultiPolygonGeometry;
import com.quavefen.mapframe.core.sketch.geometry.PolygonGeometry;
import com.quavefen.mapframe.core.sketch.geometry.SPointF;
import com.quavefen.mapframe.core.util.GeoCalculator;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.MultiLineString;
import com.mapbox.geojson.MultiPolygon;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 草图相关的几何操作
 */
public final class SketchGeometryUtils {

    /**
     * Returns the midpoints of consecutive coordinates, not the vertices themselves, so a line of
     * n vertices yields n-1 points.
     */
    public static List<Point> lineStringPoints(LineString lineString) {
        return openMidPoints(lineString.coordinates());
    }

    /**
     * Closes every ring of every polygon in place by appending each ring's first point, and
     * returns the same outer list; calling it twice appends the first point twice.
     */
    public static List<List<List<Point>>> closeAllRings(List<List<List<Point>>> polygon0){
        for(int i=0;i<polygon0.size();i++){
            closeRings(polygon0.get(i));
        }
        return polygon0;
    }

    /**
     * Copies each ring and appends its first point so the ring ends where it starts. An empty ring
     * makes get(0) throw, and the catch turns that into a null result, which
     * multiPolygonFromGeometry then skips.
     */
    public static Polygon toPolygon(List<List<Point>> polygon0){
        try {
            List<List<Point>> tempRings=new ArrayList<>();
            for(int i=0;i<polygon0.size();i++){
                List<Point> tempRing=new ArrayList<>();
                tempRing.addAll(polygon0.get(i));
                tempRing.add(polygon0.get(i).get(0));
                tempRings.add(tempRing);
            }
            return Polygon.fromLngLats(tempRings);
        }catch (Exception ex){
            ex.printStackTrace();
            return null;
        }

    }

    /**
     * Builds a new list of new Point objects from longitude and latitude only, so changing the
     * copy never touches the caller's list.
     */
    public static List<Point> copyPoints(List<Point> polygon0){
        List<Point> tempRings=new ArrayList<>();
        for(int i=0;i<polygon0.size();i++){
            tempRings.add(Point.fromLngLat(polygon0.get(i).longitude(),polygon0.get(i).latitude()));

        }
        return tempRings;
    }
    /**
     * Two-level deep copy; index i reaches the ring list that was just appended, so outer and
     * inner positions stay aligned with the source.
     */
    public static List<List<Point>> copyRings(List<List<Point>> polygon0){
        List<List<Point>> tempRings=new ArrayList<>();
        for(int i=0;i<polygon0.size();i++){
            tempRings.add(new ArrayList<>());
            for(int j=0;j<polygon0.get(i).size();j++){
                 Point point=Point.fromLngLat(polygon0.get(i).get(j).longitude(),polygon0.get(i).get(j).latitude());
                 tempRings.get(i).add(point);
            }
        }
        return tempRings;
    }

    /**
     * Three-level deep copy (polygon, ring, vertex), built the same way as copyRings.
     */
    public static List<List<List<Point>>> copyPolygons(List<List<List<Point>>> polygon0){
        List<List<List<Point>>> tempRings=new ArrayList<>();
        for(int i=0;i<polygon0.size();i++){
            tempRings.add(new ArrayList<>());
            for(int j=0;j<polygon0.get(i).size();j++){
                tempRings.get(i).add(new ArrayList<>());
                for(int k=0;k<polygon0.get(i).get(j).size();k++){
                    Point point=Point.fromLngLat(polygon0.get(i).get(j).get(k).longitude(),polygon0.get(i).get(j).get(k).latitude());
                    tempRings.get(i).get(j).add(point);
                }
            }
        }
        return tempRings;
    }

    /**
     * Ring midpoints including the closing segment, so a ring of n ≥ 3 vertices yields n points.
     */
    public static List<Point> closedMidPoints(List<Point> rings0) {
        return midPoints(rings0, true);
    }

    /**
     * Mutates the given ring; an empty list makes get(0) throw.
     */
    public static List<Point> closeRing(List<Point> ring0){
        ring0.add(ring0.get(0));
        return ring0;
    }

    /**
     * Open-line midpoints: n vertices give n-1 points, and fewer than two vertices give an empty
     * list.
     */
    public static List<Point> openMidPoints(List<Point> rings0) {
        return midPoints(rings0, false);
    }



    /**
     * Swaps the coordinate order, because LatLng takes latitude first while Point stores longitude
     * first; a null list returns null rather than an empty list.
     */
    public static List<LatLng> toLatLngs(List<Point> logPoints) {
        if (logPoints == null) {
            return null;
        }
        List<LatLng> pointList = new ArrayList<LatLng>();
        for (int i = 0; i < logPoints.size(); i++) {
            LatLng pBean = new LatLng(logPoints.get(i).latitude(), logPoints.get(i).longitude());
            pointList.add(pBean);
        }
        return pointList;
    }

    /**
     * Each inner list is treated as an open line, so no closing-segment midpoint is produced for
     * any of them.
     */
    public static List<List<Point>> midPointsOfRings(List<List<Point>> rings) {
        List<List<Point>> tempRings = new ArrayList<>();
        for (int i = 0; i < rings.size(); i++) {
            tempRings.add(
                    midPoints(
                            rings.get(i), false
                    )
            );
        }
        return tempRings;
    }

    /**
     * Runs closed-ring midpoints over every ring of every polygon, keeping the polygon/ring
     * nesting of the input.
     */
    public static List<List<List<Point>>> midPointsOfPolygons(List<List<List<Point>>> polygon0) {
        List<List<List<Point>>> tempRings = new ArrayList<>();
        for (int i = 0; i < polygon0.size(); i++) {
            tempRings.add(
                    closedMidPointsOfRings(
                            polygon0.get(i)
                    )
            );
        }
        return tempRings;
    }

    /**
     * Each ring gets closed midpoints, so the output ring for an n-vertex ring (n ≥ 3) holds n
     * points.
     */
    public static List<List<Point>> closedMidPointsOfRings(List<List<Point>> rings) {
        List<List<Point>> tempRings = new ArrayList<>();
        for (int i = 0; i < rings.size(); i++) {
            tempRings.add(
                    midPoints(
                            rings.get(i), true
                    )
            );
        }
        return tempRings;
    }

    /**
     * Gives the same result as closedMidPoints.
     */
    public static List<Point> closedLoopMidPoints(List<Point> ring) {
        return midPoints(ring, true);
    }


    /**
     * Midpoints of every line in the multi-line, each treated as open.
     */
    public static List<List<Point>> multiLineStringPoints(MultiLineString multiLineString) {
        return midPointsOfRings(multiLineString.coordinates());
    }


    /**
     * 向指定的path处插入点
     *
     * @param geometry
     * @param path
     * @param point
     * @return
     */
    public static Geometry insertVertex(GeometryType type, Geometry geometry, String path, Point point) {
        // A null path, a point or a multipoint gives null, because these cases have no segment to
        // insert into.
        if (path == null) {
            return null;
        }
        // The split is on a literal dot; the zero-based tokens 1, 3 and 5 carry the list indices.
        String[] pathAxis = path.split("\\.");

        if (pathAxis == null || pathAxis.length == 0) {
            return null;
        } else {
            if (type == GeometryType.point) {
                return null;
            } else if (type == GeometryType.multiPoint) {
                return null;
            } else if (type == GeometryType.line && Pattern.matches("l.*.v", path)) {
                // Token 1 is the index of the vertex the new point follows: for "l.2.v" the point
                // lands at index 3 and later vertices shift right.
                int lIndex = Integer.parseInt(pathAxis[1]);
                LineGeometry lineGeometry = (LineGeometry) geometry;
                if (lineGeometry == null) {
                    return null;
                } else {
                    List<Point> p0 = copyPoints(lineGeometry.coordinates());
                    p0.add(lIndex + 1, point);
                    return LineString.fromLngLats(p0);
                }
            } else if (type == GeometryType.multiLine && Pattern.matches("ml.*.l*.v", path)) {
                int lIndex = Integer.parseInt(pathAxis[1]);
                int vIndex = Integer.parseInt(pathAxis[3]);
                MultiLineGeometry multiLineGeometry = (MultiLineGeometry) geometry;
                if (multiLineGeometry == null) {
                    return null;
                } else {
                    List<List<Point>> rings0 = copyRings(multiLineGeometry.coordinates());
                    rings0.get(lIndex).add(vIndex + 1, point);
                    return MultiLineString.fromLngLats(rings0);
                }
            } else if (type == GeometryType.polygon && Pattern.matches("p.*.r.*.v", path)) {
                // For "p.0.r.4.v" token 1 selects ring 0 and token 3 selects vertex 4, and the
                // point goes in at index 5 of that ring.
                int rIndex = Integer.parseInt(pathAxis[1]);
                int vIndex = Integer.parseInt(pathAxis[3]);
                PolygonGeometry polygonGeometry = (PolygonGeometry) geometry;
                if (polygonGeometry == null) {
                    return null;
                } else {
                    List<List<Point>> rings0 = copyRings(polygonGeometry.coordinates());
                    rings0.get(rIndex).add(vIndex + 1, point);
                    // closeRings appends the first point to every copied ring, not just the edited
                    // one, before the Polygon is built.
                    return Polygon.fromLngLats(closeRings(rings0));
                }
            } else {
                // Every other type-and-path combination reaches this branch and is read as a
                // multipolygon path: "mp.1.p.0.r.3.v" gives polygon 1, ring 0, vertex 3.
                int pIndex = Integer.parseInt(pathAxis[1]);
                int rIndex = Integer.parseInt(pathAxis[3]);
                int vIndex = Integer.parseInt(pathAxis[5]);
                MultiPolygonGeometry multiPolygonGeometry = (MultiPolygonGeometry) geometry;
                if (multiPolygonGeometry == null) {
                    return null;
                } else {
                    List<List<List<Point>>> polygon0 = copyPolygons(multiPolygonGeometry.coordinates());
                    polygon0.get(pIndex).get(rIndex).add(vIndex + 1, point);
                    // Every ring of every polygon in the copy is closed before the MultiPolygon is
                    // built.
                    return MultiPolygon.fromLngLats(closeAllRings(polygon0));
                }
            }
        }
    }

    /**
     * Returns the closed-ring midpoints of each ring, not the ring vertices.
     */
    public static List<List<Point>> polygonRings(Polygon polygon) {
        return closedMidPointsOfRings(polygon.coordinates());
    }


    /**
     * Grows the list in place. Below two points the point is simply appended. At exactly two
     * points [A,B], adding C gives [A,B,C,A], turning the list into a closed ring. For a closed
     * ring [A,B,C,A], adding D gives [A,B,C,D,A].
     */
    public static List<Point> appendPoint(List<Point> polyList, Point point) {
        if (polyList.size() < 2) { //线
            polyList.add(point);
            return polyList;
        } else if (polyList.size() == 2) { // 两点成一线的面起点和终点重合
            polyList.add(point);
            polyList.add(polyList.get(0));
        } else if (polyList.get(0).toJson().equals(polyList.get(polyList.size() - 1).toJson())) {
            polyList.add(polyList.size() - 1, point);
        } else {
            polyList.add(point);
            polyList.add(polyList.get(0));
        }
        return polyList;
    }

    /**
     * Each projected vertex carries its {polygon, ring, vertex} indices, so a hit on screen can be
     * traced back to the nested coordinate list.
     */
    public static List<List<List<SPointF>>> toScreenPolygons(MapboxMap mapboxMap, List<List<List<Point>>> rings0) {
        List<List<List<SPointF>>> screenRings = new ArrayList<>();
        for (int i = 0, lengthi = rings0.size(); i < lengthi; i++) {
            List<List<Point>> rings1 = rings0.get(i);
            List<List<SPointF>> temp1 = new ArrayList<>();
            for (int j = 0, lengthj = rings1.size(); j < lengthj; j++) {
                List<SPointF> temp2 = new ArrayList<>();
                temp1.add(temp2);
                List<Point> ring = rings0.get(i).get(j);
                for (int k = 0, lengthk = ring.size(); k < lengthk; k++) {
                    Point vertex = rings0.get(i).get(j).get(k);
                    // Screen positions reflect the map camera at the time of the call.
                    PointF temp = mapboxMap.getProjection().toScreenLocation(
                            new LatLng(
                                    vertex.latitude(),
                                    vertex.longitude()
                            )
                    );
                    temp2.add(
                            new SPointF(
                                    temp,
                                    new int[]{i, j, k}
                            )
                    );

                }
            }
            screenRings.add(temp1);
        }
        return screenRings;
    }

    /**
     * Builds the same result as toPolygon without the catch: a null geometry returns null, but an
     * empty ring would throw here.
     */
    public static Polygon polygonFromGeometry(PolygonGeometry polygonGeometry) {
        if (polygonGeometry == null) {
            return null;
        }
        List<List<Point>> temp = polygonGeometry.coordinates();
        List<List<Point>> tempRings = new ArrayList<>();
        for (int i = 0; i < temp.size(); i++) {
            List<Point> tempRing = new ArrayList<>();
            tempRing.addAll(temp.get(i));
            tempRing.add(temp.get(i).get(0));
            tempRings.add(tempRing);
        }
        return Polygon.fromLngLats(tempRings);
    }

    /**
     * Polygons that toPolygon could not build come back null and are left out, so the result may
     * hold fewer polygons than the input.
     */
    public static MultiPolygon multiPolygonFromGeometry(MultiPolygonGeometry multiPolygonGeometry) {
        if (multiPolygonGeometry == null) {
            return null;
        }
        List<List<List<Point>>> polygon0 = multiPolygonGeometry.coordinates();
        List<Polygon> polygonList = new ArrayList<>();
        for (int i = 0, length = polygon0.size(); i < length; i++) {
            Polygon temp = toPolygon(polygon0.get(i));
            if (temp != null) {
                polygonList.add(temp);
            }
        }
        return MultiPolygon.fromPolygons(polygonList);
    }
    /**
     * Mutates and returns the same list, appending each ring's first point once per call.
     */
    public static List<List<Point>> closeRings(List<List<Point>> rings0) {
        for (int i = 0, length = rings0.size(); i < length; i++) {
            closeRing(rings0.get(i));
        }
        return rings0;
    }

    /**
     * Returns a three-slot array for the given path; the middle slot is always null in every
     * branch that returns an array.
     */
    public static Point[] pathVertices(GeometryType type, Geometry geometry, String path) {
        if (path == null) {
            return null;
        }
        // Prints each incoming path to standard output.
        System.out.println(path);
        String[] pathAxis = path.split("\\.");

        if (pathAxis == null || pathAxis.length == 0) {
            return null;
        } else {
            if (type == GeometryType.point) {
                return null;
            } else if (type == GeometryType.multiPoint) {
                return null;
            } else if (type == GeometryType.line && Pattern.matches("l.*.v", path)) {
                int lIndex = Integer.parseInt(pathAxis[1]);
                LineGeometry lineGeometry = (LineGeometry) geometry;
                if (lineGeometry == null) {
                    return null;
                } else {
                    List<Point> line = lineGeometry.coordinates();
                    // For a line the vertex at token 1 fills slot 0 and the other two slots stay
                    // null.
                    return new Point[]{line.get(lIndex), null, null};
                }
            } else if (type == GeometryType.multiLine && Pattern.matches("ml.*.l*.v", path)) {
                int lIndex = Integer.parseInt(pathAxis[1]);
                int vIndex = Integer.parseInt(pathAxis[3]);
                MultiLineGeometry multiLineGeometry = (MultiLineGeometry) geometry;
                if (multiLineGeometry == null) {
                    return null;
                } else {
                    List<Point> line = multiLineGeometry.coordinates().get(lIndex);
                    // Slot 0 holds the line's first point and slot 2 holds the vertex at token 3.
                    return new Point[]{line.get(0), null, line.get(vIndex)};
                }
            } else if (type == GeometryType.polygon && Pattern.matches("p.*.r.*.v", path)) {
                int rIndex = Integer.parseInt(pathAxis[1]);
                int vIndex = Integer.parseInt(pathAxis[3]);
                PolygonGeometry polygonGeometry = (PolygonGeometry) geometry;
                if (polygonGeometry == null) {
                    return null;
                } else {
                    List<Point> ring = polygonGeometry.coordinates().get(rIndex);
                    return new Point[]{ring.get(0), null, ring.get(vIndex)};
                }
            } else if (type == GeometryType.multiPolygon && Pattern.matches("p.*.r.*.v", path)) {
                int pIndex = Integer.parseInt(pathAxis[1]);
                int rIndex = Integer.parseInt(pathAxis[3]);
                int vIndex = Integer.parseInt(pathAxis[5]);
                MultiPolygonGeometry multiPolygonGeometry = (MultiPolygonGeometry) geometry;
                if (multiPolygonGeometry == null) {
                    return null;
                } else {
                    List<Point> ring = multiPolygonGeometry.coordinates().get(pIndex).get(rIndex);
                    return new Point[]{ring.get(0), null, ring.get(vIndex)};
                }
            } else if (type == GeometryType.multiPolygon
                    && (Pattern.matches("mp.*.p.*.r.*.v", path) ||
                    Pattern.matches("mp.*.p.*.r.*.m", path)
            )) {
                int pIndex = Integer.parseInt(pathAxis[1]);
                int rIndex = Integer.parseInt(pathAxis[3]);
                int vIndex = Integer.parseInt(pathAxis[5]);
                MultiPolygonGeometry multiPolygonGeometry = (MultiPolygonGeometry) geometry;
                if (multiPolygonGeometry == null) {
                    return null;
                } else {
                    // The ring is read from a deep copy, so the returned Points are not the
                    // instances held by the geometry.
                    List<Point> ring = copyPolygons(
                            multiPolygonGeometry.coordinates()
                    ).get(pIndex).get(rIndex);
                    return new Point[]{ring.get(0), null, ring.get(vIndex)};
                }
            } else {
                // Logs a message and returns null when no type-and-path combination matches.
                System.out.println("未能获取橡皮绳挂点");
                return null;
            }
        }
    }

    /**
     * With isClose false, [A,B,C] gives [AB, BC]; with isClose true it gives [AB, BC, CA]. Null or
     * fewer than two points give an empty list.
     */
    public static List<Point> midPoints(List<Point> rings0, boolean isClose/*是否闭合*/) {
        List<Point> tempRings = new ArrayList<>();

        if (rings0 != null && rings0.size() > 1) {
            for (int i = 0, length = rings0.size(); i < length; i++) {

                if (!isClose) {//不闭合
                    if (i != rings0.size() - 1) {
                        tempRings.add(midPoint(rings0.get(i), rings0.get(i + 1)));
                    }
                } else {//闭合
                    // A closed two-point ring has one segment, so only one midpoint is returned;
                    // without this, the A→B and B→A segments would both be counted.
                    if (rings0.size() <= 2) {
                        tempRings.add(midPoint(rings0.get(1), rings0.get(0)));
                        return tempRings;
                    } else if (i != rings0.size() - 1) {
                        tempRings.add(midPoint(rings0.get(i), rings0.get(i + 1)));
                    } else {
                        tempRings.add(midPoint(rings0.get(i), rings0.get(0)));
                    }
                }
            }
        }
        return tempRings;
    }

    /**
     * Each projected vertex carries its {ring, vertex} indices for mapping a screen hit back to
     * the coordinate lists.
     */
    public static List<List<SPointF>> toScreenRings(MapboxMap mapboxMap, List<List<Point>> rings0) {
        List<List<SPointF>> screenRings = new ArrayList<>();
        for (int i = 0, lengthi = rings0.size(); i < lengthi; i++) {
            List<Point> ring = rings0.get(i);
            List<SPointF> temp1 = new ArrayList<>();
            for (int j = 0, lengthj = ring.size(); j < lengthj; j++) {
                PointF temp = mapboxMap.getProjection().toScreenLocation(
                        new LatLng(
                                ring.get(j).latitude(),
                                ring.get(j).longitude()
                        )
                );
                temp1.add(
                        new SPointF(
                                temp,
                                new int[]{i, j}
                        )
                );

            }

            screenRings.add(temp1);
        }
        return screenRings;
    }

    /**
     * 更新某一节点的位置
     *
     * @param type
     * @param geometry
     * @param path
     * @param point
     * @return
     */
    public static Geometry updateVertex(GeometryType type, Geometry geometry, String path, Point point) {
        // A null path returns null. Any exception inside the try (a non-numeric token, an index
        // out of range, a failed cast) is swallowed and also ends in null.
        if (path == null) {
            return null;
        }
        String[] pathAxis;
        try {
            pathAxis= path.split("\\.");
            if (pathAxis == null || pathAxis.length == 0) {
                return null;
            } else {
                if (type == GeometryType.point) {
                    return null;
                } else if (type == GeometryType.multiPoint) {
                    return null;
                } else if (type == GeometryType.line && Pattern.matches("l.*.v", path)) {
                    int lIndex = Integer.parseInt(pathAxis[1]);
                    LineGeometry lineGeometry = (LineGeometry) geometry;
                    if (lineGeometry == null) {
                        return null;
                    } else {
                        List<Point> p0 = copyPoints(lineGeometry.coordinates());
                        // A path ending in "v" replaces the vertex at token 1 and keeps the line's
                        // length unchanged.
                        p0.set(lIndex, point);
                        return LineString.fromLngLats(p0);
                    }
                } else if (type == GeometryType.line && Pattern.matches("l.*.m", path)) {
                    //更换成插入
                    int lIndex = Integer.parseInt(pathAxis[1]);
                    LineGeometry lineGeometry = (LineGeometry) geometry;
                    if (lineGeometry == null) {
                        return null;
                    } else {
                        List<Point> p0 = copyPoints(lineGeometry.coordinates());
                        p0.add(lIndex + 1, point);
                        return LineString.fromLngLats(p0);
                    }
                } else if (type == GeometryType.multiLine && Pattern.matches("ml.*.l*.v", path)) {
                    int lIndex = Integer.parseInt(pathAxis[1]);
                    int vIndex = Integer.parseInt(pathAxis[3]);
                    MultiLineGeometry multiLineGeometry = (MultiLineGeometry) geometry;
                    if (multiLineGeometry == null) {
                        return null;
                    } else {
                        List<List<Point>> rings0 = copyRings(multiLineGeometry.coordinates());
                        // Replaces vertex token 3 of line token 1 in the copied lines.
                        rings0.get(lIndex).set(vIndex, point);
                        return MultiLineString.fromLngLats(rings0);
                    }
                } else if (type == GeometryType.polygon && Pattern.matches("p.*.r.*.v", path)) {
                    int rIndex = Integer.parseInt(pathAxis[1]);
                    int vIndex = Integer.parseInt(pathAxis[3]);
                    PolygonGeometry polygonGeometry = (PolygonGeometry) geometry;
                    if (polygonGeometry == null) {
                        return null;
                    } else {
                        List<List<Point>> rings0 = copyRings(polygonGeometry.coordinates());
                        rings0.get(rIndex).set(vIndex, point);
                        // The edited rings are passed on as they are, with no closing points
                        // appended as insertVertex does.
                        return Polygon.fromLngLats(rings0);
                    }
                } else if (type == GeometryType.polygon && Pattern.matches("p.*.r.*.m", path)) {
                    //变为插入节点
                    int rIndex = Integer.parseInt(pathAxis[1]);
                    int vIndex = Integer.parseInt(pathAxis[3]);
                    PolygonGeometry polygonGeometry = (PolygonGeometry) geometry;
                    if (polygonGeometry == null) {
                        return null;
                    } else {
                        List<List<Point>> rings0 = copyRings(polygonGeometry.coordinates());
                        // Dragging a ring midpoint inserts the point after vertex token 3 of ring
                        // token 1.
                        rings0.get(rIndex).add(vIndex + 1, point);
                        return Polygon.fromLngLats(rings0);
                    }
                } else if (type == GeometryType.multiPolygon && Pattern.matches("mp.*.p.*.r.*.v", path)) {
                    int pIndex = Integer.parseInt(pathAxis[1]);
                    int rIndex = Integer.parseInt(pathAxis[3]);
                    int vIndex = Integer.parseInt(pathAxis[5]);
                    MultiPolygonGeometry multiPolygonGeometry = (MultiPolygonGeometry) geometry;
                    if (multiPolygonGeometry == null) {
                        return null;
                    } else {
                        List<List<List<Point>>> polygon0 = copyPolygons(multiPolygonGeometry.coordinates());
                        // Replaces vertex token 5 of ring token 3 of polygon token 1 in the copy.
                        polygon0.get(pIndex).get(rIndex).set(vIndex, point);
                        return MultiPolygon.fromLngLats(polygon0);
                    }
                } else if (type == GeometryType.multiPolygon && Pattern.matches("mp.*.p.*.r.*.m", path)) {/*变为插入节点*/
                    int pIndex = Integer.parseInt(pathAxis[1]);
                    int rIndex = Integer.parseInt(pathAxis[3]);
                    int vIndex = Integer.parseInt(pathAxis[5]);
                    MultiPolygonGeometry multiPolygonGeometry = (MultiPolygonGeometry) geometry;
                    if (multiPolygonGeometry == null) {
                        return null;
                    } else {
                        List<List<List<Point>>> polygon0 = copyPolygons(multiPolygonGeometry.coordinates());
                        // The midpoint path inserts after vertex token 5, growing that ring by
                        // one.
                        polygon0.get(pIndex).get(rIndex).add(vIndex + 1, point);
                        return MultiPolygon.fromLngLats(polygon0);
                    }
                }
            }
        }catch (Exception ex){

        }
        // Reached when no branch matched, for example a multi-line path ending in "m", or after a
        // swallowed exception.
        return null;
    }


    /**
     * 获取两端经纬度的中点
     *
     * @return
     */
    public static LatLng midLatLng(LatLng latLng0, LatLng latLng1) {
        // Latitude is passed first here, and the two result entries are read back in the same
        // order, as latitude then longitude.
        double[] temp = GeoCalculator.midPoint(
                latLng0.getLatitude(), latLng0.getLongitude(),
                latLng1.getLatitude(), latLng1.getLongitude()
        );
        return new LatLng(temp[0], temp[1]);
    }


    /**
     * Same segment walk as midPoints, applied to LatLng values.
     */
    public static List<LatLng> midLatLngs(List<LatLng> polyList, boolean isClose/*是否闭合*/) {
        List<LatLng> tempLatLng = new ArrayList<>();

        if (polyList != null && polyList.size() > 1) {
            for (int i = 0, length = polyList.size(); i < length; i++) {

                if (!isClose) {//不闭合
                    if (i != polyList.size() - 1) {
                        tempLatLng.add(midLatLng(polyList.get(i), polyList.get(i + 1)));
                    }
                } else {//闭合
                    if (polyList.size() <= 2) {
                        tempLatLng.add(midLatLng(polyList.get(1), polyList.get(0)));
                        return tempLatLng;
                    } else if (i != polyList.size() - 1) {
                        tempLatLng.add(midLatLng(polyList.get(i), polyList.get(i + 1)));
                    } else {
                        tempLatLng.add(midLatLng(polyList.get(i), polyList.get(0)));
                    }
                }
            }
        }
        return tempLatLng;
    }

    /**
     * 获取两端经纬度的中点
     *
     * @return
     */
    public static Point midPoint(Point point0, Point point1) {
        // Longitude is passed first here, opposite to midLatLng, and the result is read back as
        // longitude then latitude.
        double[] temp = GeoCalculator.midPoint(
                point0.longitude(), point0.latitude(),
                point1.longitude(), point1.latitude()
        );
        return Point.fromLngLat(temp[0], temp[1]);
    }


    /**
     * 判断是否在指定的距离内
     *
     * @param latLng0
     * @param latLng1
     * @param R
     * @return
     */
    public static boolean withinDistance(LatLng latLng0, LatLng latLng1, double R) {
        // Passes R through unchanged along with both positions in latitude-first order.
        return GeoCalculator.isWithinDistance(
                latLng0.getLatitude(), latLng0.getLongitude(),
                latLng1.getLatitude(), latLng1.getLongitude(),
                R
        );
    }

    /**
     * 方向判断
     *
     * @param point0
     * @param point1
     * @param point2
     * @return
     */
    public static int orientation(LatLng point0, LatLng point1, LatLng point2) {
        // Returns the calculator's value unchanged; the three points are passed in argument order,
        // each as latitude then longitude.
        return GeoCalculator.orientation(
                point0.getLatitude(), point0.getLongitude(),
                point1.getLatitude(), point1.getLongitude(),
                point2.getLatitude(), point2.getLongitude()
        );
    }


    /**
     * Straight-line pixel distance: (0,0) to (3,4) gives 5.
     */
    public static double screenDistance(PointF point0, PointF point1) {
        float dx = point0.x - point1.x;
        float dy = point0.y - point1.y;
        return Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * 屏幕最近的节点的索引值
     *
     * @param screenPoints
     * @param thiz
     * @param R
     * @return -1：距离最近的点，距离大于阈值
     */
    public static int nearestScreenIndex(List<PointF> screenPoints, PointF thiz, double R) {
        // The index only moves when a point is both the closest so far and strictly closer than R.
        // With distances [12, 8, 3], R = 5 gives 2 and R = 2 gives -1. An empty list gives -1, and
        // on ties the earlier point wins.
        double min = Double.MAX_VALUE;
        int index = -1;
        for (int i = 0, length = screenPoints.size(); i < length; i++) {
            double dis = screenDistance(screenPoints.get(i), thiz);
            if (dis < min) {
                min = dis;
                if (min < R) {
                    index = i;
                }
            }
        }
        return index;
    }

    /**
     * 获取节点的屏幕坐标
     *
     * @param mapboxMap
     * @param logPoint
     * @return
     */
    public static SPointF toScreenPoint(MapboxMap mapboxMap, Point logPoint) {
        // The SPointF is built without index information, unlike the list variants.
        PointF temp = mapboxMap.getProjection().toScreenLocation(
                new LatLng(
                        logPoint.latitude(),
                        logPoint.longitude()
                )
        );
        return new SPointF(temp);
    }

    /**
     * 节点的屏幕坐标集
     *
     * @param mapboxMap
     * @param logPoints
     * @return
     */
    public static List<SPointF> toScreenPoints(MapboxMap mapboxMap, List<Point> logPoints) {
        // Each projected point carries its single list index {i}.
        List<SPointF> screenRings = new ArrayList<>();
        for (int i = 0, lengthi = logPoints.size(); i < lengthi; i++) {
            Point logPoint = logPoints.get(i);
            PointF temp = mapboxMap.getProjection().toScreenLocation(
                    new LatLng(
                            logPoint.latitude(),
                            logPoint.longitude()
                    )
            );
            screenRings.add(
                    new SPointF(
                            temp,
                            new int[]{i}
                    )
            );
        }
        return screenRings;
    }
}
