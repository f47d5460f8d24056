// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.maps.MapboxMapOptions): the map's settings; the stand-in has no compass, logo, attribution,
// rotation, tilt or tile prefetching, so only the zoom limit is kept.
package com.mapbox.mapboxsdk.maps;

public class MapboxMapOptions {
    double maxZoom = 25.5;

    public MapboxMapOptions maxZoomPreference(double maxZoom) {
        this.maxZoom = maxZoom;
        return this;
    }

    public MapboxMapOptions attributionEnabled(boolean enabled) {
        return this;
    }

    public MapboxMapOptions compassEnabled(boolean enabled) {
        return this;
    }

    public MapboxMapOptions logoEnabled(boolean enabled) {
        return this;
    }

    public MapboxMapOptions rotateGesturesEnabled(boolean enabled) {
        return this;
    }

    public MapboxMapOptions tiltGesturesEnabled(boolean enabled) {
        return this;
    }

    public MapboxMapOptions setPrefetchesTiles(boolean enable) {
        return this;
    }
}
