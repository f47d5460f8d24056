/*
 * Hosts a Mapbox map and connects it to the project's managers and sketch tools. The map arrives
 * asynchronously, and onMapReady then creates the style layer, marker and view-marker managers.
 * Until that happens mapboxMap and those managers are null, so callers should use the other
 * methods only after IOnMapReady fires. Map listeners and dispatchTouchEvent pass events to the
 * optional IMapEvent. Touches and clicks go to the active sketch first: either a SketchGeometry
 * with undo/redo stacks and vertex dragging, or a freehand SketchSlideAnnotations track. Only one
 * of the two is active at a time.
 */
package com.quavefen.mapframe.core.maps;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.widget.Toast;

import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.MapboxMapOptions;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.turf.TurfMeasurement;
import com.quavefen.mapframe.core.editor.IGcCallBack;
import com.quavefen.mapframe.core.enumeration.GeometryType;
import com.quavefen.mapframe.core.event.IMapEvent;
import com.quavefen.mapframe.core.layer.StyleLayerManager;
import com.quavefen.mapframe.core.marker.MarkerManager;
import com.quavefen.mapframe.core.marker.MarkerViewManager;
import com.quavefen.mapframe.core.select.SelectSetting;
import com.quavefen.mapframe.core.select.SelectionSet;
import com.quavefen.mapframe.core.sketch.GeoTouchAction;
import com.quavefen.mapframe.core.sketch.SketchSlideAnnotations;
import com.quavefen.mapframe.core.sketch.geometry.SketchGeometry;
import com.quavefen.mapframe.core.util.FeatureSet;
import com.quavefen.mapframe.core.util.FeatureUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 地图视图：管理样式图层、标记、选择集、草图（点击加点、拖动顶点、撤销/重做、滑动涂鸦）、
 * 当前位置，并把地图事件转给 IMapEvent
 */
public class GMapView extends MapView {
    /**
     * Color shared by editable sketches and the freehand slide track, so both look the same on the
     * map.
     */
    public static final int SKETCH_COLOR = Color.parseColor("#FF4081");

    /**
     * Null until getMapAsync delivers the map; dispatchTouchEvent and clearSelectSetAndRender
     * guard on it or on the managers created with it.
     */
    private MapboxMap mapboxMap;
    private StyleLayerManager styleLayerManager;
    private MarkerManager markerManager;
    private MarkerViewManager markerViewManager;
    private IMapEvent mapEvent;
    private final SelectionSet selectionSet = new SelectionSet();
    private SelectSetting selectSetting;

    /**
     * The editable sketch, or null when none is active or the slide mode is active instead;
     * startSketch keeps it and slideAnnotations mutually exclusive.
     */
    private SketchGeometry sketch;
    /**
     * Undo and redo are used as stacks through push/pop at the list head; each entry is the sketch
     * geometry from before an edit, and null means the sketch was still empty.
     */
    private final LinkedList<Geometry> undoGeometries = new LinkedList<>();
    private final LinkedList<Geometry> redoGeometries = new LinkedList<>();
    /**
     * Vertex key from GeoTouchAction for the vertex being dragged between ACTION_DOWN and
     * ACTION_UP; null when no drag is in progress.
     */
    private String dragKey;
    private SketchSlideAnnotations slideAnnotations;
    private SketchSlideAnnotations.IOnAfterSlideListener afterSlideListener;

    /**
     * Last position passed to setLocation; moveToCurrentLocation does nothing while this is null.
     */
    private LatLng location;
    private Marker locationMarker;

    public GMapView(Context context, MapboxMapOptions options, IOnMapReady onMapReady) {
        super(context, options);
        // The MapView lifecycle needs onCreate before the map can load; a null bundle means no
        // saved state is restored.
        onCreate(null);
        // 放到消息队列中，调用方在构造返回后才保存本视图
        post(new Runnable() {
            @Override
            public void run() {
                getMapAsync(map -> onMapReady(map, onMapReady));
            }
        });
    }

    /**
     * Sets up the managers before any listener can fire, so the camera-move listener can call
     * markerViewManager without a null check. Only after that does it hand the map to the caller.
     */
    private void onMapReady(MapboxMap map, IOnMapReady onMapReady) {
        mapboxMap = map;
        styleLayerManager = new StyleLayerManager(map);
        markerManager = new MarkerManager(getContext(), map);
        markerViewManager = new MarkerViewManager(this, map);
        // In sketch mode a tap appends a vertex, and the tap is still reported to mapEvent, whose
        // answer decides whether the click counts as consumed.
        map.addOnMapClickListener(point -> {
            if (sketch != null) {
                sketchAddPoint(point);
            }
            return mapEvent != null && mapEvent.onMapClick(point);
        });
        map.addOnMapLongClickListener(point -> mapEvent != null && mapEvent.onMapLongClick(point));
        map.addOnCameraIdleListener(() -> {
            if (mapEvent != null) mapEvent.onCameraIdle();
        });
        map.addOnCameraMoveListener(() -> {
            // Screen positions of view markers come from the projection, so they must be
            // recomputed on every camera frame or they would lag behind the map.
            markerViewManager.updateAll();
            if (mapEvent != null) mapEvent.onCameraMove();
        });
        map.addOnCameraMoveStartedListener(reason -> {
            if (mapEvent != null) mapEvent.onCameraMoveStarted(reason);
        });
        map.addOnCameraMoveCancelListener(() -> {
            if (mapEvent != null) mapEvent.onCameraMoveCanceled();
        });
        map.addOnFlingListener(() -> {
            if (mapEvent != null) mapEvent.onFling();
        });
        map.setOnMarkerClickListener(marker -> mapEvent != null && mapEvent.onMarkerClick(marker));
        onMapReady.onBoxMapReady(map);
    }

    public MapboxMap getMapBoxMap() {
        return mapboxMap;
    }

    public StyleLayerManager getStyleLayerManager() {
        return styleLayerManager;
    }

    public MarkerManager getMarkerManager() {
        return markerManager;
    }

    public MarkerViewManager getMarkerViewManager() {
        return markerViewManager;
    }

    public void setMapEvent(IMapEvent mapEvent) {
        this.mapEvent = mapEvent;
    }

    /**
     * Gives the sketch the first chance at every touch, then mapEvent, then the normal map
     * gestures. A sketch that consumes a touch, such as a vertex drag or the slide track,
     * therefore stops the map from panning.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (mapboxMap != null && sketchTouch(event)) {
            return true;
        }
        if (mapEvent != null) {
            boolean consumed;
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                consumed = mapEvent.onTouchStart(event);
            } else if (action == MotionEvent.ACTION_MOVE) {
                consumed = mapEvent.onTouchMoving(event);
            } else {
                consumed = mapEvent.onTouchCancel(event);
            }
            if (consumed) {
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    // ---------------- 选择 ----------------

    public void addSelectChangeListening(SelectionSet.ISelectSetChange listener) {
        selectionSet.listeners.add(listener);
    }

    /**
     * Replaces the settings and empties the selection and its highlight; the selection listeners
     * are not told about this clearing.
     */
    public void initSelection(SelectSetting selectSetting) {
        this.selectSetting = selectSetting;
        clearSelectSetAndRender();
    }

    /**
     * idProperty 为判断同一要素的属性
     */
    public void initSelection(String idProperty, SelectSetting selectSetting) {
        // Sets a static field, so the id property applies to every selection comparison in the
        // process, not only to this view.
        FeatureUtils.idProperty = idProperty;
        initSelection(selectSetting);
    }

    /**
     * 查询屏幕点处可选图层的要素（自上而下）并更新选择集；callBack 不为空时收到选中的要素
     */
    public void selectFeatureByPoint(PointF point, IGcCallBack callBack) {
        // A veto from any listener in beforeChange leaves the selection exactly as it was, without
        // even the single-select clear.
        if (selectSetting == null || !selectionSet.beforeChange()) {
            return;
        }
        // In single-select mode the previous selection is dropped before querying, so only this
        // tap's hits remain.
        if (!selectSetting.multiSelect) {
            selectionSet.featureSets.clear();
        }
        List<Layer> layers = mapboxMap.getStyle().getLayers();
        // Layers are walked from the end of the style list (drawn on top) toward the start.
        // Example: style [base, roads, pois], layerIds [roads, pois], hits in both, topOnly true
        // gives only pois.
        for (int i = layers.size() - 1; i >= 0; i--) {
            String layerId = layers.get(i).getId();
            if (!selectSetting.layerIds.contains(layerId)) {
                continue;
            }
            List<com.mapbox.geojson.Feature> features = mapboxMap.queryRenderedFeatures(point, layerId);
            if (!features.isEmpty()) {
                selectionSet.add(layerId, styleLayerManager.getSourceIdByLayerId(layerId), features);
                if (selectSetting.topOnly) {
                    break;
                }
            }
        }
        if (selectSetting.render) {
            styleLayerManager.highLightRegion(selectionSet.allFeatures());
        }
        // Listeners hear selectSetChanged even when nothing was hit, and the callback gets every
        // selected feature across all layers, not just this tap's hits.
        selectionSet.changed();
        if (callBack != null) {
            callBack.onGcCallBack(selectionSet.allFeatures());
        }
    }

    public Map<String, FeatureSet> getSelectSet() {
        return selectionSet.featureSets;
    }

    public void clearSelectSetAndRender() {
        selectionSet.featureSets.clear();
        // Guards against being called from initSelection before the map and its style have loaded.
        if (styleLayerManager != null && mapboxMap.getStyle() != null) {
            styleLayerManager.cancelHighLightRegion();
        }
    }

    // ---------------- 相机与位置 ----------------

    public void moveToLocation(double lat, double lng, double zoom) {
        mapboxMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), zoom));
    }

    /**
     * 移到能完整显示该几何的位置
     */
    public void moveToLocation(Geometry geometry) {
        // Turf returns {west, south, east, north}, and LatLngBounds.from takes north, east, south,
        // west, hence the reordered indices; the camera fits the box with 50 px of padding.
        double[] bbox = TurfMeasurement.bbox(geometry);
        LatLngBounds bounds = LatLngBounds.from(bbox[3], bbox[2], bbox[1], bbox[0]);
        mapboxMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
    }

    /**
     * 显示并记下当前位置
     */
    public void setLocation(Double lat, Double lng) {
        // Creates the location marker once and only moves it afterwards, so repeated calls never
        // stack markers.
        location = new LatLng(lat, lng);
        if (locationMarker == null) {
            locationMarker = mapboxMap.addMarker(new MarkerOptions().position(location).title("当前位置"));
        } else {
            locationMarker.setPosition(location);
        }
    }

    public void moveToCurrentLocation(double zoom) {
        if (location != null) {
            moveToLocation(location.getLatitude(), location.getLongitude(), zoom);
        }
    }

    // ---------------- 草图 ----------------

    public void startSketch(GeometryType type) {
        // Ending any previous sketch first clears its graphics and history, so only one sketch
        // mode is ever live.
        stopSketch();
        if (type == GeometryType.slideLine) {
            slideAnnotations = new SketchSlideAnnotations(mapboxMap, SKETCH_COLOR, 3f);
        } else {
            sketch = SketchGeometry.create(mapboxMap, type, SKETCH_COLOR, 0.4f, 3f);
        }
    }

    public void stopSketch() {
        if (sketch != null) {
            sketch.removeFrom(mapboxMap);
            sketch = null;
        }
        if (slideAnnotations != null) {
            slideAnnotations.clear();
            slideAnnotations = null;
        }
        // History and drag state belong to one sketch; clearing them keeps an undo from restoring
        // a previous sketch's shape.
        undoGeometries.clear();
        redoGeometries.clear();
        dragKey = null;
    }

    public boolean isStartSketch() {
        return sketch != null || slideAnnotations != null;
    }

    public void setIOnAfterSlideListener(SketchSlideAnnotations.IOnAfterSlideListener listener) {
        this.afterSlideListener = listener;
    }

    /**
     * 草图的 GeoJSON 几何（面为闭合的 Polygon）；滑动时为轨迹线
     */
    public Geometry getSketchGeometry() {
        // Slide mode takes precedence; it returns the raw track, with whatever points have been
        // recorded so far.
        if (slideAnnotations != null) {
            return slideAnnotations.toLineString();
        }
        return sketch == null ? null : sketch.toGeoJson();
    }

    public void sketchAddScreenCenterPoint() {
        if (sketch != null) {
            // Uses the camera target, so a crosshair-style UI can add vertices without tapping;
            // this goes through the same undo path as a tap.
            sketchAddPoint(mapboxMap.getCameraPosition().target);
        }
    }

    /**
     * Saves the current geometry on the redo stack before restoring the previous one. Example:
     * after taps A then B the undo stack holds [A, null]; one undo shows A and the redo stack
     * holds [A-B].
     */
    public void sketchUnDo() {
        if (sketch != null && !undoGeometries.isEmpty()) {
            redoGeometries.push(sketch.getGeometry());
            restoreSketch(undoGeometries.pop());
        }
    }

    public void sketchReDo() {
        if (sketch != null && !redoGeometries.isEmpty()) {
            undoGeometries.push(sketch.getGeometry());
            restoreSketch(redoGeometries.pop());
        }
    }

    /**
     * The old rendering must be removed before the geometry field is swapped, or its graphics
     * would stay on the map. updateKey is skipped for null, the state before the first vertex.
     */
    private void restoreSketch(Geometry geometry) {
        sketch.removeFrom(mapboxMap);
        sketch.geometry = geometry;
        if (geometry != null) {
            sketch.updateKey();
        }
        sketch.addTo(mapboxMap);
        showMeasure();
    }

    private void sketchAddPoint(LatLng latLng) {
        Point point = Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude());
        // Takes down the rendering of the old geometry before editing, then saves that geometry
        // for undo. Any new edit makes the redo stack meaningless, so it is cleared.
        sketch.removeFrom(mapboxMap);
        undoGeometries.push(sketch.getGeometry());
        redoGeometries.clear();
        // The first vertex creates the geometry; later vertices extend the existing one.
        if (sketch.getGeometry() == null) {
            sketch.addPoint(point);
        } else {
            sketch.appendPoint(sketch.getGeometry(), point);
        }
        sketch.addTo(mapboxMap);
        showMeasure();
    }

    /**
     * 按下在顶点上时拖动该顶点；滑动涂鸦时记录轨迹，抬起后回调
     */
    private boolean sketchTouch(MotionEvent event) {
        PointF screen = new PointF(event.getX(), event.getY());
        int action = event.getActionMasked();
        // In slide mode every touch event is consumed, so the map never pans while drawing. DOWN
        // starts a new track, and every event, UP included, adds its projected point.
        if (slideAnnotations != null) {
            if (action == MotionEvent.ACTION_DOWN) {
                slideAnnotations.clear();
            }
            LatLng latLng = mapboxMap.getProjection().fromScreenLocation(screen);
            slideAnnotations.addPoint(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()));
            // A track of a single point (a tap without movement) is not reported.
            if (action == MotionEvent.ACTION_UP && afterSlideListener != null && slideAnnotations.points.size() > 1) {
                afterSlideListener.onAfterSlideListener(slideAnnotations.toLineString());
            }
            return true;
        }
        // Returning false lets taps that miss a vertex reach the map click listener, which then
        // adds a point.
        if (sketch == null) {
            return false;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            GeoTouchAction touchAction = sketch.hitTest(mapboxMap, screen);
            dragKey = touchAction == null ? null : touchAction.getKey();
            // The pre-drag geometry is saved once at DOWN, so a whole drag is undone in one step
            // however many MOVE events follow.
            if (dragKey != null) {
                undoGeometries.push(sketch.getGeometry());
                redoGeometries.clear();
            }
            return dragKey != null;
        } else if (action == MotionEvent.ACTION_MOVE && dragKey != null) {
            LatLng latLng = mapboxMap.getProjection().fromScreenLocation(screen);
            sketch.removeFrom(mapboxMap);
            sketch.replacePoint(sketch.getGeometry(), Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()), dragKey);
            sketch.addTo(mapboxMap);
            return true;
        } else if (dragKey != null) {
            dragKey = null;
            showMeasure();
            return true;
        }
        return false;
    }

    /**
     * 线显示长度，面显示面积
     */
    private void showMeasure() {
        Geometry geometry = sketch.toGeoJson();
        String text = null;
        // A line needs at least two coordinates to have a length, reported in meters.
        if (geometry instanceof LineString && ((LineString) geometry).coordinates().size() > 1) {
            text = String.format("长度:%.2f米", TurfMeasurement.length((LineString) geometry, "meters"));
        } else if (geometry instanceof Polygon && ((Polygon) geometry).coordinates().get(0).size() > 3) {
            text = String.format("面积:%.2f平方米", TurfMeasurement.area(geometry));
        }
        if (text != null) {
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
