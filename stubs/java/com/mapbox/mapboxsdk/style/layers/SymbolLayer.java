// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.style.layers.SymbolLayer): a symbol layer.
package com.mapbox.mapboxsdk.style.layers;

public class SymbolLayer extends Layer {
    public SymbolLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }
}
