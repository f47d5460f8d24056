/*
 * Holds the functional zone statistics of the two zones as five float values, one per crop or crop
 * pair, with plain getters and setters and no computed fields.
 */
package com.quavefen.mapbase.beans.thematic_beans;

/**
 * 两区 功能区统计
 */
public class TwoTypesFunctionalZoneBean {
    public float sd;//水稻

    /**
     * Combined crop figures are stored values of their own; nothing here adds them up from sd, xm
     * or ym.
     */
    public float sdhxm;//水稻和小麦

    public float xm;//小麦

    public float xmhym;//小麦和玉米

    public float ym;//玉米

    public float getSd() {
        return sd;
    }

    public float getSdhxm() {
        return sdhxm;
    }


    public float getXm() {
        return xm;
    }

    public float getXmhym() {
        return xmhym;
    }

    public float getYm() {
        return ym;
    }

    public void setSd(float sd) {
        this.sd = sd;
    }

    public void setSdhxm(float sdhxm) {
        this.sdhxm = sdhxm;
    }

    public void setXm(float xm) {
        this.xm = xm;
    }

    public void setXmhym(float xmhym) {
        this.xmhym = xmhym;
    }

    public void setYm(float ym) {
        this.ym = ym;
    }
}
