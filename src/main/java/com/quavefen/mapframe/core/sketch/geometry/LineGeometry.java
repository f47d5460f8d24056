/*
 * Keeps one sketched polyline: its vertex list (passed through SketchGeometryUtils.copyPoints on
 * construction), style values, the Mapbox PolylineOptions that draw it and PointGeometry markers
 * for its vertices. The static create overloads fill all of these in one pass: they convert the
 * points to LatLng for the polyline and make one marker per vertex, while the constructor alone
 * leaves the polyline and marker lists null. addTo then puts the polyline and markers on a
 * MapboxMap. removeFrom takes them off again through the Polyline and Marker objects that the
 * options return. The Geometry interface reports the type "LineString".
 */
package com.quavefen.mapframe.core.sketch.geometry;

import android.graphics.PointF;

import com.quavefen.mapframe.core.sketch.SketchGeometryUtils;
import com.mapbox.geojson.BoundingBox;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LineGeometry implements Geometry, Serializable {
    public PolylineOptions polyline;

    /**
     * Within this class only the closing create overload sets this true; the drawn polyline then
     * repeats the first vertex while points does not.
     */
    public boolean closed = false;
    public List<Point> points;
    public int color;

    public float width;
    public float alpha;
    /**
     * One marker per vertex in vertex order, built by create; addTo and removeFrom skip it when
     * null.
     */
    public List<PointGeometry> markers;
    /**
     * No factory here fills this list; addTo and removeFrom handle it after the vertex markers and
     * skip it when null.
     */
    public List<PointGeometry> endMarkers;

    //屏幕坐标
    public List<PointF> screenPoints;

    public LineGeometry(List<Point> points) {
        this.points = SketchGeometryUtils.copyPoints(points);
    }


    /**
     * Private, so within this class only the create factories set the drawing options.
     */
    private void setPolyline(PolylineOptions polyline) {
        this.polyline = polyline;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    /**
     * Adds the polyline first, then the vertex markers, then the end markers.
     */
    public void addTo(MapboxMap map) {
        map.addPolyline(getPolylineOptions());
        List<PointGeometry> markers1 = getMarkers();
        if (markers1 != null) {
            for (PointGeometry markerGeometry : markers1) {
                map.addMarker(markerGeometry.getMarkerOptions());
            }
        }
        List<PointGeometry> endMarker = getEndMarkers();
        if (endMarker != null) {
            for (PointGeometry markerGeometry : endMarker) {
                map.addMarker(markerGeometry.getMarkerOptions());
            }
        }
    }

    /**
     * Follows the same order as addTo, removing the Polyline and each Marker object obtained from
     * their options.
     */
    public void removeFrom(MapboxMap map) {
        map.removePolyline(getPolylineOptions().getPolyline());
        List<PointGeometry> markers1 = getMarkers();
        if (markers1 != null) {
            for (PointGeometry markerGeometry : markers1) {
                map.removeMarker(markerGeometry.getMarkerOptions().getMarker());
            }
        }
        List<PointGeometry> endMarker = getEndMarkers();
        if (endMarker != null) {
            for (PointGeometry markerGeometry : endMarker) {
                map.removeMarker(markerGeometry.getMarkerOptions().getMarker());
            }
        }

    }

    public PolylineOptions getPolylineOptions() {
        return polyline;
    }

    public boolean isClosed() {
        return closed;
    }

    public int getColor() {
        return color;
    }

    public float getAlpha() {
        return alpha;
    }

    public float getWidth() {
        return width;
    }

    @Override
    public String type() {
        return "LineString";
    }

    @Override
    public BoundingBox bbox() {
        return null;
    }

    @Override
    public String toJson() {
        return null;
    }

    /***
     * 构建线及其顶点标记，最后一个顶点使用不同的标记
     */
    public static LineGeometry create(List<Point> point, int color, float alpha, float width) {
        LineGeometry line = new LineGeometry(point);
        line.setColor(color);
        line.setAlpha(alpha);
        line.setWidth(width);
        List<LatLng> latLngs = SketchGeometryUtils.toLatLngs(point);
        PolylineOptions polylineOptions = new PolylineOptions();
        // Color and width come from the arguments, but the polyline's own alpha is fixed at 1; the
        // alpha argument is only stored in the field.
        polylineOptions.addAll(latLngs).color(color).alpha(1).width(width);
        line.setPolyline(polylineOptions);
        List<PointGeometry> markers = new ArrayList<>();
        // Every vertex but the last gets marker type 100 and the last gets 300: three points give
        // 100, 100, 300, one point gives a single 300, and an empty list gives no markers.
        for (int i = 0; i < point.size(); i++) {
            PointGeometry marker = null;
            if (i != point.size() - 1) {
                marker = PointGeometry.create(point.get(i), 100);
            } else {
                marker = PointGeometry.create(point.get(i), 300);
            }
            markers.add(marker);
        }
        line.setMarkers(markers);
        return line;
    }

    /***
     * 构建线，closed为true时将首点追加到末尾使线闭合
     */
    public static LineGeometry create(List<Point> point, boolean closed, int color, float alpha, float width) {
        // Open lines delegate to the four-argument create with alpha 1.0f, whatever alpha was
        // passed, and closed stays false.
        if (!closed) {
            return LineGeometry.create(point, color, 1.0f, width);
        } else {//复制点并且添加点

            LineGeometry line = new LineGeometry(point);
            line.setColor(color);
            line.setAlpha(alpha);
            line.setWidth(width);
            line.setClosed(closed);
            // Any exception thrown while converting or building markers is printed and turns into
            // a null result, so callers must check for null.
            try {
                List<LatLng> latLngs = SketchGeometryUtils.toLatLngs(point);
                // Unlike the open overload, a null or empty conversion result returns null instead
                // of a line without vertices.
                if (latLngs == null || latLngs.size() == 0) {
                    return null;
                }
                // Only the drawn LatLng list gets the repeated first vertex: A, B, C is drawn as
                // A, B, C, A, while points and markers stay at three, with C still marked 300.
                latLngs.add(latLngs.get(0));
                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.addAll(latLngs).color(color).alpha(1.0f).width(width);
                line.setPolyline(polylineOptions);
                List<PointGeometry> markers = new ArrayList<>();
                for (int i = 0; i < point.size(); i++) {
                    PointGeometry marker = null;
                    if (i != point.size() - 1) {
                        marker = PointGeometry.create(point.get(i), 100);
                    } else {
                        marker = PointGeometry.create(point.get(i), 300);
                    }
                    markers.add(marker);
                }
                line.setMarkers(markers);
                return line;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    public static LineGeometry create(Geometry geometry, int color, float alpha, float width) {
        // The cast requires a GeoJSON LineString; any other Geometry implementation, LineGeometry
        // included, throws ClassCastException.
        LineString lineString = (LineString) geometry;
        return create(lineString.coordinates(), color, alpha, width);
    }

    public static LineGeometry create(Geometry geometry, boolean closed, int color, float alpha, float width) {
        LineString lineString = (LineString) geometry;
        // Same cast as above; alpha is passed on as 1.0f regardless of the argument.
        return create(lineString.coordinates(), closed, color, 1.0f, width);
    }

    public void setMarkers(List<PointGeometry> markers) {
        this.markers = markers;
    }

    public List<PointGeometry> getMarkers() {
        return markers;
    }

    public List<PointGeometry> getEndMarkers() {
        return endMarkers;
    }

    public void setEndMarkers(List<PointGeometry> endMarkers) {
        this.endMarkers = endMarkers;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this line's points without
     * rebuilding the polyline or markers.
     */
    public List<Point> coordinates() {
        return points;
    }
}
