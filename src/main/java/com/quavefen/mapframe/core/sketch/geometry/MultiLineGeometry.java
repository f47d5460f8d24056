/*
 * Groups several polylines under one style. The nested point lists pass through
 * SketchGeometryUtils.copyRings, and create turns each inner list into its own LineGeometry
 * through the open LineGeometry.create. Each sub-line therefore carries its own PolylineOptions
 * and vertex markers. Its Geometry type is "MultiLineString".
 */
package com.quavefen.mapframe.core.sketch.geometry;

import android.graphics.PointF;

import com.quavefen.mapframe.core.sketch.SketchGeometryUtils;
import com.mapbox.geojson.BoundingBox;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.MultiLineString;
import com.mapbox.geojson.Point;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MultiLineGeometry implements Geometry, Serializable {
    public int color;
    public List<List<Point>> points;
    public float width;
    public float alpha;
    /**
     * One LineGeometry per inner list, in the same order as the outer points list.
     */
    public List<LineGeometry> lines;
    public List<List<PointF>> screenPoints;

    public MultiLineGeometry(List<List<Point>> points) {
        this.points = SketchGeometryUtils.copyRings(points);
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

    public int getColor() {
        return color;
    }

    public float getAlpha() {
        return alpha;
    }

    public float getWidth() {
        return width;
    }

    public List<LineGeometry> getLines() {
        return lines;
    }

    public void setLines(List<LineGeometry> lines) {
        this.lines = lines;
    }

    @Override
    public String type() {
        return "MultiLineString";
    }

    @Override
    public BoundingBox bbox() {
        return null;
    }

    @Override
    public String toJson() {
        return null;
    }

    public static MultiLineGeometry create(List<List<Point>> point, int color, float alpha, float width) {
        MultiLineGeometry line = new MultiLineGeometry(point);
        line.setColor(color);
        line.setAlpha(alpha);
        line.setWidth(width);
        List<LineGeometry> lines = new ArrayList<>();
        // Two inner lists of 3 and 2 points give two lines with 3 and 2 markers, the last marker
        // of each typed 300; an empty outer list gives an empty lines list.
        for (int i = 0; i < point.size(); i++) {
            LineGeometry lineGeometry = LineGeometry.create(point.get(i), color, alpha, width);
            lines.add(lineGeometry);
        }
        line.setLines(lines);
        return line;
    }

    public static MultiLineGeometry create(Geometry geometry, int color, float alpha, float width) {
        // Requires a GeoJSON MultiLineString; any other type throws ClassCastException.
        MultiLineString multiLineString = (MultiLineString) geometry;
        return create(multiLineString.coordinates(), color, alpha, width);
    }

    /**
     * Returns the stored nested list itself, so edits through it bypass the built lines.
     */
    public List<List<Point>> coordinates() {
        return points;
    }
}
