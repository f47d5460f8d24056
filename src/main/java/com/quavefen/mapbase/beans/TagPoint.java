/*
 * Names a point with a coordinate list and an in-memory map marker, and derives an id from the
 * first two coordinates.
 */
package com.quavefen.mapbase.beans;

import com.mapbox.mapboxsdk.annotations.Marker;

import java.io.Serializable;
import java.util.List;

public class TagPoint implements Serializable {

    public List<Double> locate;

    public String name;

    /**
     * Transient, so the marker is left out when the point is serialized.
     */
    public transient Marker mMarker;

    public TagPoint(){}

    public TagPoint(String name){
        this.name = name;
    }

    /**
     * Joins the first two coordinates with a colon, so locate [1.5, 2.0] gives "1.5:2.0". Points
     * at the same spot share an id whatever their names, and fewer than two coordinates give null.
     */
    public String getId() {
        if(locate!=null && locate.size()>=2){
            return String.valueOf(locate.get(0))+":"+String.valueOf(locate.get(1));
        }else{
            return null;
        }
    }

    public List<Double> getLocate() {
        return locate;
    }

    public Marker getMarker() {
        return mMarker;
    }

    public String getName() {
        return name;
    }


    public void setLocate(List<Double> locate) {
        this.locate = locate;
    }

    public void setMarker(Marker marker) {
        mMarker = marker;
    }

    public void setName(String name) {
        this.name = name;
    }

}
