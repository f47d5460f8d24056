/*
 * Carries an area's code and name with the X and Y coordinates of its centroid.
 */
package com.quavefen.mapbase.beans;

import java.io.Serializable;

public class AreaCoorResponseBean implements Serializable {

    public String areaCode;
    public String areaName;
    /**
     * Centroids are primitive doubles, so an unset coordinate reads as 0.0 rather than null and
     * cannot be told apart from a real zero.
     */
    public double centroidY;
    public double centroidX;
    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public double getCentroidX() {
        return centroidX;
    }

    public double getCentroidY() {
        return centroidY;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCentroidX(double centroidX) {
        this.centroidX = centroidX;
    }

    public void setCentroidY(double centroidY) {
        this.centroidY = centroidY;
    }

    /**
     * Lists the fields in declaration order, Y before X; for example, after setCentroidX(1.0) and
     * setCentroidY(2.0) it shows centroidY=2.0, centroidX=1.0.
     */
    @Override
    public String toString() {
        return "AreaCoorResponseBean{" +
                "areaCode='" + areaCode + '\'' +
                ", areaName='" + areaName + '\'' +
                ", centroidY=" + centroidY +
                ", centroidX=" + centroidX +
                '}';
    }
}
