/*
 * Holds a map marker for the two zones: a division code and name, the values bhq and gnq, and a
 * GeoJSON Point kept as text in coid. getPoint parses that text into a Mapbox Point on first use
 * and caches it, and getDkmjm returns bhq plus gnq.
 */
package com.quavefen.mapbase.beans.thematic_beans;

import com.mapbox.geojson.Point;

import java.io.Serializable;

/**
 * 两区 标注信息
 */
public class TwoTypesAreaMarkerBean implements Serializable {
    public float bhq;//保护区

    /**
     * Must hold GeoJSON text for a Point, because getPoint passes it straight to Point.fromJson.
     */
    public String coid;//geojson,Point

    public float dkmjm;

    public float gnq;//功能区

    public String qhdm;//区划代码

    public String qhmc;//区划名称

    /**
     * Transient, so Java serialization skips it; after deserialization it is null and getPoint
     * rebuilds it from coid.
     */
    public transient  Point mPoint;

    public float getBhq() {
        return bhq;
    }

    public String getCoid() {
        return coid;
    }
    //保护区与功能区之和
    public float getDkmjm() {
        // Computed on each call rather than read from a field, e.g. bhq 1.5 and gnq 2.0 give 3.5.
        return bhq+gnq;
    }

    public float getGnq() {
        return gnq;
    }

    public Point getPoint(){
        // Parses only once; a later setCoid does not clear the cached point, so getPoint keeps
        // returning the first one.
        if(mPoint==null){
            // With coid null nothing is parsed and the method returns null, so callers must handle
            // a null point.
            if(coid!=null){
                mPoint= Point.fromJson(coid);
            }
        }

        return mPoint;
    }

    public String getQhdm() {
        return qhdm;
    }

    public String getQhmc() {
        return qhmc;
    }

    public void setBhq(float bhq) {
        this.bhq = bhq;
    }

    public void setCoid(String coid) {
        this.coid = coid;
    }

    public void setGnq(float gnq) {
        this.gnq = gnq;
    }

    public void setQhdm(String qhdm) {
        this.qhdm = qhdm;
    }

    public void setQhmc(String qhmc) {
        this.qhmc = qhmc;
    }
}
