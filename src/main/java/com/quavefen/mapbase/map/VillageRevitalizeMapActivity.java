/*
 * Shows a map with several named layers, lets the user switch among them, and opens a detail page
 * for a tapped feature. A radio group's LayerTypeCheckListener leads to setLayerVisibility, which
 * leaves only the layer keyed by the chosen name visible. Tapping a feature reads its title,
 * synopsi and img properties and passes them to VillageRevitalizeMapContentActivity. Lifecycle
 * calls are forwarded to the GMapView, location fixes arrive over EventBus on the main thread, and
 * registration is released in onStop when finishing or else in onDestroy.
 */
package com.quavefen.mapbase.map;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.feature.LayerTypeCheckListener;
import com.quavefen.mapbase.feature.VillageCloseListener;
import com.quavefen.mapbase.feature.VillageMapReadyListener;
import com.quavefen.mapframe.core.GMap;
import com.quavefen.mapframe.core.event.IMapEvent;
import com.quavefen.mapframe.core.maps.GMapView;
import com.quavefen.mapframe.core.util.FeatureSet;
import com.gykj.locationservice.LocationClient;
import com.gykj.locationservice.ServiceLocation;
import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.Polygon;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.MapboxMapOptions;
import com.mapbox.mapboxsdk.maps.Projection;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VillageRevitalizeMapActivity extends AppCompatActivity implements IMapEvent {
    public GMapView mapView;
    /**
     * 是否尚未收到首个定位点
     */
    public boolean locationPending = true;
    /**
     * Five fixed layer type names; the array reference is final, but its elements can still be
     * reassigned.
     */
    public final String[] layerTypes = {"典型县", "典型乡镇", "典型乡村", "典型龙头企业", "典型新型农业经营主体"};
    /**
     * Maps a layer type name to its style layer; setLayerVisibility walks every entry, so a layer
     * not in this map is never shown or hidden by it.
     */
    public Map<String, Layer> layerMap = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fetched with the application context before super.onCreate, ahead of the map view built
        // below.
        GMap.getInstance(getApplicationContext());
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this stays ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏
        EventBus.getDefault().register(this);//为要注册类增加注册
        setContentView(R.layout.activity_village_revitalize_map);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.hide();
        MapboxMapOptions mapboxMapOptions = new MapboxMapOptions();
        mapboxMapOptions.setPrefetchesTiles(true);
        mapboxMapOptions.compassEnabled(true);
        mapboxMapOptions.rotateGesturesEnabled(false);
        mapboxMapOptions.tiltGesturesEnabled(false);
        mapboxMapOptions.logoEnabled(false);
        mapboxMapOptions.attributionEnabled(false);
        mapboxMapOptions.maxZoomPreference(16.99);
        VillageMapReadyListener sceneMapReadyListener = new VillageMapReadyListener(this);
        mapView = new GMapView(this, mapboxMapOptions, sceneMapReadyListener);
        FrameLayout flContainer = findViewById(R.id.fl_container);
        flContainer.addView(mapView);
        // Routes map taps and other map callbacks to the IMapEvent methods below.
        mapView.setMapEvent(this);
        RadioGroup rgLayerSelect = findViewById(R.id.rg_layer_select);
        // The listener gets this activity and the group itself; checking a radio button is how a
        // layer choice reaches this activity.
        rgLayerSelect.setOnCheckedChangeListener(new LayerTypeCheckListener(this, rgLayerSelect));
        findViewById(R.id.iv_back).setOnClickListener(new VillageCloseListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Clears the selection on return from the detail page, so the tapped feature does not stay
        // selected.
        mapView.clearSelectSetAndRender();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
        // Only a finishing activity drops its subscription here; otherwise onDestroy does it.
        if (isFinishing()) {
            //取消注册
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        LocationClient.getInstance().stopLoc(this);
        // The check skips a second unregister when onStop already released it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onMapClick(@NonNull LatLng point) {
        MapboxMap mapBoxMap = mapView.getMapBoxMap();
        Projection projection = mapBoxMap.getProjection();
        // Selection is done by screen point, so the tapped LatLng is projected to pixels first.
        PointF screenLocation = projection.toScreenLocation(point);
        mapView.selectFeatureByPoint(screenLocation, null);
        Map<String, FeatureSet> selectSet = mapView.getSelectSet();
        if (!selectSet.isEmpty()) {//点中了要素
            // Takes the set under the first key the iterator yields; with several sets hit, which
            // one is used depends on the map's ordering.
            FeatureSet featureSet = selectSet.get(selectSet.keySet().iterator().next());
            List<Feature> features = featureSet.features();
            if (!features.isEmpty()) {
                Feature villageFeature = features.get(0);
                // The title, synopsi and img properties become the title, textContent and
                // imgContent extras the content activity reads; a missing property is passed as
                // null.
                String titleInfo = villageFeature.getStringProperty("title");
                String textInfo = villageFeature.getStringProperty("synopsi");
                String imgInfo = villageFeature.getStringProperty("img");
                Intent intent = new Intent(this, VillageRevitalizeMapContentActivity.class);
                intent.putExtra("title", titleInfo);
                intent.putExtra("textContent", textInfo);
                intent.putExtra("imgContent", imgInfo);
                startActivity(intent);
            }
        }
        // Returns false whether or not a detail page was opened.
        return false;
    }

    @Override
    public boolean onMapLongClick(@NonNull LatLng point) {
        return false;
    }

    @Override
    public boolean onMarkerClick(@NonNull Marker marker) {
        return false;
    }

    @Override
    public void onPolygonClick(@NonNull Polygon polygon) {

    }

    @Override
    public void onPolylineClick(@NonNull Polyline polyline) {

    }

    @Override
    public void onCameraMove() {

    }

    @Override
    public void onCameraMoveCanceled() {
    }

    @Override
    public void onCameraMoveStarted(int i) {

    }

    @Override
    public void onCameraIdle() {

    }

    @Override
    public void onCompassAnimation() {

    }

    @Override
    public void onCompassAnimationFinished() {

    }

    @Override
    public void onFling() {

    }

    @Override
    public void onFpsChanged(double fps) {

    }

    @Override
    public void onScroll() {

    }

    @Override
    public boolean onTouchMoving(@NonNull MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onTouchCancel(@NonNull MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onTouchStart(@NonNull MotionEvent motionEvent) {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void onEventMainThread(ServiceLocation location) {
        // Runs on the main thread; a fix with a null latitude or longitude is dropped, and the
        // first complete one clears locationPending.
        if (location == null || location.getLatitude() == null || location.getLongitude() == null) return;
        mapView.setLocation(location.getLatitude(), location.getLongitude());
        if (locationPending) {
            locationPending = false;
        }
    }

    /**
     * Sets each layer in layerMap to visible when its key equals checkedLayerName and to none
     * otherwise; e.g. checking 典型乡镇 leaves only that layer showing. A name matching no key, or
     * null, hides all of them.
     */
    public static void setLayerVisibility(VillageRevitalizeMapActivity villageRevitalizeMapActivity, String checkedLayerName) {
        for (String layerType : villageRevitalizeMapActivity.layerMap.keySet()) {
            Layer layer = villageRevitalizeMapActivity.layerMap.get(layerType);
            layer.setProperties(PropertyFactory.visibility(layerType.equals(checkedLayerName) ? "visible" : "none"));
        }
    }
}
