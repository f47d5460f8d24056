/*
 * Callback receiving a list of GeoJSON features on success, or a Throwable on failure.
 */
package com.quavefen.mapframe.core.editor;

import com.mapbox.geojson.Feature;

import java.util.List;

public interface IGcCallBack {
    /**
     * 要素回调
     *
     * @param features 回调的要素
     */
    void onGcCallBack(List<Feature> features);

    void onError(Throwable e);
}
