// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.maps.Style): a loaded style: its JSON, and the sources, layers and images it holds, in
// order, as read from the JSON and as the code adds and removes them.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.CircleLayer;
import com.mapbox.mapboxsdk.style.layers.FillLayer;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;
import com.mapbox.mapboxsdk.style.layers.RasterLayer;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.RasterSource;
import com.mapbox.mapboxsdk.style.sources.Source;
import com.mapbox.mapboxsdk.style.sources.TileSet;
import com.mapbox.mapboxsdk.style.sources.VectorSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class Style {
    private final String uri;
    private final String json;
    final JsonObject root;
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final List<Layer> layers = new ArrayList<>();
    private final Map<String, Bitmap> images = new HashMap<>();

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    /** Reads the style JSON; loadText fetches the data of GeoJSON sources given by address. */
    Style(String uri, String json, Function<String, String> loadText) {
        this.uri = uri;
        this.json = json;
        root = new JsonParser().parse(json).getAsJsonObject();
        if (root.has("sources")) {
            for (Map.Entry<String, JsonElement> entry : root.getAsJsonObject("sources").entrySet()) {
                JsonObject s = entry.getValue().getAsJsonObject();
                String type = s.get("type").getAsString();
                String url = s.has("url") ? s.get("url").getAsString() : null;
                TileSet tiles = null;
                if (s.has("tiles")) {
                    String[] list = new String[s.getAsJsonArray("tiles").size()];
                    for (int i = 0; i < list.length; i++) {
                        list[i] = s.getAsJsonArray("tiles").get(i).getAsString();
                    }
                    tiles = new TileSet("2.1.0", list);
                }
                if (type.equals("geojson")) {
                    GeoJsonSource source = new GeoJsonSource(entry.getKey());
                    JsonElement data = s.get("data");
                    source.setGeoJson(data.isJsonPrimitive() ? loadText.apply(data.getAsString()) : data.toString());
                    sources.put(entry.getKey(), source);
                } else if (type.equals("vector")) {
                    sources.put(entry.getKey(), tiles != null ? new VectorSource(entry.getKey(), tiles) : new VectorSource(entry.getKey(), url));
                } else if (type.equals("raster")) {
                    sources.put(entry.getKey(), new RasterSource(entry.getKey(), tiles != null ? tiles : new TileSet("2.1.0", url),
                            s.has("tileSize") ? s.get("tileSize").getAsInt() : 512));
                }
            }
        }
        if (root.has("layers")) {
            for (JsonElement element : root.getAsJsonArray("layers")) {
                JsonObject l = element.getAsJsonObject();
                String id = l.get("id").getAsString();
                String source = l.has("source") ? l.get("source").getAsString() : null;
                Layer layer;
                switch (l.get("type").getAsString()) {
                    case "fill":
                        layer = new FillLayer(id, source);
                        break;
                    case "line":
                        layer = new LineLayer(id, source);
                        break;
                    case "circle":
                        layer = new CircleLayer(id, source);
                        break;
                    case "symbol":
                        layer = new SymbolLayer(id, source);
                        break;
                    case "raster":
                        layer = new RasterLayer(id, source);
                        break;
                    // Layer types other than fill, line, circle, symbol and raster, for example
                    // background, are dropped here and so never appear in getLayers. The SDK keeps
                    // every layer of the style.
                    default:
                        continue;
                }
                if (l.has("source-layer")) {
                    layer.setSourceLayer(l.get("source-layer").getAsString());
                }
                if (l.has("filter")) {
                    layer.setFilter(Expression.raw(l.get("filter").toString()));
                }
                if (l.has("minzoom")) {
                    layer.setMinZoom(l.get("minzoom").getAsFloat());
                }
                if (l.has("maxzoom")) {
                    layer.setMaxZoom(l.get("maxzoom").getAsFloat());
                }
                for (String group : new String[]{"layout", "paint"}) {
                    if (l.has(group)) {
                        for (Map.Entry<String, JsonElement> p : l.getAsJsonObject(group).entrySet()) {
                            JsonElement v = p.getValue();
                            layer.setProperties(new PropertyValue<>(p.getKey(), v.isJsonArray() ? Expression.raw(v.toString())
                                    : v.getAsJsonPrimitive().isNumber() ? (Object) v.getAsFloat() : v.getAsString()));
                        }
                    }
                }
                layers.add(layer);
            }
        }
    }

    public String getUri() {
        return uri;
    }

    public String getJson() {
        return json;
    }

    public List<Layer> getLayers() {
        return new ArrayList<>(layers);
    }

    public Layer getLayer(String id) {
        for (Layer layer : layers) {
            if (layer.getId().equals(id)) {
                return layer;
            }
        }
        return null;
    }

    public void addLayer(Layer layer) {
        if (getLayer(layer.getId()) != null) {
            // This stub throws IllegalStateException for a duplicate layer id, where the SDK
            // throws its own CannotAddLayerException.
            throw new IllegalStateException("Layer " + layer.getId() + " already exists");
        }
        layers.add(layer);
    }

    /** Puts the layer right above the named one, or on top when that one is missing. */
    public void addLayerAbove(Layer layer, String above) {
        addLayer(layer);
        Layer below = getLayer(above);
        if (below != null) {
            layers.remove(layer);
            layers.add(layers.indexOf(below) + 1, layer);
        }
    }

    public boolean removeLayer(String id) {
        return layers.remove(getLayer(id));
    }

    public Source getSource(String id) {
        return sources.get(id);
    }

    public void addSource(Source source) {
        if (sources.containsKey(source.getId())) {
            // This stub throws IllegalStateException for a duplicate source id, where the SDK
            // throws its own CannotAddSourceException.
            throw new IllegalStateException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    public boolean removeSource(String id) {
        return sources.remove(id) != null;
    }

    public void addImage(String name, Bitmap image) {
        images.put(name, image);
    }

    public Bitmap getImage(String id) {
        return images.get(id);
    }
}
