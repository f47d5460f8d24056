/*
 * Holds the current selection grouped by layer id and notifies listeners. The protocol GMapView
 * follows is beforeChange (veto), then add (one ADD event per newly selected feature), then
 * changed. Features are de-duplicated through FeatureUtils.isSameFeature, because one feature can
 * come back several times from rendered-feature queries.
 */
package com.quavefen.mapframe.core.select;

import com.mapbox.geojson.Feature;
import com.quavefen.mapframe.core.util.FeatureSet;
import com.quavefen.mapframe.core.util.FeatureUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择集：图层名 -> 选中的要素，变化时通知监听器
 */
public class SelectionSet {
    /**
     * Insertion order is kept, so allFeatures lists layers in the order they were first selected.
     */
    public final Map<String, FeatureSet> featureSets = new LinkedHashMap<>();
    public final List<ISelectSetChange> listeners = new ArrayList<>();

    /**
     * 准备改变；任一监听器返回 false 时不改变
     */
    public boolean beforeChange() {
        boolean change = true;
        for (ISelectSetChange listener : listeners) {
            // Uses &= rather than short-circuiting, so every listener is asked even after one has
            // already vetoed.
            change &= listener.beforeSelectSetChange();
        }
        return change;
    }

    /**
     * 把要素加入图层的选择集，已选中的要素不重复加入
     */
    public void add(String layerId, String sourceId, List<Feature> features) {
        // The source id is stored only when a layer first appears; later calls for the same layer
        // keep the original source id.
        FeatureSet featureSet = featureSets.get(layerId);
        if (featureSet == null) {
            featureSet = new FeatureSet(sourceId, new ArrayList<>());
            featureSets.put(layerId, featureSet);
        }
        for (Feature feature : features) {
            if (!contains(featureSet.features(), feature)) {
                featureSet.features().add(feature);
                // Only features that were not already selected trigger selectSetChangeIng, so
                // re-tapping a selected feature produces no ADD event.
                for (ISelectSetChange listener : listeners) {
                    listener.selectSetChangeIng(feature, SelectStatus.ADD);
                }
            }
        }
    }

    /**
     * 按 FeatureUtils.idProperty / uuid / objectid 判断是否同一要素（同一要素可能跨瓦片出现多次）
     */
    private static boolean contains(List<Feature> features, Feature feature) {
        for (Feature item : features) {
            if (FeatureUtils.isSameFeature(item, feature)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new list on each call by concatenating every layer's features; changing it does not
     * change the selection.
     */
    public List<Feature> allFeatures() {
        List<Feature> features = new ArrayList<>();
        for (FeatureSet featureSet : featureSets.values()) {
            features.addAll(featureSet.features());
        }
        return features;
    }

    public void changed() {
        for (ISelectSetChange listener : listeners) {
            listener.selectSetChanged();
        }
    }

    public enum SelectStatus {
        ADD, REMOVE
    }

    public interface ISelectSetChange {
        boolean beforeSelectSetChange();

        boolean selectSetChangeIng(Feature feature, SelectStatus selectStatus);

        void selectSetChanged();
    }
}
