/*
 * Geometry kinds; showSimpleVector draws points as circles, polygons as fills and all the rest as
 * lines.
 */
package com.quavefen.mapframe.core.enumeration;

/**
 * 几何类型；slideLine 为滑动（涂鸦）生成的线
 */
public enum GeometryType {
    point, multiPoint, line, multiLine, polygon, multiPolygon, slideLine
}
