/*
 * Search result record that shares its simple name with the area_info SnqyBean, so imports must
 * name the right package. Here x feeds getLon, y feeds getLat, and name is the displayed text.
 */
package com.quavefen.mapbase.beans.search_beans;

import com.quavefen.mapbase.adapter.SearchResultAdapter;

import java.io.Serializable;

public class SnqyBean implements Serializable, SearchResultAdapter.SearchItem {
    public String name;
    public String dz;
    public double x;
    public double y;
    public String qhdm;

    public String getDz() {
        return dz;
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

    public String getQhdm() {
        return qhdm;
    }

    /**
     * These accessors stay primitive double on both get and set, so no boxing or null case arises.
     */
    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQhdm(String qhdm) {
        this.qhdm = qhdm;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }

    @Override
    public String itemShowText() {
        return name;
    }
}
