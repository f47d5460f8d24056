/*
 * Holds four double values for a food crop total, output (zcl) and planted area (zzzmj), each
 * paired with its year-on-year figure, with plain getters and setters; it is Serializable, so an
 * instance can go through Java serialization whole.
 */
package com.quavefen.mapbase.beans.thematic_beans;

import java.io.Serializable;

/**
 * 粮食作物面积种类统计
 */
public class FoodCropTotalBean implements Serializable {
    public double zcl;//总产量

    /**
     * Stored exactly as given; nothing in this class derives it from zcl, and it is 0.0 until set.
     */
    public double zcltb;//总产量同比

    public double zzzmj;//种植面积

    public double zzzmjtb;//种植面积同比

    public double getZcl() {
        return zcl;
    }

    public double getZcltb() {
        return zcltb;
    }

    public double getZzzmj() {
        return zzzmj;
    }

    public double getZzzmjtb() {
        return zzzmjtb;
    }

    public void setZcl(double zcl) {
        this.zcl = zcl;
    }

    public void setZcltb(double zcltb) {
        this.zcltb = zcltb;
    }

    public void setZzzmj(double zzzmj) {
        this.zzzmj = zzzmj;
    }

    public void setZzzmjtb(double zzzmjtb) {
        this.zzzmjtb = zzzmjtb;
    }
}
