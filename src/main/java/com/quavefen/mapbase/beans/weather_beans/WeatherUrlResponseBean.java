/*
 * Holds one reply to a weather request: a count, a url and a raster ID, with getters and setters
 * and Java serialization.
 */
package com.quavefen.mapbase.beans.weather_beans;

import java.io.Serializable;

public class WeatherUrlResponseBean implements Serializable {
    /**
     * count stays 0 and the two strings null until set.
     */
    public int count;
    public String url;
    public String rasterID;

    public int getCount() {
        return count;
    }

    public String getRasterID() {
        return rasterID;
    }

    public String getUrl() {
        return url;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRasterID(String rasterID) {
        this.rasterID = rasterID;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
