/*
 * Serializable marker record whose Point is parsed from the coid JSON on first use and cached in a
 * transient field. Because the field is transient, the point is parsed again after
 * deserialization.
 */
package com.quavefen.mapbase.beans.thematic_beans;

import com.mapbox.geojson.Point;

import java.io.Serializable;

public class AuthenticMarkerBean implements Serializable {

    public String coid;
    public float qqmjm;
    public String qhmc;
    public String qhdm;

    public transient Point mPoint;

    public String getCoid() {
        return coid;
    }

    public Point getPoint() {
        // Returns null while coid is null. There is no setPoint here, so once a point is parsed it
        // stays cached even if setCoid later changes coid.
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

    public float getQqmjm() {
        return qqmjm;
    }


    public void setCoid(String coid) {
        this.coid = coid;
    }

    public void setQhdm(String qhdm) {
        this.qhdm = qhdm;
    }

    public void setQhmc(String qhmc) {
        this.qhmc = qhmc;
    }

    public void setQqmjm(float qqmjm) {
        this.qqmjm = qqmjm;
    }
}
