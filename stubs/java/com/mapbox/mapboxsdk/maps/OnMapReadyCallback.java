// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.maps.OnMapReadyCallback): the map is ready.
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
