// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.style.layers.Layer): a style layer; keeps its source, source layer, filter, zoom range and
// properties.
package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.mapboxsdk.style.expressions.Expression;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps a layer's id, source, source layer, filter, zoom range (0 to 24 by default) and properties
 * in plain fields; setProperties stores each value under its style name, a later value replacing
 * an earlier one, and getVisibility gives "visible" when none is set.
 */
public abstract class Layer {
    private final String id;
    private final String sourceId;
    private String sourceLayer = "";
    private Expression filter;
    private float minZoom = 0f;
    private float maxZoom = 24f;
    private final Map<String, PropertyValue<?>> properties = new LinkedHashMap<>();

    protected Layer(String id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }

    public String getId() {
        return id;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceLayer() {
        return sourceLayer;
    }

    public void setSourceLayer(String sourceLayer) {
        this.sourceLayer = sourceLayer;
    }

    @SuppressWarnings("unchecked")
    public <T extends Layer> T withSourceLayer(String sourceLayer) {
        setSourceLayer(sourceLayer);
        return (T) this;
    }

    public Expression getFilter() {
        return filter;
    }

    public void setFilter(Expression filter) {
        this.filter = filter;
    }

    public void setProperties(PropertyValue<?>... values) {
        for (PropertyValue<?> value : values) {
            properties.put(value.name, value);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Layer> T withProperties(PropertyValue<?>... values) {
        setProperties(values);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public PropertyValue<String> getVisibility() {
        PropertyValue<?> visibility = properties.get("visibility");
        return visibility == null ? new PropertyValue<>("visibility", Property.VISIBLE) : (PropertyValue<String>) visibility;
    }

    public float getMinZoom() {
        return minZoom;
    }

    public void setMinZoom(float minZoom) {
        this.minZoom = minZoom;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }
}
