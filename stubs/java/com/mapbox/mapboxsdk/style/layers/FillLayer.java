// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.style.layers.FillLayer): a fill layer.
package com.mapbox.mapboxsdk.style.layers;

public class FillLayer extends Layer {
    public FillLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }
}
