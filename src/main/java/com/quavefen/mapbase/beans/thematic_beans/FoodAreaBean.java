/*
 * Serializable area record that keeps lsmj as a string and parses a map Point lazily from the coid
 * JSON. The Point is cached in a transient field that setPoint can replace.
 */
package com.quavefen.mapbase.beans.thematic_beans;

import com.mapbox.geojson.Point;

import java.io.Serializable;

public class FoodAreaBean implements Serializable {

    public String qhdm;
    public String lsmj;
    public String coid;
    public String qhmc;

    public transient Point mPoint;

    public String getCoid() {
        return coid;
    }

    public String getLsmj() {
        return lsmj;
    }

    public Point getPoint() {
        // Parses only while the cache is empty and coid is set. After setPoint or a first parse,
        // later setCoid calls do not change the returned Point.
        if (mPoint == null && coid != null) {
            mPoint = Point.fromJson(coid);
        }
        return mPoint;
    }

    public String getQhdm() {
        return qhdm;
    }

    public String getQhmc() {
        return qhmc;
    }

    public void setCoid(String coid) {
        this.coid = coid;
    }

    public void setLsmj(String lsmj) {
        this.lsmj = lsmj;
    }

    public void setPoint(Point point) {
        mPoint = point;
    }

    public void setQhdm(String qhdm) {
        this.qhdm = qhdm;
    }

    public void setQhmc(String qhmc) {
        this.qhmc = qhmc;
    }
}
