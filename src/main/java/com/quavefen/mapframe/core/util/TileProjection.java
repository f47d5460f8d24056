/*
 * Converts between degrees of longitude/latitude and Web Mercator tile coordinates, where level z
 * has 2^z tiles per axis as returned by size. The Floor and Index methods turn fractional tile
 * coordinates into whole row and column numbers.
 */
package com.quavefen.mapframe.core.util;

/**
 * Web 墨卡托瓦片坐标与经纬度的换算；不带级别的方法按 0 级计算
 */
public class TileProjection {

    private static double size(byte z) {
        return Math.pow(2, z);
    }

    public static double tileToLon(long x) {
        return tileToLon(x, (byte) 0);
    }

    public static double tileToLat(long y) {
        return tileToLat(y, (byte) 0);
    }

    public static double tileToLon(long x, byte z) {
        // Example: at z=1, x=1 gives 1/2·360 − 180 = 0 degrees, the west edge of the second
        // column.
        return x / size(z) * 360.0 - 180.0;
    }

    public static double tileToLat(long y, byte z) {
        // Inverse of latToTileY. y=0 gives the northern edge, and y=size/2 gives the equator
        // because sinh(0) is 0.
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI - 2.0 * Math.PI * y / size(z))));
    }

    public static double lonToTileX(double lon, byte z) {
        return (lon + 180.0) / 360.0 * size(z);
    }

    public static double latToTileY(double lat, byte z) {
        double latRad = Math.toRadians(lat);
        // Near ±90 degrees the log term grows without bound, so results can leave 0..size. The
        // Index methods clamp that range, and the Floor methods do not.
        return (1 - Math.log(Math.tan(latRad) + 1 / Math.cos(latRad)) / Math.PI) / 2 * size(z);
    }

    public static long lonToTileXFloor(double lon, byte z) {
        return (long) Math.floor(lonToTileX(lon, z));
    }

    public static long latToTileYFloor(double lat, byte z) {
        return (long) Math.floor(latToTileY(lat, z));
    }

    /**
     * 瓦片坐标（lonToTileX / latToTileY 的结果）取整为行列号，限制在该级别的范围内
     */
    public static long lonToTileXIndex(double tileX, byte z) {
        // Example: at z=2 there are 4 columns, so tileX 4.3 floors to 4 and is clamped to 3, while
        // −0.2 floors to −1 and is clamped to 0.
        return Math.max(0, Math.min((long) size(z) - 1, (long) Math.floor(tileX)));
    }

    public static long latToTileYIndex(double tileY, byte z) {
        return Math.max(0, Math.min((long) size(z) - 1, (long) Math.floor(tileY)));
    }
}
