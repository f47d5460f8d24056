/*
 * Wraps the MapboxMap's style for work on layers and sources. Each call reads map.getStyle() anew,
 * so it follows style reloads but needs a loaded style, since getStyle returns null before then.
 * Lookups branch on the concrete layer class to reach the source id, source layer and filter, and
 * style-JSON parsing gives raw layer definitions and named groups. The show/hide pairs follow
 * fixed id conventions, and each show calls its hide first, so showing again replaces the earlier
 * layer and source.
 */
package com.quavefen.mapframe.core.layer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mapbox.geojson.BoundingBox;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngQuad;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.CircleLayer;
import com.mapbox.mapboxsdk.style.layers.FillLayer;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.RasterLayer;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.ImageSource;
import com.mapbox.mapboxsdk.style.sources.Source;
import com.mapbox.mapboxsdk.style.sources.TileSet;
import com.mapbox.mapboxsdk.style.sources.VectorSource;
import com.quavefen.mapframe.core.enumeration.GeometryType;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 当前样式的图层、数据源操作
 */
public class StyleLayerManager {
    /**
     * Shared id of the highlight GeoJSON source and its line layer; layers and sources have
     * separate id spaces, so both can use it.
     */
    public static final String HIGH_LIGHT_REGION = "highLightRegion";
    /**
     * Group key for style layers whose metadata has no "mapbox:group".
     */
    public static final String DEFAULT_GROUP = "其他";
    public final MapboxMap map;

    public StyleLayerManager(MapboxMap map) {
        this.map = map;
    }

    public Style getStyle() {
        return map.getStyle();
    }

    public Layer getLayer(String layerId) {
        return getStyle().getLayer(layerId);
    }

    public Source getSource(String sourceId) {
        return getStyle().getSource(sourceId);
    }

    public boolean hasSource(String sourceId) {
        return getSource(sourceId) != null;
    }

    public String getSourceIdByLayerId(String layerId) {
        // A missing id gives a null layer, which fails every instanceof check and returns null, as
        // does any layer class not listed.
        Layer layer = getLayer(layerId);
        if (layer instanceof FillLayer) {
            return ((FillLayer) layer).getSourceId();
        } else if (layer instanceof LineLayer) {
            return ((LineLayer) layer).getSourceId();
        } else if (layer instanceof CircleLayer) {
            return ((CircleLayer) layer).getSourceId();
        } else if (layer instanceof SymbolLayer) {
            return ((SymbolLayer) layer).getSourceId();
        } else if (layer instanceof RasterLayer) {
            return ((RasterLayer) layer).getSourceId();
        }
        return null;
    }

    public String getSourceLayerId(Layer layer) {
        // RasterLayer and any other unlisted type give null here.
        if (layer instanceof FillLayer) {
            return ((FillLayer) layer).getSourceLayer();
        } else if (layer instanceof LineLayer) {
            return ((LineLayer) layer).getSourceLayer();
        } else if (layer instanceof CircleLayer) {
            return ((CircleLayer) layer).getSourceLayer();
        } else if (layer instanceof SymbolLayer) {
            return ((SymbolLayer) layer).getSourceLayer();
        }
        return null;
    }

    public Expression getLayerFilter(Layer layer) {
        if (layer instanceof FillLayer) {
            return ((FillLayer) layer).getFilter();
        } else if (layer instanceof LineLayer) {
            return ((LineLayer) layer).getFilter();
        } else if (layer instanceof CircleLayer) {
            return ((CircleLayer) layer).getFilter();
        } else if (layer instanceof SymbolLayer) {
            return ((SymbolLayer) layer).getFilter();
        }
        return null;
    }

    public String getSourceUri(String sourceId) {
        Source source = getSource(sourceId);
        // Only vector sources report a URI here; GeoJSON, image and raster sources, and a missing
        // id, give null.
        return source instanceof VectorSource ? ((VectorSource) source).getUri() : null;
    }

    private JsonArray styleLayersJson() {
        // Parses the whole style JSON on each call; null or empty JSON, or a style without
        // "layers", yields an empty array, so callers loop zero times.
        String json = getStyle().getJson();
        if (json == null || json.isEmpty()) {
            return new JsonArray();
        }
        JsonObject style = new JsonParser().parse(json).getAsJsonObject();
        return style.has("layers") ? style.getAsJsonArray("layers") : new JsonArray();
    }

    /**
     * 样式 JSON 中该图层的定义（含 metadata），没有时为 null
     */
    public String getLayerJson(String layerId) {
        for (JsonElement layer : styleLayersJson()) {
            // Linear scan that returns the first layer whose id matches; each entry is expected to
            // have an "id".
            if (layerId.equals(layer.getAsJsonObject().get("id").getAsString())) {
                return layer.toString();
            }
        }
        return null;
    }

    /**
     * 样式 JSON 中的图层按 metadata 的 "mapbox:group" 分组（组名取样式 metadata 的
     * "mapbox:groups" 中的 name），按样式顺序；无分组的归入"其他"
     */
    public LinkedHashMap<String, List<Layer>> getStyleLayerGroups() {
        LinkedHashMap<String, List<Layer>> groups = new LinkedHashMap<>();
        // Stays an empty object when the style defines no group names, in which case every group
        // id is used as it is.
        JsonObject groupNames = new JsonObject();
        String json = getStyle().getJson();
        if (json != null && !json.isEmpty()) {
            JsonObject style = new JsonParser().parse(json).getAsJsonObject();
            if (style.has("metadata") && style.getAsJsonObject("metadata").has("mapbox:groups")) {
                groupNames = style.getAsJsonObject("metadata").getAsJsonObject("mapbox:groups");
            }
        }
        for (JsonElement element : styleLayersJson()) {
            JsonObject layerJson = element.getAsJsonObject();
            // Layers that appear in the JSON but cannot be found in the live style are skipped.
            Layer layer = getLayer(layerJson.get("id").getAsString());
            if (layer == null) {
                continue;
            }
            String group = DEFAULT_GROUP;
            // Example: a layer whose metadata group is "g1", in a style whose groups are
            // {"g1":{"name":"Roads"}}, lands under "Roads"; a group id not listed there stays "g1"
            // as the key.
            if (layerJson.has("metadata") && layerJson.getAsJsonObject("metadata").has("mapbox:group")) {
                group = layerJson.getAsJsonObject("metadata").get("mapbox:group").getAsString();
                if (groupNames.has(group) && groupNames.getAsJsonObject(group).has("name")) {
                    group = groupNames.getAsJsonObject(group).get("name").getAsString();
                }
            }
            // LinkedHashMap keeps groups in the order their first layer appears, and each list
            // keeps the style's layer order.
            if (!groups.containsKey(group)) {
                groups.put(group, new ArrayList<>());
            }
            groups.get(group).add(layer);
        }
        return groups;
    }

    public void addLayer(Layer layer) {
        getStyle().addLayer(layer);
    }

    public void addLayerAbove(Layer layer, String above) {
        getStyle().addLayerAbove(layer, above);
    }

    public void removeLayer(String layerId) {
        getStyle().removeLayer(layerId);
    }

    public void addSource(Source source) {
        getStyle().addSource(source);
    }

    public GeoJsonSource createSimpleGeoJsonSource(String sourceId) {
        return new GeoJsonSource(sourceId);
    }

    /**
     * 同数据源、同过滤条件和级别范围的透明面图层 "<id>_fill"，使查询能命中整个面；layer 为空时返回 null
     */
    public Layer layerClone2TransparentFillLayer(Layer layer) {
        // Works from the layer's own id; a null layer, a missing id or an unsupported type all end
        // in null.
        String sourceId = layer == null ? null : getSourceIdByLayerId(layer.getId());
        if (sourceId == null) {
            return null;
        }
        // Example: layer "roads" yields "roads_fill" on the same source.
        FillLayer fillLayer = new FillLayer(layer.getId() + "_fill", sourceId);
        String sourceLayer = getSourceLayerId(layer);
        if (sourceLayer != null) {
            fillLayer.setSourceLayer(sourceLayer);
        }
        Expression filter = getLayerFilter(layer);
        if (filter != null) {
            fillLayer.setFilter(filter);
        }
        // Zero opacity draws nothing but keeps the layer queryable; copying visibility and the
        // zoom range keeps it active only where the original is.
        fillLayer.setProperties(PropertyFactory.fillOpacity(0f), PropertyFactory.visibility(layer.getVisibility().getValue()));
        fillLayer.setMinZoom(layer.getMinZoom());
        fillLayer.setMaxZoom(layer.getMaxZoom());
        return fillLayer;
    }

    /**
     * 显示矢量瓦片数据：数据源 "<layerName>_source"，图层 layerName（源图层同名），按几何类型配色
     */
    public void showSimpleVector(String layerName, String tileUrl, GeometryType geometryType) {
        // Removes any earlier layer and source of this name first, so a repeated call replaces
        // them.
        hideSimpleVector(layerName);
        String sourceId = layerName + "_source";
        // TileSet's first argument is the TileJSON spec version; the tile URL template is the only
        // tile entry.
        addSource(new VectorSource(sourceId, new TileSet("2.1.0", tileUrl)));
        Layer layer;
        // The == comparisons also accept null, which falls to the line style along with line,
        // multiLine and slideLine; points become 5 px circles and polygons 40% opaque fills.
        if (geometryType == GeometryType.point || geometryType == GeometryType.multiPoint) {
            layer = new CircleLayer(layerName, sourceId).withSourceLayer(layerName)
                    .withProperties(PropertyFactory.circleColor("#FF5722"), PropertyFactory.circleRadius(5f));
        } else if (geometryType == GeometryType.polygon || geometryType == GeometryType.multiPolygon) {
            layer = new FillLayer(layerName, sourceId).withSourceLayer(layerName)
                    .withProperties(PropertyFactory.fillColor("#FF5722"), PropertyFactory.fillOpacity(0.4f));
        } else {
            layer = new LineLayer(layerName, sourceId).withSourceLayer(layerName)
                    .withProperties(PropertyFactory.lineColor("#FF5722"), PropertyFactory.lineWidth(2f));
        }
        addLayer(layer);
    }

    public void hideSimpleVector(String layerName) {
        // The layer is removed before its source, because a source in use by a layer stays in the
        // style.
        removeLayer(layerName);
        getStyle().removeSource(layerName + "_source");
    }

    /**
     * 把图片铺在范围 bbox 上：数据源 id，图层 "<id>_layer"
     */
    public void showSimpleImage(String id, BoundingBox bbox, String imageUrl) {
        hideSimpleImage(id);
        // Corners go top-left, top-right, bottom-right, bottom-left, the order LatLngQuad expects.
        LatLngQuad quad = new LatLngQuad(new LatLng(bbox.north(), bbox.west()), new LatLng(bbox.north(), bbox.east()),
                new LatLng(bbox.south(), bbox.east()), new LatLng(bbox.south(), bbox.west()));
        // URI.create throws IllegalArgumentException on a malformed URL, and by then the old
        // overlay has already been removed.
        addSource(new ImageSource(id, quad, URI.create(imageUrl)));
        // Example: id "radar" gives source "radar" and layer "radar_layer".
        addLayer(new RasterLayer(id + "_layer", id));
    }

    public void hideSimpleImage(String id) {
        removeLayer(id + "_layer");
        getStyle().removeSource(id);
    }

    /**
     * 高亮显示要素（轮廓线）
     */
    public void highLightRegion(List<Feature> features) {
        // Any earlier highlight is cleared first; an empty list gives an empty collection and
        // draws nothing.
        cancelHighLightRegion();
        addSource(new GeoJsonSource(HIGH_LIGHT_REGION, FeatureCollection.fromFeatures(features)));
        addLayer(new LineLayer(HIGH_LIGHT_REGION, HIGH_LIGHT_REGION)
                .withProperties(PropertyFactory.lineColor("#00FFFF"), PropertyFactory.lineWidth(3f)));
    }

    public void cancelHighLightRegion() {
        removeLayer(HIGH_LIGHT_REGION);
        getStyle().removeSource(HIGH_LIGHT_REGION);
    }
}
