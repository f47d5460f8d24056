/*
 * Holds the filter for a weather warning query: a start and end time, the area code, the warning
 * states and the warning types. The area, states and types start with defaults, so a caller
 * usually sets only the time range. setMeteorologicalStates returns this for chaining, while the
 * other setters return nothing.
 */
package com.quavefen.mapbase.beans.weather_beans;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class WeatherWarnRequestBean implements Serializable {
    public String endTime;
    public String startTime;
    /**
     * Immutable one-element default, so adding another state throws UnsupportedOperationException;
     * pass a new list to setMeteorologicalStates instead.
     */
    public List<String> meteorologicalStates = Collections.singletonList("Alert");
    /**
     * Copied from WeatherRequestBean.areaCode when the bean is created; setAreaCode later changes
     * only this bean.
     */
    public String areaCode = WeatherRequestBean.areaCode;
    /**
     * Sixteen default warning types in a fixed-size Arrays.asList list: entries can be replaced in
     * place, but adding or removing throws, so use setMeteorologicalTypes to change the size.
     */
    public List<String> meteorologicalTypes = Arrays.asList("冰雹",
            "暴雨",
            "大雪",
            "高温",
            "低温冻害",
            "大风",
            "雷雨大风",
            "雷暴大风",
            "霜冻",
            "寒潮",
            "干热风",
            "干旱",
            "低温",
            "暴雪",
            "农业干旱",
            "大雾"
    );

    public String getAreaCode() {
        return areaCode;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<String> getMeteorologicalStates() {
        return meteorologicalStates;
    }

    public List<String> getMeteorologicalTypes() {
        return meteorologicalTypes;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * The only chainable setter here, so it can directly follow the constructor in an expression.
     */
    public WeatherWarnRequestBean setMeteorologicalStates(List<String> meteorologicalStates) {
        this.meteorologicalStates = meteorologicalStates;
        return this;
    }

    public void setMeteorologicalTypes(List<String> meteorologicalTypes) {
        this.meteorologicalTypes = meteorologicalTypes;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
