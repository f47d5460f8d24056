// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.camera.CameraUpdate): a camera move, resolved against the map.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public interface CameraUpdate {
    CameraPosition getCameraPosition(MapboxMap mapboxMap);
}
