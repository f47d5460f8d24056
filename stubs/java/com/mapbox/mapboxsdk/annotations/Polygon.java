// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.annotations.Polygon): a polygon annotation (only named by click callbacks).
package com.mapbox.mapboxsdk.annotations;

public class Polygon {
}
