package com.quavefen.mapbase.event;

import com.quavefen.mapbase.adapter.LayerCacheAdapter;

/**
 * listener for the layer cache menu list
 */
public class LayerCacheListener implements LayerCacheAdapter.OnLayerCacheSelectListener {

    /**
     * Declares no methods, so every method of OnLayerCacheSelectListener must have a default.
     */
    public final MapToolHandler handler;

    public LayerCacheListener(MapToolHandler handler) {
        this.handler = handler;
    }
}
