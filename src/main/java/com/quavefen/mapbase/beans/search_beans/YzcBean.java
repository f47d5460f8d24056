/*
 * Search result record for SearchResultAdapter in which y is the latitude, x the longitude, and
 * companyName the text shown for the item.
 */
package com.quavefen.mapbase.beans.search_beans;

import com.quavefen.mapbase.adapter.SearchResultAdapter;

import java.io.Serializable;

public class YzcBean implements Serializable, SearchResultAdapter.SearchItem {

    public String companyName;
    public int objectid;
    public double x;
    public String qhdm;
    public double y;

    public String getCompanyName() {
        return companyName;
    }

    @Override
    public double getLat() {
        return y;
    }

    @Override
    public double getLon() {
        return x;
    }

    public int getObjectid() {
        return objectid;
    }

    public String getQhdm() {
        return qhdm;
    }

    /**
     * Boxes the primitive field, so this never returns null; an unset x reads as 0.0.
     */
    public Double getX() {
        return x;
    }

    public Double getY() {
        return y;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setObjectid(int objectid) {
        this.objectid = objectid;
    }

    public void setQhdm(String qhdm) {
        this.qhdm = qhdm;
    }

    /**
     * Unboxing the Double argument means null throws NullPointerException before the field
     * changes.
     */
    public void setX(Double x) {
        this.x = x;
    }

    public void setY(Double y) {
        this.y = y;
    }

    @Override
    public String itemShowText() {
        return companyName;
    }
}
