/*
 * Map-ready hook for VillageRevitalizeMapActivity: after a remote style loads it centers the
 * camera, starts location updates, enables selection across the activity's layerTypes, records
 * each of those layers found in the style into the activity's layerMap, and finally selects the
 * 典型县 layer through setLayerVisibility.
 */
package com.quavefen.mapbase.feature;

import com.quavefen.mapbase.map.VillageRevitalizeMapActivity;
import com.gykj.locationservice.LocationClient;
import com.quavefen.mapframe.core.maps.IOnMapReady;
import com.quavefen.mapframe.core.select.SelectSetting;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.Layer;

public class VillageMapReadyListener implements IOnMapReady {

    public final VillageRevitalizeMapActivity activity;

    public VillageMapReadyListener(VillageRevitalizeMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBoxMapReady(MapboxMap mapboxMap) {
        mapboxMap.setStyle("http://203.0.113.10:10092/mapeditor/styles/NWxRQsN5T", new Style.OnStyleLoaded() {

            @Override
            public void onStyleLoaded(Style style) {
                // Runs inside onStyleLoaded so the layer lookups below see the loaded style;
                // moveToLocation takes latitude, longitude, then zoom 5.5.
                activity.mapView.moveToLocation(33.907220, 113.829012, 5.5);
                LocationClient.getInstance().startLoc(activity, false, false);
                activity.mapView.initSelection("id", new SelectSetting(false, true, true, activity.layerTypes));
                // Names absent from the style return null and are skipped, so layerMap holds only
                // layers present in the loaded style.
                for (String layerType : activity.layerTypes) {
                    Layer layer = activity.mapView.getStyleLayerManager().getLayer(layerType);
                    if (layer != null) {
                        activity.layerMap.put(layerType, layer);
                    }
                }
                // Called after layerMap is filled, making 典型县 the starting layer choice.
                VillageRevitalizeMapActivity.setLayerVisibility(activity,"典型县");
            }

        });
    }

}
