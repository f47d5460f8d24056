/*
 * Holds the protection zone statistics of the two zones as four float values, one per crop or crop
 * pair, with plain getters and setters.
 */
package com.quavefen.mapbase.beans.thematic_beans;

/**
 * 两区 保护区统计
 */
public class TwoTypesProtectionlZoneBean {
    public float dd;//大豆

    /**
     * Pair values are stored as given and are not derived from the single-crop fields.
     */
    public float sdhycz;//水稻和油菜籽

    public float xmhdd;//小麦和大豆

    public float ycz;//油菜籽

    public float getDd() {
        return dd;
    }

    public float getSdhycz() {
        return sdhycz;
    }

    public float getXmhdd() {
        return xmhdd;
    }

    public float getYcz() {
        return ycz;
    }

    public void setDd(float dd) {
        this.dd = dd;
    }

    public void setSdhycz(float sdhycz) {
        this.sdhycz = sdhycz;
    }

    public void setXmhdd(float xmhdd) {
        this.xmhdd = xmhdd;
    }

    public void setYcz(float ycz) {
        this.ycz = ycz;
    }
}
