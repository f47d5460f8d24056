// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.geometry.LatLngQuad): the four corners an image is laid on.
package com.mapbox.mapboxsdk.geometry;

public class LatLngQuad {
    public final LatLng topLeft;
    public final LatLng topRight;
    public final LatLng bottomRight;
    public final LatLng bottomLeft;

    public LatLngQuad(LatLng topLeft, LatLng topRight, LatLng bottomRight, LatLng bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
