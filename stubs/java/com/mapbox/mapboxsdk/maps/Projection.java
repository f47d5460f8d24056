// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.maps.Projection): web-mercator conversion between the map and the view's pixels
// (512 px tiles, north up), from the camera the map holds.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class Projection {
    private static final double EARTH_CIRCUMFERENCE = 2 * Math.PI * 6378137;
    private final MapboxMap map;

    Projection(MapboxMap map) {
        this.map = map;
    }

    /** x and y of a point as fractions of the world (0..1). */
    static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static LatLng fromWorld(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    double worldSize(double zoom) {
        return 512 * Math.pow(2, zoom) * map.mapView.getResources().getDisplayMetrics().density;
    }

    public PointF toScreenLocation(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double size = worldSize(camera.zoom);
        return new PointF((float) ((worldX(latLng.getLongitude()) - worldX(camera.target.getLongitude())) * size + map.width() / 2.0),
                (float) ((worldY(latLng.getLatitude()) - worldY(camera.target.getLatitude())) * size + map.height() / 2.0));
    }

    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = map.getCameraPosition();
        double size = worldSize(camera.zoom);
        return fromWorld(worldX(camera.target.getLongitude()) + (point.x - map.width() / 2.0) / size,
                worldY(camera.target.getLatitude()) + (point.y - map.height() / 2.0) / size);
    }

    public double getMetersPerPixelAtLatitude(double latitude) {
        return EARTH_CIRCUMFERENCE * Math.cos(Math.toRadians(latitude)) / worldSize(map.getCameraPosition().zoom);
    }
}
