// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.camera.CameraPosition): where the camera looks (no tilt or bearing: those gestures are off).
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class CameraPosition {
    public final LatLng target;
    public final double zoom;

    public CameraPosition(LatLng target, double zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
