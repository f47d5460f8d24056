// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.annotations.Marker): a marker at a position, with its title, snippet and icon.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class Marker {
    LatLng position;
    String title;
    String snippet;
    Icon icon;

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

}
