/*
 * Map-ready hook for SceneMapActivity: it loads a remote style, and once the style is in place it
 * centers the camera, starts location updates and enables feature selection.
 */
package com.quavefen.mapbase.feature;

import com.quavefen.mapbase.map.SceneMapActivity;
import com.gykj.locationservice.LocationClient;
import com.quavefen.mapframe.core.maps.IOnMapReady;
import com.quavefen.mapframe.core.select.SelectSetting;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

public class SceneMapReadyListener implements IOnMapReady {

    public final SceneMapActivity activity;

    public SceneMapReadyListener(SceneMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBoxMapReady(MapboxMap mapboxMap) {
        mapboxMap.setStyle("http://203.0.113.10:10092/mapeditor/styles/6hFbaPQS2", new Style.OnStyleLoaded() {

            @Override
            public void onStyleLoaded(Style style) {
                // Runs inside onStyleLoaded so camera, location and selection setup happen only
                // after the style's layers exist; moveToLocation takes latitude, then longitude,
                // then zoom 5.5.
                activity.mapView.moveToLocation(33.907220, 113.829012, 5.5);
                LocationClient.getInstance().startLoc(activity, false, false);
                // Selection keys features by their id property and is given the single layer name
                // 数农场景.
                activity.mapView.initSelection("id", new SelectSetting(false, true, true, new String[]{"数农场景"}));
            }
        });
    }

}
