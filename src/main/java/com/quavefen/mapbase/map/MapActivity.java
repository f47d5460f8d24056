/*
 * Hosts the map screen. It builds a GMapView with fixed Mapbox options inside the main frame,
 * wires a layer tree list whose callbacks show or clear a legend image, and exposes helpers that
 * toggle status, top message and tool views. initView creates the event dispatchers and a
 * MapInitializer, passes the initializer to the map view, and then gives it the view back. Each
 * activity lifecycle callback is forwarded to the map view. Location fixes arrive over EventBus;
 * each one is drawn on the map, and only the first one moves the camera.
 */
package com.quavefen.mapbase.map;

import android.os.Bundle;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.ViewBindingActivity;
import com.quavefen.mapbase.databinding.ActivityMapBinding;
import com.quavefen.mapbase.databinding.MapLegendBinding;
import com.quavefen.mapbase.databinding.MapStatusBinding;
import com.quavefen.mapbase.databinding.MapToolDrawBinding;
import com.quavefen.mapbase.databinding.MapTopMessageBinding;
import com.quavefen.mapbase.feature.MapActivityHolder;
import com.quavefen.mapbase.feature.MapPresenter;
import com.quavefen.mapbase.adapter.LayerTreeAdapter;
import com.quavefen.mapbase.event.MapEventDispatcher;
import com.quavefen.mapbase.event.MapInitializer;
import com.quavefen.mapbase.event.SelectChangeDispatcher;
import com.quavefen.mapbase.map.ui.RoundedCornersTransformation;
import com.quavefen.mapframe.core.GMap;
import com.quavefen.mapframe.core.maps.GMapView;
import com.quavefen.mapframe.ui.manager.ToolManager;
import com.quavefen.mapframe.ui.view.ToolView;
import com.gykj.locationservice.LocationClient;
import com.gykj.locationservice.ServiceLocation;
import com.gykj.mvpbasemodule.BaseContract;
import com.mapbox.mapboxsdk.maps.MapboxMapOptions;
import com.mapbox.mapboxsdk.style.layers.Layer;

import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MapActivity extends ViewBindingActivity<MapPresenter, ActivityMapBinding> {
    public GMapView mapView;
    public RoundedCornersTransformation panelHelper;
    /**
     * Dereferenced by the visibility helpers without a null check, so it must be set before they
     * are called.
     */
    public ToolManager toolManager;
    public SelectChangeDispatcher toolState;
    public LayerTreeAdapter layerAdapter;
    /**
     * These bindings are dereferenced without null checks by the legend callbacks and the message
     * and status helpers, so they must be set before those run.
     */
    public MapLegendBinding legendBinding;
    public MapToolDrawBinding toolDrawBinding;
    public MapTopMessageBinding topMessageBinding;
    public MapStatusBinding statusBinding;
    public MapInitializer mapViewListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    public void initView() {
        super.initView();
        hideTitle();
        MapActivityHolder listener = new MapActivityHolder(this);
        MapEventDispatcher mapEvent = new MapEventDispatcher();
        // Created before the MapInitializer because the initializer receives it.
        this.toolState = new SelectChangeDispatcher();
        this.mapViewListener = new MapInitializer(
                this, mapEvent, this.toolState, listener);
        // Tile prefetch and compass are on; rotation, tilt, logo and attribution are off; zoom is
        // capped just below 17.
        MapboxMapOptions mapOptions = new MapboxMapOptions();
        mapOptions.setPrefetchesTiles(true);
        mapOptions.compassEnabled(true);
        mapOptions.rotateGesturesEnabled(false);
        mapOptions.tiltGesturesEnabled(false);
        mapOptions.logoEnabled(false);
        mapOptions.attributionEnabled(false);
        mapOptions.maxZoomPreference(16.99);
        mapView = new GMapView(this, mapOptions, mapViewListener);
        // The initializer exists before the view it is passed to, so it gets its view reference
        // only after construction.
        mapViewListener.mapView = mapView;

        binding.flMainFrame.addView(mapView);
        // A 5 dp radius converted to pixels for the current screen; only the two top corners are
        // rounded.
        panelHelper = new RoundedCornersTransformation(this,
                AutoSizeUtils.dp2px(this, 5.0F));
        panelHelper.roundTopLeft = true;
        panelHelper.roundTopRight = true;
        panelHelper.roundBottomLeft = false;
        panelHelper.roundBottomRight = false;
        // mPresenter must already be set here, because its layerMap is read directly and handed to
        // the adapter.
        Map<String, List<Layer>> data = mPresenter.layerMap;
        layerAdapter = new LayerTreeAdapter(this, data, binding.epLvLayer);
        layerAdapter.listener = new LayerTreeAdapter.LayerListener() {
            @Override
            public void updateLegend(String legendUrl, String layerName) {
                legendBinding.legendTitleText.setText(layerName);
                Glide.with(MapActivity.this).load(legendUrl).into(legendBinding.legendImage);
                legendBinding.root.setVisibility(View.VISIBLE);
            }

            @Override
            public void clearLegend() {
                legendBinding.root.setVisibility(View.GONE);
                // Clearing the bitmap drops the old legend, so it cannot reappear when the panel
                // is next shown.
                legendBinding.legendImage.setImageBitmap(null);
            }
        };
        binding.epLvLayer.setAdapter(layerAdapter);
        binding.epLvLayer.setGroupIndicator(null);
        // Locked closed, so the user cannot swipe the drawer open; only code can open it.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void setStatusVisible(boolean visible) {
        this.statusBinding.root.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showTopMessage(String msg) {
        this.topMessageBinding.messageText.setText(msg);
        this.topMessageBinding.root.setVisibility(View.VISIBLE);
    }

    public void clearTopMessage() {
        this.topMessageBinding.messageText.setText("");
        this.topMessageBinding.root.setVisibility(View.GONE);
    }

    /**
     * Both static accessors return the same presenter field.
     */
    public static BaseContract.BasePresenter getMapPresenter(MapActivity activity) {
        return activity.mPresenter;
    }

    public static BaseContract.BasePresenter getPresenter(MapActivity activity) {
        return activity.mPresenter;
    }

    public ToolManager getToolManager() {
        return toolManager;
    }

    /**
     * Groups are found by the text of a string resource, so that text must match the name the
     * group was registered under.
     */
    public void setFeatureVisible(boolean visible) {
        toolManager.getToolGroupViewByName(getString(R.string.map_feature)).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setNavToolsVisible(boolean visible) {
        toolManager.getToolGroupViewByName(getString(R.string.map_nav_tools)).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The search and back tools are always shown or hidden together.
     */
    public void setSearchVisible(boolean visible) {
        ToolView toolView = (ToolView) toolManager.getToolViewByName(getString(R.string.search));
        toolView.setVisibility(visible ? View.VISIBLE : View.GONE);
        ToolView back = (ToolView) toolManager.getToolViewByName(getString(R.string.back));
        back.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called with the application context before super.onCreate, so it runs ahead of the base
        // class's onCreate work.
        GMap.getInstance(getApplicationContext());
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onStop when finishing, or otherwise in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Guarded because onStop already unregisters when the activity is finishing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        mapView.onDestroy();
        // Stops location updates for this activity after the map view is destroyed.
        LocationClient.getInstance().stopLoc(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ServiceLocation location) {
        // Latitude and longitude are both checked for null, so a fix missing either one is
        // ignored.
        if (location != null && location.getLatitude() != null
                && location.getLongitude() != null) {
            mapView.setLocation(location.getLatitude(), location.getLongitude());
            // Only the first valid fix moves the camera, to zoom 13 (15 - 2); later fixes only
            // update the shown location.
            if (firstLocation) {
                firstLocation = false;
                mapView.moveToCurrentLocation(15d - 2d);
            }
        }
    }

    /**
     * Never reset after the first fix, so the camera jump happens once per activity instance.
     */
    public boolean firstLocation = true;


    @Override
    public void onLowMemory() {
        super.onLowMemory();

        mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();

        mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
        // Unregisters only when the activity is finishing; otherwise registration lasts until
        // onDestroy.
        if (this.isFinishing()) {
            EventBus.getDefault().unregister(this);
        }
    }
}
