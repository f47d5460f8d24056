/*
 * Shows one acquisition record's fields in a list, draws a WKT geometry from the launching intent
 * on a Mapbox map, and submits the filled-in fields. initData reads the "wkt" and "tableId"
 * extras, stores the id on the presenter and requests the record, with FieldsLoadCallback taking
 * the response. initView builds the map and an adapter over mPresenter.fields. When the map is
 * ready, its style is loaded and the geometry is drawn. The commit button validates those same
 * fields and hands a save bean to the presenter. Every lifecycle override dereferences mapView, so
 * initView must have created it before onStart and the later callbacks run.
 */
package com.quavefen.mapbase.acquisition;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quavefen.mapbase.MapConfig;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.ViewBindingActivity;
import com.quavefen.mapbase.api.IMapApiProxy;
import com.quavefen.mapbase.beans.AcquisitionFldsBean;
import com.quavefen.mapbase.beans.AcquisitionSaveBean;
import com.quavefen.mapbase.databinding.ActivityAcquisitionBinding;
import com.quavefen.mapbase.presenter.AcquisitionPresenter;
import com.quavefen.mapbase.presenter.FieldsLoadCallback;
import com.quavefen.mapbase.presenter.adapter.AcquisitionFieldAdapter;
import com.quavefen.mapframe.core.layer.StyleLayerManager;
import com.quavefen.mapframe.core.maps.GMapView;
import com.quavefen.mapframe.core.maps.IOnMapReady;
import com.quavefen.mapframe.core.util.Transformation;
import com.gykj.locationservice.LocationClient;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.MapboxMapOptions;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.CircleLayer;
import com.mapbox.mapboxsdk.style.layers.FillLayer;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.List;

public class AcquisitionActivity extends ViewBindingActivity<AcquisitionPresenter, ActivityAcquisitionBinding> {

    public GMapView mapView;
    /**
     * Geometry text from the intent; it is drawn once the map style loads and is copied into the
     * geometry field on commit. It is null when the extra is absent.
     */
    public String wkt;
    public AcquisitionFieldAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_acquisition;
    }

    @Override
    public void initInjector() {
        this.mActivityComponent.inject(this);
    }

    @Override
    public void initData() {
        super.initData();

        Intent intent = getIntent();
        wkt = intent.getStringExtra("wkt");

        // A missing extra falls back to -1, so the id becomes "-1" and is still sent; an extra of
        // 42 gives "42".
        String tableId = intent.getIntExtra("tableId", -1) + "";

        mPresenter.acquisitionId = tableId;
        mPresenter.requestHandler.buildRequest(IMapApiProxy.class).getAcquisitionRecordById(tableId)
                .callBack(new FieldsLoadCallback(mPresenter, mPresenter)).request();
    }

    /**
     * Returns false at the first required field left empty, with a toast for that field, and skips
     * empty optional fields. A field with a value clears isEmpty, so a list whose fields are all
     * empty and optional, or an empty list, fails with a toast saying there is nothing to submit.
     */
    public final boolean validateFields(List<AcquisitionFldsBean> fields) {
        boolean isEmpty = true;
        for (AcquisitionFldsBean field :
                fields) {

            // For "text" fields, emptiness is judged by the paths list rather than fldval, and the
            // toast uses a fixed photo-field label instead of the alias. getPaths() must not be
            // null here.
            if ("text".equals(field.getFldtype())) {
                if (field.getPaths().isEmpty()) {
                    // empty optional fields are not counted as data
                    if (!field.isNotnull()) {
                        continue;
                    }
                    ToastUtils.showShort("字段\"现场照片\"为必填项!");
                    return false;
                }
            } else {
                if (TextUtils.isEmpty(field.getFldval())) {
                    if (!field.isNotnull()) {
                        continue;
                    }
                    ToastUtils.showShort("字段\"" + field.getFldaliasname() + "\"为必填项!");
                    return false;
                }
            }

            // Reached only by a field that holds a value.
            isEmpty = false;
        }

        if (isEmpty) {
            ToastUtils.showShort("没有可提交的数据!");
            return false;
        }
        return true;
    }

    @Override
    public void initView() {
        super.initView();

        hideTitle();

        // The margin keeps the root below the status bar; the colour's alpha byte is 0x00, so the
        // bar itself is fully transparent.
        BarUtils.addMarginTopEqualStatusBarHeight(mBaseLayoutBinding.getRoot());
        BarUtils.setStatusBarColor(this, 0x00EFEFEF);

        ClickListener clickListener = new ClickListener();
        binding.ivBack.setOnClickListener(clickListener);
        binding.btCommit.setOnClickListener(clickListener);

        MapboxMapOptions mapboxMapOptions = new MapboxMapOptions();
        mapboxMapOptions.setPrefetchesTiles(true);
        mapboxMapOptions.compassEnabled(true);
        mapboxMapOptions.rotateGesturesEnabled(false);
        mapboxMapOptions.tiltGesturesEnabled(false);
        mapboxMapOptions.logoEnabled(false);
        mapboxMapOptions.attributionEnabled(false);
        mapboxMapOptions.maxZoomPreference(16.99);

        IOnMapReady mapReadyCallback = new IOnMapReady() {
            @Override
            public void onBoxMapReady(MapboxMap mapboxMap) {
                mapboxMap.setStyle(MapConfig.styleUrl, new Style.OnStyleLoaded() {
                    @Override
                    public void onStyleLoaded(Style style) {
                        // Without wkt nothing is drawn and the camera is not moved.
                        if (TextUtils.isEmpty(wkt)) {
                            return;
                        }

                        Geometry geometry = Transformation.wkt2BoxGeometry(wkt);

                        // reuse the temporary source, or create it with a layer matching the geometry type
                        String layerId = "tempWkt" + "_Graphiclayer";
                        StyleLayerManager styleLayerManager = mapView.getStyleLayerManager();
                        Layer layer = null;
                        GeoJsonSource source;
                        // When the source already exists, only its data is replaced below and no
                        // new layer is built.
                        if (mapView.getStyleLayerManager().hasSource("tempWkt")) {
                            source = (GeoJsonSource) styleLayerManager.getSource("tempWkt");
                            styleLayerManager.getLayer(layerId);
                        } else {
                            source = mapView.getStyleLayerManager().createSimpleGeoJsonSource("tempWkt");
                            // The layer type follows the geometry class. Any other class leaves
                            // layer null, so neither the source nor a layer is added to the style.
                            if (geometry instanceof Point) {
                                layer = new CircleLayer(layerId, "tempWkt")
                                        .withProperties(PropertyFactory.circleColor("#94FDD6"),
                                                PropertyFactory.circleRadius(5.0f),
                                                PropertyFactory.circleOpacity(1.0f));
                            }
                            if (geometry instanceof Polygon) {
                                layer = new FillLayer(layerId, "tempWkt").withSourceLayer("tempWkt")
                                        .withProperties(PropertyFactory.fillColor(Color.parseColor("#CC94FDD6")),
                                                PropertyFactory.fillOutlineColor(Color.parseColor("#94FDD6")),
                                                PropertyFactory.fillOpacity(1.0f));
                            }
                            if (geometry instanceof LineString) {
                                layer = new LineLayer(layerId, "tempWkt")
                                        .withProperties(PropertyFactory.lineColor(Color.parseColor("#94FDD6")),
                                                PropertyFactory.lineWidth(3.0f),
                                                PropertyFactory.lineOpacity(1.0f));
                            }
                            if (source != null && layer != null) {
                                styleLayerManager.addSource(source);
                                styleLayerManager.addLayer(layer);
                            }
                        }
                        // New data replaces the previous geometry in the "tempWkt" source.
                        source.setGeoJson(geometry);

                        mapView.moveToLocation(geometry);
                    }
                });
            }
        };

        // The first time mapView is assigned; the lifecycle overrides below rely on this.
        mapView = new GMapView(this, mapboxMapOptions, mapReadyCallback);

        binding.flMapContainer.addView(mapView);

        // The adapter shows the presenter's field list, the same list that validateFields and the
        // commit handler read.
        adapter = new AcquisitionFieldAdapter(mPresenter.fields);
        binding.llAcquisition.setAdapter(adapter);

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
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Stops location updates registered for this activity when the screen is torn down.
        LocationClient.getInstance().stopLoc(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    /**
     * Dispatches by view identity: the back icon closes the screen, and the commit button
     * validates and saves.
     */
    public class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v == binding.ivBack) {
                finish();
            } else if (v == binding.btCommit) {

                List<AcquisitionFldsBean> fields = mPresenter.fields;
                boolean validate = validateFields(fields);
                if (!validate) {
                    return;
                }

                AcquisitionSaveBean acquisitionSaveBean = new AcquisitionSaveBean();
                acquisitionSaveBean.setTableId(mPresenter.acquisitionId);

                ArrayList<AcquisitionFldsBean> finalFields = new ArrayList<>();

                // The geometry field goes first with its value overwritten by wkt, followed by all
                // the presenter's fields. For example, a geometry field plus three fields gives
                // four entries.
                if (mPresenter.geometryField != null) {
                    mPresenter.geometryField.setFldval(wkt);
                    finalFields.add(mPresenter.geometryField);
                }
                finalFields.addAll(mPresenter.fields);

                acquisitionSaveBean.setFldvals(finalFields);

                // The bean is not sent from here; the presenter takes over from this point.
                mPresenter.uploadImages(acquisitionSaveBean);
            }
        }
    }
}
