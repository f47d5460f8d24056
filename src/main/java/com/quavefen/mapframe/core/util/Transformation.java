/*
 * Converts Mapbox GeoJSON geometries to JTS geometries and back, so that WKT parsing, WKT output
 * and centroids can use JTS. Area goes through Turf instead. toJts and fromJts dispatch on the
 * concrete type, map GeoJSON longitude to JTS x and latitude to y, and treat a polygon's first
 * ring as the shell and the rest as holes. Every JTS object here comes from the one shared
 * GeometryFactory.
 */
package com.quavefen.mapframe.core.util;

import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.MultiLineString;
import com.mapbox.geojson.MultiPoint;
import com.mapbox.geojson.MultiPolygon;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.turf.TurfMeasurement;
import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.LinearRing;
import com.vividsolutions.jts.io.ParseException;
import com.vividsolutions.jts.io.WKTReader;

import java.util.ArrayList;
import java.util.List;

/**
 * GeoJSON 几何与 WKT 的转换（经 JTS）、中心点、面积
 */
public class Transformation {
    /**
     * Built with the no-argument constructor, so it uses the default floating precision model and
     * SRID 0. The WKT reader and every builder share it.
     */
    private static final GeometryFactory FACTORY = new GeometryFactory();

    /**
     * 几何的质心（Point）
     */
    public static Geometry geoJson2CenterPoint(Geometry geometry) {
        // The centroid is computed in plain longitude/latitude degrees on a flat plane, not on the
        // sphere, and x is returned as longitude.
        com.vividsolutions.jts.geom.Point centroid = toJts(geometry).getCentroid();
        return Point.fromLngLat(centroid.getX(), centroid.getY());
    }

    public static Geometry wkt2BoxGeometry(String wkt) {
        try {
            // Parse errors are rethrown as IllegalArgumentException, with the WKT text itself as
            // the message.
            return fromJts(new WKTReader(FACTORY).read(wkt));
        } catch (ParseException e) {
            throw new IllegalArgumentException(wkt, e);
        }
    }

    public static String boxGeometry2Wkt(Geometry geometry) {
        // Example: a Point at longitude 116, latitude 39 comes out as POINT (116 39).
        return toJts(geometry).toText();
    }

    /**
     * WGS84 几何的面积（平方米）
     */
    public static double compute84GeoJsonArea(Geometry geometry) {
        // Turf works on the GeoJSON geometry directly, without the JTS conversion used elsewhere
        // in this class.
        return TurfMeasurement.area(geometry);
    }

    private static Coordinate[] coordinates(List<Point> points) {
        // Point order is kept. The two-argument Coordinate holds only longitude and latitude, so
        // any altitude is dropped.
        Coordinate[] coordinates = new Coordinate[points.size()];
        for (int i = 0; i < points.size(); i++) {
            coordinates[i] = new Coordinate(points.get(i).longitude(), points.get(i).latitude());
        }
        return coordinates;
    }

    private static com.vividsolutions.jts.geom.Polygon polygon(List<List<Point>> rings) {
        // Ring 0 is the shell and rings 1..n−1 are holes, so an empty ring list gives a negative
        // array size. JTS linear rings must be closed and have at least four points, so rings here
        // need their closing point, unlike the open rings kept by PolygonGeometry.
        LinearRing[] holes = new LinearRing[rings.size() - 1];
        for (int i = 1; i < rings.size(); i++) {
            holes[i - 1] = FACTORY.createLinearRing(coordinates(rings.get(i)));
        }
        return FACTORY.createPolygon(FACTORY.createLinearRing(coordinates(rings.get(0))), holes);
    }

    private static com.vividsolutions.jts.geom.Geometry toJts(Geometry geometry) {
        // Types not matched by the earlier branches reach the final cast to MultiPolygon. So other
        // Geometry implementations, such as the sketch PointGeometry and PolygonGeometry, throw
        // ClassCastException.
        if (geometry instanceof Point) {
            return FACTORY.createPoint(new Coordinate(((Point) geometry).longitude(), ((Point) geometry).latitude()));
        } else if (geometry instanceof LineString) {
            return FACTORY.createLineString(coordinates(((LineString) geometry).coordinates()));
        } else if (geometry instanceof Polygon) {
            return polygon(((Polygon) geometry).coordinates());
        } else if (geometry instanceof MultiPoint) {
            return FACTORY.createMultiPoint(coordinates(((MultiPoint) geometry).coordinates()));
        } else if (geometry instanceof MultiLineString) {
            List<List<Point>> lines = ((MultiLineString) geometry).coordinates();
            com.vividsolutions.jts.geom.LineString[] parts = new com.vividsolutions.jts.geom.LineString[lines.size()];
            for (int i = 0; i < parts.length; i++) {
                parts[i] = FACTORY.createLineString(coordinates(lines.get(i)));
            }
            return FACTORY.createMultiLineString(parts);
        } else {
            List<List<List<Point>>> polygons = ((MultiPolygon) geometry).coordinates();
            com.vividsolutions.jts.geom.Polygon[] parts = new com.vividsolutions.jts.geom.Polygon[polygons.size()];
            for (int i = 0; i < parts.length; i++) {
                parts[i] = polygon(polygons.get(i));
            }
            return FACTORY.createMultiPolygon(parts);
        }
    }

    private static List<Point> points(Coordinate[] coordinates) {
        List<Point> points = new ArrayList<>();
        for (Coordinate coordinate : coordinates) {
            // Coordinate x becomes longitude and y becomes latitude, and z is not carried over.
            points.add(Point.fromLngLat(coordinate.x, coordinate.y));
        }
        return points;
    }

    private static List<List<Point>> rings(com.vividsolutions.jts.geom.Polygon polygon) {
        List<List<Point>> rings = new ArrayList<>();
        // The exterior ring comes first, then the holes in JTS order, which matches the layout
        // polygon expects. JTS rings keep their closing point, so the GeoJSON rings come out
        // closed.
        rings.add(points(polygon.getExteriorRing().getCoordinates()));
        for (int i = 0; i < polygon.getNumInteriorRing(); i++) {
            rings.add(points(polygon.getInteriorRingN(i).getCoordinates()));
        }
        return rings;
    }

    private static Geometry fromJts(com.vividsolutions.jts.geom.Geometry geometry) {
        if (geometry instanceof com.vividsolutions.jts.geom.Point) {
            return Point.fromLngLat(geometry.getCoordinate().x, geometry.getCoordinate().y);
        } else if (geometry instanceof com.vividsolutions.jts.geom.LineString) {
            return LineString.fromLngLats(points(geometry.getCoordinates()));
        } else if (geometry instanceof com.vividsolutions.jts.geom.Polygon) {
            return Polygon.fromLngLats(rings((com.vividsolutions.jts.geom.Polygon) geometry));
        } else if (geometry instanceof com.vividsolutions.jts.geom.MultiPoint) {
            // getCoordinates flattens the coordinates of all member points in order.
            return MultiPoint.fromLngLats(points(geometry.getCoordinates()));
        } else if (geometry instanceof com.vividsolutions.jts.geom.MultiLineString) {
            List<List<Point>> lines = new ArrayList<>();
            for (int i = 0; i < geometry.getNumGeometries(); i++) {
                lines.add(points(geometry.getGeometryN(i).getCoordinates()));
            }
            return MultiLineString.fromLngLats(lines);
        } else {
            // Any other type is handled as a MultiPolygon: each member geometry is cast to a JTS
            // Polygon.
            List<List<List<Point>>> polygons = new ArrayList<>();
            for (int i = 0; i < geometry.getNumGeometries(); i++) {
                polygons.add(rings((com.vividsolutions.jts.geom.Polygon) geometry.getGeometryN(i)));
            }
            return MultiPolygon.fromLngLats(polygons);
        }
    }
}
