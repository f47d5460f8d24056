/*
 * Search result record that plugs into SearchResultAdapter through the SearchItem interface.
 * getLat and getLon hand the adapter the latitude and longitude fields, and itemShowText supplies
 * wellnum as the displayed text. The remaining fields travel with the item, but no SearchItem
 * method returns them.
 */
package com.quavefen.mapbase.beans.search_beans;

import com.quavefen.mapbase.adapter.SearchResultAdapter;

import java.io.Serializable;

public class JjBean implements Serializable, SearchResultAdapter.SearchItem {

    public double longitude;
    public int objectid;
    public String currentattr;
    public String wellnum;
    public double latitude;
    public String qhdm;

    public String getCurrentattr() {
        return currentattr;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Returns the same value as getLatitude, under the name the SearchItem interface requires.
     */
    @Override
    public double getLat() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Returns the same value as getLongitude, for the SearchItem interface.
     */
    @Override
    public double getLon() {
        return longitude;
    }

    public int getObjectid() {
        return objectid;
    }

    public String getQhdm() {
        return qhdm;
    }

    public String getWellnum() {
        return wellnum;
    }

    public void setCurrentattr(String currentattr) {
        this.currentattr = currentattr;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setObjectid(int objectid) {
        this.objectid = objectid;
    }

    public void setQhdm(String qhdm) {
        this.qhdm = qhdm;
    }

    public void setWellnum(String wellnum) {
        this.wellnum = wellnum;
    }

    /**
     * A null wellnum is returned unchanged as the item text.
     */
    @Override
    public String itemShowText() {
        return wellnum;
    }
}
