/*
 * Exposes three shared static ellipsoid constants; the two radii are given in meters.
 */
package com.quavefen.mapframe.core.util;

public class EarthConstants {
    /** 赤道半径 (米) */
    public final static double equatorialRadius = 6378137;
    /** 极半径 (米) */
    public final static double polarRadius = 6356752.31420;
    /** 扁率倒数 */
    public final static double inverseFlattening = 298.257223563;
}
