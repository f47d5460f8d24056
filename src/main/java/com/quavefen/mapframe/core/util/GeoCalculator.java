/*
 * Static helpers for an axis-wise midpoint, a haversine distance check against a radius in metres,
 * and the turn direction of three points from a cross product.
 */
package com.quavefen.mapframe.core.util;

/**
 * 经纬度计算
 */
public class GeoCalculator {

    /**
     * 两点的中点，按传入的坐标顺序返回（各轴取平均）
     */
    public static double[] midPoint(double a1, double b1, double a2, double b2) {
        return new double[]{(a1 + a2) / 2, (b1 + b2) / 2};
    }

    /**
     * 两点的球面距离（米）是否不大于 R
     */
    public static boolean isWithinDistance(double lat0, double lng0, double lat1, double lng1, double R) {
        double dLat = Math.toRadians(lat1 - lat0);
        double dLng = Math.toRadians(lng1 - lng0);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat0)) * Math.cos(Math.toRadians(lat1)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // Central angle 2·asin(√a) times the equatorial radius from EarthConstants gives the
        // great-circle distance. A sphere is assumed, not an ellipsoid.
        double distance = 2 * EarthConstants.equatorialRadius * Math.asin(Math.sqrt(a));
        return distance <= R;
    }

    /**
     * 三点的方向：0 共线，1 顺时针，2 逆时针
     */
    public static int orientation(double x0, double y0, double x1, double y1, double x2, double y2) {
        // Example: (0,0), (1,0), (1,1) gives 0·0 − 1·1 = −1, so the result is 2, a left turn with
        // x to the right and y up. Exact zero only: nearly collinear points still get 1 or 2.
        double value = (y1 - y0) * (x2 - x1) - (x1 - x0) * (y2 - y1);
        if (value == 0) {
            return 0;
        }
        return value > 0 ? 1 : 2;
    }
}
