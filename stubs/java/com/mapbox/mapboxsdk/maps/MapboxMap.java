// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.maps.MapboxMap): keeps the camera, style, markers and polylines the code sets and hands
// them back; it draws nothing. Camera changes call the camera listeners at once; taps and drags on the MapView come
// here as clicks and pans. Rendered-feature queries answer from the GeoJSON sources of the style and the vector tile
// under the point.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.MultiLineString;
import com.mapbox.geojson.MultiPoint;
import com.mapbox.geojson.MultiPolygon;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.module.http.HttpRequestUtil;
import com.mapbox.mapboxsdk.style.layers.FillLayer;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;
import com.mapbox.mapboxsdk.style.sources.VectorSource;
import com.mapbox.turf.TurfJoins;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import okhttp3.Request;
import okhttp3.Response;

public final class MapboxMap {
    final MapView mapView;
    private final MapboxMapOptions options;
    private final Projection projection = new Projection(this);
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0);
    private boolean cameraSet;
    private Style style;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private Marker selectedMarker;
    private OnMarkerClickListener onMarkerClickListener;
    private final List<OnMapClickListener> mapClickListeners = new ArrayList<>();
    private final List<OnMapLongClickListener> mapLongClickListeners = new ArrayList<>();
    private final List<OnCameraMoveStartedListener> cameraMoveStartedListeners = new ArrayList<>();
    private final List<OnCameraMoveListener> cameraMoveListeners = new ArrayList<>();
    private final List<OnCameraMoveCanceledListener> cameraMoveCanceledListeners = new ArrayList<>();
    private final List<OnCameraIdleListener> cameraIdleListeners = new ArrayList<>();
    private final List<OnFlingListener> flingListeners = new ArrayList<>();

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        boolean onMapLongClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraMoveStartedListener {
        int REASON_API_GESTURE = 1;
        int REASON_API_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnFlingListener {
        void onFling();
    }

    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }

    MapboxMap(MapView mapView, MapboxMapOptions options) {
        this.mapView = mapView;
        this.options = options;
    }

    int width() {
        int width = mapView.getWidth();
        return width > 0 ? width : mapView.getResources().getDisplayMetrics().widthPixels;
    }

    int height() {
        int height = mapView.getHeight();
        return height > 0 ? height : mapView.getResources().getDisplayMetrics().heightPixels;
    }

    // ---- style ----

    /** Loads the style JSON from an http(s) address (through HttpRequestUtil's client) or an asset:// file. */
    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String json = loadText(uri);
                Style loaded = new Style(uri, json, address -> {
                    try {
                        return loadText(address);
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                });
                main.post(() -> {
                    style = loaded;
                    if (!cameraSet && loaded.root.has("center")) {
                        cameraPosition = new CameraPosition(new LatLng(loaded.root.getAsJsonArray("center").get(1).getAsDouble(),
                                loaded.root.getAsJsonArray("center").get(0).getAsDouble()),
                                loaded.root.has("zoom") ? loaded.root.get("zoom").getAsDouble() : 0);
                    }
                    callback.onStyleLoaded(loaded);
                    // once the style is drawn the map is idle
                    for (OnCameraIdleListener listener : new ArrayList<>(cameraIdleListeners)) {
                        listener.onCameraIdle();
                    }
                });
            } catch (Exception e) {
                // In this stub a failed load is only logged, and the callback never runs. The SDK
                // instead reports the failure to its map-loading failure listeners.
                Log.e("Mapbox", "Failed to load style " + uri, e);
            }
        }).start();
    }

    private String loadText(String uri) throws IOException {
        if (uri.startsWith("asset://")) {
            try (InputStream in = mapView.getContext().getAssets().open(uri.substring("asset://".length()))) {
                return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            }
        }
        try (Response response = HttpRequestUtil.getOkHttpClient().newCall(new Request.Builder().url(uri).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + uri);
            }
            return response.body().string();
        }
    }

    /** The answer to a GET of this address (a vector tile or a TileJSON). */
    private byte[] loadBytes(String uri) {
        try (Response response = HttpRequestUtil.getOkHttpClient().newCall(new Request.Builder().url(uri).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + uri);
            }
            return response.body().bytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public Style getStyle() {
        return style;
    }

    // ---- camera ----

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Projection getProjection() {
        return projection;
    }

    public CameraPosition getCameraForLatLngBounds(LatLngBounds bounds, int[] padding) {
        double x0 = Projection.worldX(bounds.getLonWest());
        double x1 = Projection.worldX(bounds.getLonEast());
        double y0 = Projection.worldY(bounds.getLatNorth());
        double y1 = Projection.worldY(bounds.getLatSouth());
        double scale = Math.min((width() - padding[0] - padding[2]) / Math.max(x1 - x0, 1e-12),
                (height() - padding[1] - padding[3]) / Math.max(y1 - y0, 1e-12));
        double zoom = Math.log(scale / projection.worldSize(0)) / Math.log(2);
        return new CameraPosition(Projection.fromWorld((x0 + x1) / 2, (y0 + y1) / 2), zoom);
    }

    /**
     * Move-started, move and idle listeners all run synchronously inside this one call, one after
     * another. The SDK reports idle only after the map has finished rendering the new camera.
     */
    void setCamera(CameraPosition position, int reason) {
        cameraSet = true;
        cameraPosition = new CameraPosition(position.target, Math.max(0, Math.min(options.maxZoom, position.zoom)));
        for (OnCameraMoveStartedListener listener : new ArrayList<>(cameraMoveStartedListeners)) {
            listener.onCameraMoveStarted(reason);
        }
        for (OnCameraMoveListener listener : new ArrayList<>(cameraMoveListeners)) {
            listener.onCameraMove();
        }
        for (OnCameraIdleListener listener : new ArrayList<>(cameraIdleListeners)) {
            listener.onCameraIdle();
        }
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.getCameraPosition(this), OnCameraMoveStartedListener.REASON_API_ANIMATION);
    }

    /**
     * Unlike the SDK, which moves the camera over a duration and calls onFinish when the animation
     * ends, this stub jumps at once through moveCamera. It calls onFinish before returning and
     * never calls onCancel.
     */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    // ---- queries ----

    public List<Feature> queryRenderedFeatures(PointF point, String... layerIds) {
        List<Feature> result = new ArrayList<>();
        if (style == null) {
            return result;
        }
        List<Layer> layers = style.getLayers();
        Collections.reverse(layers);
        double tolerance = 8 * mapView.getResources().getDisplayMetrics().density;
        for (Layer layer : layers) {
            Source source = style.getSource(layer.getSourceId());
            boolean asked = layerIds == null || layerIds.length == 0;
            for (String id : layerIds == null ? new String[0] : layerIds) {
                asked |= id.equals(layer.getId());
            }
            if (!asked || !(source instanceof GeoJsonSource || source instanceof VectorSource) || Property.NONE.equals(layer.getVisibility().getValue())
                    || cameraPosition.zoom < layer.getMinZoom() || cameraPosition.zoom >= layer.getMaxZoom()) {
                continue;
            }
            LatLng at = projection.fromScreenLocation(point);
            List<Feature> features = source instanceof GeoJsonSource ? ((GeoJsonSource) source).querySourceFeatures(layer.getFilter())
                    : ((VectorSource) source).querySourceFeatures(layer.getSourceLayer(), at.getLatitude(), at.getLongitude(),
                    cameraPosition.zoom, layer.getFilter(), this::loadBytes);
            for (Feature feature : features) {
                if (feature.geometry() != null && hits(layer, feature.geometry(), point, tolerance)) {
                    result.add(feature);
                }
            }
        }
        return result;
    }

    /** Fill layers are hit inside their polygons, line layers near their lines, other layers near their points. */
    private boolean hits(Layer layer, Geometry geometry, PointF point, double tolerance) {
        if (layer instanceof FillLayer) {
            LatLng at = projection.fromScreenLocation(point);
            Point p = Point.fromLngLat(at.getLongitude(), at.getLatitude());
            return geometry instanceof Polygon ? TurfJoins.inside(p, (Polygon) geometry)
                    : geometry instanceof MultiPolygon && TurfJoins.inside(p, (MultiPolygon) geometry);
        }
        List<List<Point>> lines = new ArrayList<>();
        if (geometry instanceof Point) {
            lines.add(Collections.singletonList((Point) geometry));
        } else if (geometry instanceof MultiPoint) {
            lines.add(((MultiPoint) geometry).coordinates());
        } else if (geometry instanceof LineString) {
            lines.add(((LineString) geometry).coordinates());
        } else if (geometry instanceof MultiLineString) {
            lines.addAll(((MultiLineString) geometry).coordinates());
        } else if (geometry instanceof Polygon) {
            lines.addAll(((Polygon) geometry).coordinates());
        } else if (geometry instanceof MultiPolygon) {
            for (List<List<Point>> polygon : ((MultiPolygon) geometry).coordinates()) {
                lines.addAll(polygon);
            }
        }
        boolean segments = layer instanceof LineLayer && !(geometry instanceof MultiPoint);
        for (List<Point> line : lines) {
            PointF a = null;
            for (Point q : line) {
                PointF b = projection.toScreenLocation(new LatLng(q.latitude(), q.longitude()));
                if (distance(point, segments && a != null ? a : b, b) <= tolerance) {
                    return true;
                }
                a = b;
            }
        }
        return false;
    }

    /** Distance from p to the segment a-b, in pixels. */
    private static double distance(PointF p, PointF a, PointF b) {
        double dx = b.x - a.x;
        double dy = b.y - a.y;
        double t = dx == 0 && dy == 0 ? 0 : Math.max(0, Math.min(1, ((p.x - a.x) * dx + (p.y - a.y) * dy) / (dx * dx + dy * dy)));
        return Math.hypot(p.x - a.x - t * dx, p.y - a.y - t * dy);
    }

    // ---- annotations ----

    public Marker addMarker(MarkerOptions options) {
        Marker marker = options.getMarker();
        markers.add(marker);
        return marker;
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
        if (selectedMarker == marker) {
            selectedMarker = null;
        }
    }

    /** The selected marker is the one whose info window (title and snippet) would show. */
    public void selectMarker(Marker marker) {
        selectedMarker = marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = options.getPolyline();
        polylines.add(polyline);
        return polyline;
    }

    public void removePolyline(Polyline polyline) {
        polylines.remove(polyline);
    }

    // ---- listeners and gestures ----

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.add(listener);
    }

    public void addOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListeners.add(listener);
    }

    public void addOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListeners.add(listener);
    }

    public void addOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListeners.add(listener);
    }

    public void addOnCameraMoveCancelListener(OnCameraMoveCanceledListener listener) {
        cameraMoveCanceledListeners.add(listener);
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListeners.add(listener);
    }

    public void addOnFlingListener(OnFlingListener listener) {
        flingListeners.add(listener);
    }

    /** A tap: a marker within reach gets it first (selected unless its listener takes it), else the map. */
    void onTap(PointF point) {
        double reach = 24 * mapView.getResources().getDisplayMetrics().density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            PointF at = projection.toScreenLocation(marker.getPosition());
            if (Math.hypot(at.x - point.x, at.y - point.y) <= reach) {
                if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
                    selectMarker(marker);
                }
                return;
            }
        }
        LatLng latLng = projection.fromScreenLocation(point);
        for (OnMapClickListener listener : new ArrayList<>(mapClickListeners)) {
            if (listener.onMapClick(latLng)) {
                return;
            }
        }
    }

    void onLongPress(PointF point) {
        LatLng latLng = projection.fromScreenLocation(point);
        for (OnMapLongClickListener listener : new ArrayList<>(mapLongClickListeners)) {
            if (listener.onMapLongClick(latLng)) {
                return;
            }
        }
    }

    /** A drag by (dx, dy) pixels moves the map with the finger. */
    void onPan(float dx, float dy) {
        PointF center = new PointF(width() / 2f + dx, height() / 2f + dy);
        setCamera(new CameraPosition(projection.fromScreenLocation(center), cameraPosition.zoom), OnCameraMoveStartedListener.REASON_API_GESTURE);
    }

    void onFling() {
        for (OnFlingListener listener : new ArrayList<>(flingListeners)) {
            listener.onFling();
        }
    }
}
