/*
 * Pairs a source id with the features selected in one layer. The list is stored and returned as
 * passed, with no copy made here.
 */
package com.quavefen.mapframe.core.util;

import com.mapbox.geojson.Feature;

import java.util.List;

/**
 * 一个图层中被选中的要素及其数据源
 */
public class FeatureSet {
    private final String sourceId;
    private final List<Feature> features;

    public FeatureSet(String sourceId, List<Feature> features) {
        this.sourceId = sourceId;
        this.features = features;
    }

    public List<Feature> features() {
        return features;
    }

    public String getSourceId() {
        return sourceId;
    }
}
