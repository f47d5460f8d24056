// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.Marker): a marker on the map, with the object the code attaches to it.
package com.amap.api.maps.model;

public class Marker {
    private final LatLng position;
    private Object object;

    public Marker(MarkerOptions options) {
        position = options.position;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }
}
