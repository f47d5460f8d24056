// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.style.sources.GeoJsonSource): keeps its GeoJSON features, which rendered-feature queries read.
package com.mapbox.mapboxsdk.style.sources;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Geometry;
import com.mapbox.mapboxsdk.style.expressions.Expression;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the features as a Java list that each setGeoJson call replaces whole; querySourceFeatures
 * returns the features that pass the filter, or every feature when the filter is null.
 */
public class GeoJsonSource extends Source {
    private List<Feature> features = Collections.emptyList();

    public GeoJsonSource(String id) {
        super(id);
    }

    public GeoJsonSource(String id, FeatureCollection features) {
        super(id);
        this.features = features.features();
    }

    public void setGeoJson(Geometry geometry) {
        features = Collections.singletonList(Feature.fromGeometry(geometry));
    }

    /** A FeatureCollection, a Feature or a geometry, as JSON. */
    public void setGeoJson(String json) {
        JsonObject object = new JsonParser().parse(json).getAsJsonObject();
        String type = object.get("type").getAsString();
        if (type.equals("FeatureCollection")) {
            features = FeatureCollection.fromJson(json).features();
        } else if (type.equals("Feature")) {
            features = Collections.singletonList(Feature.fromJson(json));
        } else {
            features = Collections.singletonList(Feature.fromJson("{\"type\":\"Feature\",\"properties\":{},\"geometry\":" + json + "}"));
        }
    }

    public List<Feature> querySourceFeatures(Expression filter) {
        List<Feature> result = new ArrayList<>();
        for (Feature feature : features) {
            if (filter == null || filter.matches(feature)) {
                result.add(feature);
            }
        }
        return result;
    }
}
