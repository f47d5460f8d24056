// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.annotations.Polyline): a line through points, with its colour, width and alpha.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class Polyline {
    final List<LatLng> points = new ArrayList<>();
    int color = 0xFF000000;
    float width = 10f;
    float alpha = 1f;
}
