// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.style.layers.CircleLayer): a circle layer.
package com.mapbox.mapboxsdk.style.layers;

public class CircleLayer extends Layer {
    public CircleLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }
}
