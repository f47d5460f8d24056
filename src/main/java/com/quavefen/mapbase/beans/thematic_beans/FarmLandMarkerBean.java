/*
 * Serializable marker with a float jsmj value whose map Point is parsed lazily from the coid JSON
 * and cached in a transient field, so it is rebuilt after deserialization.
 */
package com.quavefen.mapbase.beans.thematic_beans;

import com.mapbox.geojson.Point;

import java.io.Serializable;

public class FarmLandMarkerBean implements Serializable {

    public String coid;
    public String qhdm;
    public String qhmc;
    public float jsmj;

    public transient Point mPoint;

    public String getCoid() {
        return coid;
    }

    public float getJsmj() {
        return jsmj;
    }

    public Point getPoint() {
        // Returns null when coid is null. There is no setPoint, so a coid changed after the first
        // parse is ignored because the cached Point is kept.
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

    public void setJsmj(float jsmj) {
        this.jsmj = jsmj;
    }

    public void setQhdm(String qhdm) {
        this.qhdm = qhdm;
    }

    public void setQhmc(String qhmc) {
        this.qhmc = qhmc;
    }
}
