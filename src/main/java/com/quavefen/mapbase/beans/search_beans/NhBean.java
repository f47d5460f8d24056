/*
 * Search result record for SearchResultAdapter in which y serves as latitude, x as longitude, and
 * cbfxm as the shown text.
 */
package com.quavefen.mapbase.beans.search_beans;

import com.quavefen.mapbase.adapter.SearchResultAdapter;

import java.io.Serializable;

public class NhBean implements Serializable, SearchResultAdapter.SearchItem {

    public String cbfxm;
    public double y;
    public double x;
    public String qhdm;
    public int objectid;

    public String getCbfxm() {
        return cbfxm;
    }

    /**
     * Boxes the primitive x into a Double, so it never returns null; an unset value reads as 0.0.
     */
    public Double getX() {
        return x;
    }

    public Double getY() {
        return y;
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

    public void setCbfxm(String cbfxm) {
        this.cbfxm = cbfxm;
    }

    /**
     * Unboxes the Double argument into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setX(Double x) {
        this.x = x;
    }

    public void setY(Double y) {
        this.y = y;
    }

    public void setObjectid(int objectid) {
        this.objectid = objectid;
    }

    public void setQhdm(String qhdm) {
        this.qhdm = qhdm;
    }

    @Override
    public String itemShowText() {
        return cbfxm;
    }
}
