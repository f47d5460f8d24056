// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.style.layers.RasterLayer): a raster layer.
package com.mapbox.mapboxsdk.style.layers;

public class RasterLayer extends Layer {
    public RasterLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }
}
