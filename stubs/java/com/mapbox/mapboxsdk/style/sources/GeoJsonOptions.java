// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.style.sources.GeoJsonOptions): how a GeoJSON source is tiled; not used by the stand-in.
package com.mapbox.mapboxsdk.style.sources;

public class GeoJsonOptions {
    public GeoJsonOptions withTolerance(float tolerance) {
        return this;
    }
}
