/*
 * Holds one weather warning from a reply: area code and name, warning type, level, description,
 * time, and a centroid given as two doubles. setCentroidX, setCentroidY and setTime return this
 * for chaining, while the other setters return nothing. toString gives a one-line text form for
 * logging.
 */
package com.quavefen.mapbase.beans.weather_beans;

import java.io.Serializable;

public class WeatherWarnResponseBean implements Serializable {
    public String areaCode;
    public String warningType;
    public String areaName;
    public String description;
    public String warningLevel;
    /**
     * Both centroid values are 0.0 until set, so a 0.0 here cannot tell an unset value from a real
     * one.
     */
    public double centroidX;
    public double centroidY;
    public String time;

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

    public String getDescription() {
        return description;
    }

    public String getTime() {
        return time;
    }

    public String getWarningLevel() {
        return warningLevel;
    }

    public String getWarningType() {
        return warningType;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * Returns this, so the centroid and time can be set in one chain, e.g.
     * bean.setCentroidX(x).setCentroidY(y).setTime(t).
     */
    public WeatherWarnResponseBean setCentroidX(double centroidX) {
        this.centroidX = centroidX;
        return this;
    }

    public WeatherWarnResponseBean setCentroidY(double centroidY) {
        this.centroidY = centroidY;
        return this;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public WeatherWarnResponseBean setTime(String time) {
        this.time = time;
        return this;
    }

    public void setWarningLevel(String warningLevel) {
        this.warningLevel = warningLevel;
    }

    public void setWarningType(String warningType) {
        this.warningType = warningType;
    }

    /**
     * Prints only the five string fields and leaves out centroidX, centroidY and time. A null
     * field prints as the word null inside quotes, e.g. areaCode='null'.
     */
    @Override
    public String toString() {
        return "WeatherWarnResponseBean{" +
                "areaCode='" + areaCode + '\'' +
                ", warningType='" + warningType + '\'' +
                ", areaName='" + areaName + '\'' +
                ", description='" + description + '\'' +
                ", warningLevel='" + warningLevel + '\'' +
                '}';
    }
}
