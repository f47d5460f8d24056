/*
 * Serializable area record whose map point is built lazily from the coid JSON text. count and the
 * cached Point are transient, so Java serialization leaves both out.
 */
package com.quavefen.mapbase.beans.thematic_beans;

import com.mapbox.geojson.Point;

import java.io.Serializable;

public class AreaBean implements Serializable {

    public String qhmc;
    public String qhdm;
    public String coid;
    /**
     * Because this field is transient, count is back to 0 after Java deserialization.
     */
    public transient int count;

    public transient Point mPoint;

    public String getCoid() {
        return coid;
    }

    public int getCount() {
        return count;
    }

    public Point getPoint() {
        // Parses coid only while no point is cached and coid is set, and returns null when coid is
        // null. After the first parse, later setCoid calls are not reflected until setPoint
        // replaces the cache.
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

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Replaces the cached point directly, so getPoint returns it without reading coid.
     */
    public void setPoint(Point point) {
        mPoint = point;
    }

    public void setQhdm(String qhdm) {
        this.qhdm = qhdm;
    }

    public void setQhmc(String qhmc) {
        this.qhmc = qhmc;
    }

    @Override
    public String toString() {
        // Includes count but not the cached point.
        return "AreaBean{" +
                "qhdm='" + qhdm + '\'' +
                ", qhmc='" + qhmc + '\'' +
                ", coid='" + coid + '\'' +
                ", count=" + count +
                '}';
    }
}
