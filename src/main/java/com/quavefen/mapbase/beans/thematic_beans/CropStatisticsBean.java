/*
 * Serializable crop entry in which cropName and cropNum are strings and only cropRatio is numeric,
 * so callers must parse cropNum themselves.
 */
package com.quavefen.mapbase.beans.thematic_beans;

import java.io.Serializable;

public class CropStatisticsBean implements Serializable {

    public String cropName;
    public String cropNum;
    /**
     * Primitive double, so an absent ratio reads as 0.0 rather than null.
     */
    public double cropRatio;

    public String getCropName() {
        return cropName;
    }

    public String getCropNum() {
        return cropNum;
    }

    public double getCropRatio() {
        return cropRatio;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setCropNum(String cropNum) {
        this.cropNum = cropNum;
    }


    public void setCropRatio(double cropRatio) {
        this.cropRatio = cropRatio;
    }
}
