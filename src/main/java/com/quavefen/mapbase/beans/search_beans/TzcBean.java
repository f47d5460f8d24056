/*
 * Search result record for SearchResultAdapter. y is reported as latitude, x as longitude, and
 * name as the item's display text, with addressstr and objectid kept alongside.
 */
package com.quavefen.mapbase.beans.search_beans;

import com.quavefen.mapbase.adapter.SearchResultAdapter;

import java.io.Serializable;

public class TzcBean implements Serializable, SearchResultAdapter.SearchItem {

    public String name;
    public double y;
    public int objectid;
    public double x;
    public String qhdm;
    public String addressstr;

    public String getAddressstr() {
        return addressstr;
    }

    @Override
    public double getLat() {
        return y;
    }

    @Override
    public double getLon() {
        return x;
    }

    public String getName() {
        return name;
    }

    public int getObjectid() {
        return objectid;
    }

    public String getQhdm() {
        return qhdm;
    }

    /**
     * Wraps the primitive x in a Double, so the result is never null and an unset coordinate reads
     * as 0.0.
     */
    public Double getX() {
        return x;
    }

    public Double getY() {
        return y;
    }

    public void setAddressstr(String addressstr) {
        this.addressstr = addressstr;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObjectid(int objectid) {
        this.objectid = objectid;
    }

    public void setQhdm(String qhdm) {
        this.qhdm = qhdm;
    }

    /**
     * Auto-unboxing makes a null argument throw NullPointerException instead of clearing the
     * coordinate.
     */
    public void setX(Double x) {
        this.x = x;
    }

    public void setY(Double y) {
        this.y = y;
    }

    @Override
    public String itemShowText() {
        return name;
    }
}
