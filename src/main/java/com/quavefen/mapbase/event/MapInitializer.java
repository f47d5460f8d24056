/*
 * Sets up the map screen once the map is ready and keeps the bottom status bar in step with the
 * camera. onBoxMapReady puts a static auth interceptor on the shared HTTP client and loads the
 * style. The style callback adds transparent fill clones of five named region layers for hit
 * testing, picks the selectable layers, attaches the event and selection dispatchers to the map,
 * and builds the tool views, status bar, legend and layer tree. After that, camera moves arrive
 * through the dispatcher at onCameraMove, which rounds and shows the center and zoom and records
 * lastCenter; onCameraIdle then queries the clone layers at that center to show the district
 * fields. The last* fields act as a cache, so text is set only when a rounded value changes.
 */
package com.quavefen.mapbase.event;

import android.graphics.PointF;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavefen.mapbase.MapConfig;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.beans.TagBean;
import com.quavefen.mapbase.databinding.MapFeatureDataBinding;
import com.quavefen.mapbase.databinding.MapLegendBinding;
import com.quavefen.mapbase.databinding.MapStatusBinding;
import com.quavefen.mapbase.databinding.MapToolDrawBinding;
import com.quavefen.mapbase.databinding.MapTopMessageBinding;
import com.quavefen.mapbase.feature.ClearLayerClickListener;
import com.quavefen.mapbase.feature.MapActivityHolder;
import com.quavefen.mapbase.feature.MapPresenter;
import com.quavefen.mapbase.adapter.LayerTreeAdapter;
import com.quavefen.mapbase.mapsymbol.MapSymbolHelper;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapframe.core.layer.StyleLayerManager;
import com.quavefen.mapframe.core.maps.GMapView;
import com.quavefen.mapframe.core.maps.IOnMapReady;
import com.quavefen.mapframe.core.net.BoxHttpClient;
import com.quavefen.mapframe.core.select.SelectSetting;
import com.quavefen.mapframe.ui.manager.ToolManager;
import com.quavefen.mapframe.ui.view.IToolView;
import com.quavefen.mapframe.ui.view.ToolGroupLayout;
import com.quavefen.mapframe.ui.view.ToolView;
import com.gykj.locationservice.LocationClient;
import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.CircleLayer;
import com.mapbox.mapboxsdk.style.layers.FillLayer;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.utils.AutoSizeUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MapInitializer implements IOnMapReady, MapEventListener {
    public MapActivity activity;
    public MapEventDispatcher eventDispatcher;
    public SelectChangeDispatcher selectDispatcher;
    public MapContext context;
    public DecimalFormat zoomFormat;
    public DecimalFormat coordinateFormat;

    public GMapView mapView;
    public ToolManager toolManager;
    /**
     * Ids of the transparent clone layers that onCameraIdle queries, in the order the five clones
     * are tried; any clone that came back null is left out.
     */
    public String[] queryLayerIds;

    /**
     * Last rounded values written to the status bar. They start at 0.0, so on the first update a
     * value that rounds to exactly 0 leaves the laid-out text unchanged.
     */
    public double lastZoom;
    public double lastLongitude;
    public double lastLatitude;
    /**
     * Camera target saved by updateCoordinateDisplay and read by onCameraIdle; it stays null until
     * updateCoordinateDisplay first runs.
     */
    public LatLng lastCenter;
    /**
     * Last district code and name shown, used to skip setText when the idle query finds the same
     * area again.
     */
    public String lastDistrictCode;
    public String lastDistrictName;

    // Adds the authorization header to requests sent to the map server. It is static so it holds
    // no activity, and it is added to the shared client only once.
    private static final Interceptor AUTH_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // Log tag; each request logs the literal text requestUrl, not the URL itself.
            String method = "gmbgl";
            Log.i(method, "requestUrl");
            Request request = chain.request();
            String requestUrl = chain.request().url().toString();
            Request.Builder builder = request.newBuilder();
            // The URL is set back unchanged, so the rebuilt request differs from the original only
            // by the header added below.
            builder.url(requestUrl);
            // This is a plain substring test on the full URL, and requests to any other host pass
            // through without the header. addHeader appends rather than replaces, and
            // MapConfig.token is read on every request, so a changed token applies to the next
            // call.
            if (requestUrl.contains("203.0.113.10:8849")) {
                builder.addHeader("Authorization", MapConfig.token);
            }
            return chain.proceed(builder.build());
        }
    };
    /**
     * Static, so the guard spans all MapInitializer instances in the process; it is set before the
     * add, so a second onBoxMapReady skips adding the interceptor again.
     */
    private static boolean authInterceptorAdded;

    // Shows the administrative division found under the map center
    @Override
    public void onCameraIdle() {
        // Projects the center recorded by the last updateCoordinateDisplay to a screen point and
        // queries only the clone layers there, so other layers at that point do not answer.
        PointF pointF = mapView.getMapBoxMap().getProjection().toScreenLocation(lastCenter);
        List<Feature> features = mapView.getMapBoxMap().queryRenderedFeatures(pointF, queryLayerIds);
        if (!features.isEmpty()) {
            // Only the first returned feature is read. qhdm and qhmc are handled independently,
            // and a null or empty value, or one equal to the cached value, leaves its text as is.
            Feature feature = features.get(0);
            String qhdm = feature.getStringProperty("qhdm");
            String qhmc = feature.getStringProperty("qhmc");
            if (!TextUtils.isEmpty(qhmc) && !qhmc.equals(lastDistrictName)) {
                lastDistrictName = qhmc;
                activity.statusBinding.addressText.setText(qhmc);
            }
            if (!TextUtils.isEmpty(qhdm) && !qhdm.equals(lastDistrictCode)) {
                lastDistrictCode = qhdm;
                activity.statusBinding.qhdmText.setText(qhdm);
            }
        }
    }

    @Override
    public void onCameraMove() {
        // Camera moves refresh the status bar and lastCenter, which onCameraIdle then reads.
        updateCoordinateDisplay();
    }

    public MapInitializer(MapActivity activity, MapEventDispatcher eventDispatcher, SelectChangeDispatcher selectDispatcher, MapContext context) {
        this.activity = activity;
        this.eventDispatcher = eventDispatcher;
        this.selectDispatcher = selectDispatcher;
        this.context = context;
        // Registers itself before the map is ready, but receives events only after the style
        // callback attaches the dispatcher to the map.
        this.eventDispatcher.addListener(this);
        // Locale.US symbols make the decimal separator always '.', which the Double.parseDouble
        // calls in updateCoordinateDisplay need. For example, zoom 12.3456 formats to "12.35" and
        // parses to 12.35, and a longitude of 116.3912345678 becomes 116.391235.
        zoomFormat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        coordinateFormat = new DecimalFormat("#.000000", DecimalFormatSymbols.getInstance(Locale.US));
    }

    /**
     * Builds the list of layers the selection tool may pick from, out of every layer in the loaded
     * style, keeping style order. It skips any id containing one of the listed substrings,
     * including "_fill", and then any layer that is not a fill, line or circle layer. It needs a
     * loaded style; here it runs after the clone layers have been added.
     */
    public void initSelectionLayers() {
        List<Layer> loadedLayers = mapView.getMapBoxMap().getStyle().getLayers();
        ArrayList<String> selectionLayers = new ArrayList<>();
        for (Layer layer : loadedLayers) {
            String layerId = layer.getId();
            boolean exclude = layerId.contains("国") || layerId.contains("省") || layerId.contains("市") || layerId.contains("县") || layerId.contains("乡") || layerId.contains("镇") || layerId.contains("村") || layerId.contains("影像") || layerId.contains("_fill");
            if (exclude) {
                continue;
            }
            // The empty then-branch keeps fill, line and circle layers, and every other type falls
            // through to continue.
            if (layer instanceof FillLayer || layer instanceof LineLayer || layer instanceof CircleLayer) {
            } else {
                continue;
            }
            selectionLayers.add(layerId);
        }
        mapView.initSelection(new SelectSetting(false, true, false, selectionLayers));
    }

    // Non-fill layers get a transparent fill copy so rendered-feature queries hit the whole area
    public String[] createQueryLayers(String... layerIds) {
        // The result is index-aligned with layerIds. For example, ["parcels", "roads"], where
        // parcels is a fill layer and roads a line layer, gives ["parcels", "roads_query"]. The
        // clone shares the original's source, source layer, filter and zoom range, and is placed
        // just above it.
        String[] queryLayerIds = new String[layerIds.length];
        for (int i = 0; i < layerIds.length; i++) {
            Layer layer = mapView.getStyleLayerManager().getLayer(layerIds[i]);
            if (layer instanceof FillLayer) {
                queryLayerIds[i] = layerIds[i];
            } else {
                String sourceId = mapView.getStyleLayerManager().getSourceIdByLayerId(layerIds[i]);
                String queryLayerId = String.format("%s_query", layerIds[i]);
                Expression filter = mapView.getStyleLayerManager().getLayerFilter(layer);
                // Without a source id no clone can be built, so the original id is used as is.
                if (TextUtils.isEmpty(sourceId)) {
                    queryLayerIds[i] = layerIds[i];
                } else {
                    FillLayer queryLayer = new FillLayer(queryLayerId, sourceId);
                    queryLayer.withSourceLayer(mapView.getStyleLayerManager().getSourceLayerId(layer));
                    Float opacity = 0f;
                    queryLayer.withProperties(PropertyFactory.fillOpacity(opacity));
                    if (filter != null) {
                        queryLayer.setFilter(filter);
                    }
                    queryLayer.setMaxZoom(layer.getMaxZoom());
                    queryLayer.setMinZoom(layer.getMinZoom());
                    // The clone is added only if no layer with that id exists yet, so repeat calls
                    // reuse it and still return its id.
                    if (mapView.getStyleLayerManager().getLayer(queryLayerId) == null) {
                        mapView.getStyleLayerManager().addLayerAbove(queryLayer, layerIds[i]);
                    }
                    queryLayerIds[i] = queryLayerId;
                }
            }
        }
        return queryLayerIds;
    }

    /**
     * Reads zoom and target from the current camera, and writes longitude, latitude and zoom text
     * only for the values whose rounded form changed.
     */
    public final void updateCoordinateDisplay() {
        double zoom = mapView.getMapBoxMap().getCameraPosition().zoom;
        lastCenter = mapView.getMapBoxMap().getCameraPosition().target;
        // Rounding to six decimals (DecimalFormat defaults to HALF_EVEN) and parsing back makes
        // moves smaller than the last shown digit compare equal, so they skip setText.
        double longitude = Double.parseDouble(coordinateFormat.format(lastCenter.getLongitude()));
        double latitude = Double.parseDouble(coordinateFormat.format(lastCenter.getLatitude()));
        double fZoom = Double.parseDouble(zoomFormat.format(zoom));

        if (longitude != lastLongitude) {
            lastLongitude = longitude;
            activity.statusBinding.lonText.setText("经度:" + longitude);
        }
        if (latitude != lastLatitude) {
            lastLatitude = latitude;
            activity.statusBinding.latText.setText("纬度:" + latitude);
        }
        if (lastZoom != fZoom) {
            lastZoom = fZoom;
            // fZoom + "" uses Double.toString, so a zoom of 12.00 shows as "12.0" and 12.35 shows
            // as "12.35".
            activity.statusBinding.zoomText.setText(fZoom + "");
        }
    }

    @Override
    public void onBoxMapReady(MapboxMap mapboxMap) {
        // mapView must be set before this callback. The assert checks only when Java assertions
        // are enabled; otherwise a null mapView fails at its first use inside the style callback.
        assert mapView != null;
        // Adds the authorization header to requests sent to the map server
        if (!authInterceptorAdded) {
            authInterceptorAdded = true;
            BoxHttpClient.getSingleton().addInterceptor(AUTH_INTERCEPTOR);
        }
        // Everything below runs only after the style at MapConfig.styleUrl has loaded, because
        // style layers can be read and added only then.
        mapboxMap.setStyle(MapConfig.styleUrl, new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(Style style) {
                MapSymbolHelper.init(mapView, mapboxMap);
                StyleLayerManager manager = mapView.getStyleLayerManager();
                Layer provinceLayer = manager.getLayer("省域");
                Layer cityLayer = manager.getLayer("地市域");
                Layer countyLayer = manager.getLayer("县域");
                Layer townLayer = manager.getLayer("乡镇域");
                Layer villageLayer = manager.getLayer("村域");
                // Any clone may come back null, and the null checks below keep such a layer out of
                // both the style and queryLayerIds.
                Layer province = manager.layerClone2TransparentFillLayer(provinceLayer);
                Layer city = manager.layerClone2TransparentFillLayer(cityLayer);
                Layer county = manager.layerClone2TransparentFillLayer(countyLayer);
                Layer town = manager.layerClone2TransparentFillLayer(townLayer);
                Layer village = manager.layerClone2TransparentFillLayer(villageLayer);
                ArrayList<String> queryableLayerIds = new ArrayList<>();
                if (province != null) {
                    manager.addLayer(province);
                    queryableLayerIds.add(province.getId());
                }
                if (city != null) {
                    manager.addLayer(city);
                    queryableLayerIds.add(city.getId());
                }
                if (county != null) {
                    manager.addLayer(county);
                    queryableLayerIds.add(county.getId());
                }
                if (town != null) {
                    manager.addLayer(town);
                    queryableLayerIds.add(town.getId());
                }
                if (village != null) {
                    manager.addLayer(village);
                    queryableLayerIds.add(village.getId());
                }
                // queryLayerIds is filled before the dispatcher is attached, so onCameraIdle does
                // not see it unset once events flow.
                queryLayerIds = queryableLayerIds.toArray(new String[queryableLayerIds.size()]);
                initSelectionLayers();
                // The dispatchers are attached only now, so camera, click and selection callbacks
                // start after the query and selection layers exist.
                if (eventDispatcher != null) {
                    mapView.setMapEvent(eventDispatcher);
                }
                if (selectDispatcher != null) {
                    mapView.addSelectChangeListening(selectDispatcher);
                }
                // toolManager is kept on this object and, when context is set, also on the
                // activity.
                toolManager = ToolManager.newInstance().init(mapView.getContext(), mapView, true);
                if (context != null) {
                    // context must be a MapActivityHolder, or this cast throws ClassCastException;
                    // all UI below is built on holder.activity.
                    MapActivityHolder holder = (MapActivityHolder) context;
                    LocationClient.getInstance().startLoc(holder.activity, false, false);
                    MapActivity mapActivity = holder.activity;
                    mapActivity.toolManager = toolManager;
                    toolManager.setOnToolClickListener(new MapToolHandler(mapActivity, toolManager, mapActivity.mapView));

                    // Each overlay view is inflated without a parent, given RelativeLayout params
                    // with margins converted from dp by AutoSizeUtils, and handed to
                    // toolManager.addView. For example, backView sits 7 dp from the left and 30 dp
                    // from the top, and the search view mirrors it on the right.
                    ToolView backView = (ToolView) mapActivity.getLayoutInflater().inflate(R.layout.bt_back, null, false);
                    backView.getTextView().setVisibility(View.GONE);
                    backView.setToolName(mapActivity.getString(R.string.back));
                    backView.setTag("move");
                    RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    backParams.leftMargin = AutoSizeUtils.dp2px(mapActivity, 7.0F);
                    backParams.topMargin = AutoSizeUtils.dp2px(mapActivity, 30.0F);
                    toolManager.addView(backView, backParams);

                    ToolView searchView = (ToolView) mapActivity.getLayoutInflater().inflate(R.layout.bt_back, null, false);
                    searchView.setToolName(mapActivity.getString(R.string.search));
                    searchView.getTextView().setVisibility(View.GONE);
                    searchView.setTag("move");
                    int searchIcon = R.mipmap.ic_search;
                    searchView.setIcon(searchIcon, searchIcon);
                    RelativeLayout.LayoutParams searchParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    searchParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    searchParams.rightMargin = AutoSizeUtils.dp2px(mapActivity, 7.0F);
                    searchParams.topMargin = AutoSizeUtils.dp2px(mapActivity, 30.0F);
                    toolManager.addView(searchView, searchParams);

                    ToolGroupLayout featureGroup = (ToolGroupLayout) mapActivity.getLayoutInflater()
                            .inflate(R.layout.map_feature, null, false);
                    featureGroup.setToolGroupName(mapActivity.getString(R.string.map_feature));
                    featureGroup.setTag("move");
                    RelativeLayout.LayoutParams featureParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    featureParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    featureParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    featureParams.rightMargin = AutoSizeUtils.dp2px(mapActivity, 7.0F);
                    toolManager.addView(featureGroup, featureParams);

                    ToolGroupLayout navGroup = (ToolGroupLayout) mapActivity.getLayoutInflater()
                            .inflate(R.layout.map_nav, null, false);
                    navGroup.setToolGroupName(mapActivity.getString(R.string.map_nav_tools));
                    navGroup.setTag("move");
                    RelativeLayout.LayoutParams navParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    navParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    navParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    navParams.leftMargin = AutoSizeUtils.dp2px(mapActivity, 7.0F);
                    navParams.bottomMargin = AutoSizeUtils.dp2px(mapActivity, 72.0F);
                    toolManager.addView(navGroup, navParams);

                    // The draw bar, status bar, top message and legend bindings are stored on the
                    // activity; the draw bar, message bar and legend are added and then set to
                    // GONE, so they start hidden.
                    mapActivity.toolDrawBinding = MapToolDrawBinding.bind(mapActivity.getLayoutInflater()
                            .inflate(R.layout.map_tool_draw, null, false));
                    View drawView = mapActivity.toolDrawBinding.root;
                    drawView.setTag("move");
                    RelativeLayout.LayoutParams drawParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    drawParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    drawParams.leftMargin = AutoSizeUtils.dp2px(mapActivity, 7.0F);
                    toolManager.addView(drawView, drawParams);
                    drawView.setVisibility(View.GONE);

                    // The status bar spans the full width at the bottom; updateCoordinateDisplay
                    // and onCameraIdle write into activity.statusBinding.
                    mapActivity.statusBinding = MapStatusBinding.bind(mapActivity.getLayoutInflater()
                            .inflate(R.layout.map_status, null, false));
                    RelativeLayout.LayoutParams statusParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    statusParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    toolManager.addView(mapActivity.statusBinding.root, statusParams);

                    ToolGroupLayout dataGroup = MapFeatureDataBinding.bind(mapActivity.getLayoutInflater()
                            .inflate(R.layout.map_feature_data, null, false)).root;
                    dataGroup.setToolGroupName(mapActivity.getString(R.string.map_weather_tools));
                    dataGroup.setTag("move");
                    RelativeLayout.LayoutParams dataParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    dataParams.leftMargin = AutoSizeUtils.dp2px(mapActivity, 8.0F);
                    dataParams.topMargin = AutoSizeUtils.dp2px(mapActivity, 95.0F);
                    toolManager.addView(dataGroup, dataParams);

                    mapActivity.topMessageBinding = MapTopMessageBinding.bind(mapActivity.getLayoutInflater()
                            .inflate(R.layout.map_top_message, null, false));
                    RelativeLayout.LayoutParams messageParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(mapActivity, 25.0F));
                    toolManager.addView(mapActivity.topMessageBinding.root, messageParams);
                    mapActivity.topMessageBinding.root.setVisibility(View.GONE);

                    mapActivity.legendBinding = MapLegendBinding.bind(mapActivity.getLayoutInflater()
                            .inflate(R.layout.map_legend, null, false));
                    mapActivity.legendBinding.root.setTag("move");
                    RelativeLayout.LayoutParams legendParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    legendParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    legendParams.bottomMargin = AutoSizeUtils.dp2px(mapActivity, 160.0F);
                    legendParams.leftMargin = AutoSizeUtils.dp2px(mapActivity, 7.0F);
                    toolManager.addView(mapActivity.legendBinding.root, legendParams);
                    mapActivity.legendBinding.root.setVisibility(View.GONE);
                    // Closing the legend is handled by ClearLayerClickListener.
                    mapActivity.legendBinding.legendCloseImage.setOnClickListener(new ClearLayerClickListener(mapActivity));

                    // Tighten the label spacing of visible tool labels, except weather and area statistic
                    for (IToolView toolView : mapActivity.toolManager.getToolViews()) {
                        // Only ToolView labels with non-empty, non-GONE text are changed, and the
                        // two labels that match the resource strings keep their spacing. The
                        // layout params cast requires each label's parent to give it LinearLayout
                        // params, or it throws ClassCastException.
                        if (toolView instanceof ToolView) {
                            TextView textView = ((ToolView) toolView).getTextView();
                            if (!TextUtils.isEmpty(textView.getText()) && textView.getVisibility() != View.GONE
                                    && !textView.getText().equals(mapActivity.getResources().getString(R.string.map_weather))
                                    && !textView.getText()
                                    .equals(mapActivity.getResources().getString(R.string.map_area_statistic))) {
                                textView.setIncludeFontPadding(false);
                                ((LinearLayout.LayoutParams) textView.getLayoutParams()).topMargin = AutoSizeUtils.dp2px(mapActivity,
                                        3.0F);
                            }
                        }
                    }

                    // Layer groups are shown in reverse order, with the layers of each group reversed too
                    LinkedHashMap<String, List<Layer>> styleLayerGroups = mapActivity.mapView.getStyleLayerManager().getStyleLayerGroups();
                    // The presenter returned by MapActivity.getMapPresenter must be a
                    // MapPresenter, or this cast throws.
                    MapPresenter layerPresenter = (MapPresenter) MapActivity.getMapPresenter(mapActivity);
                    ArrayList<String> groupNames = new ArrayList<>(styleLayerGroups.keySet());
                    LinkedHashMap<String, List<Layer>> reversedGroups = new LinkedHashMap<>();
                    // Walks the group names from last to first into a LinkedHashMap, which keeps
                    // that insertion order. For example, groups A, B, C, where A holds [a1, a2],
                    // become C, B, A with A as [a2, a1]. Collections.reverse changes the list
                    // object returned by getStyleLayerGroups in place rather than a copy.
                    for (int index = groupNames.size() - 1; index >= 0; index--) {
                        String groupName = groupNames.get(index);
                        List<Layer> groupLayers = styleLayerGroups.get(groupName);
                        Collections.reverse(groupLayers);
                        reversedGroups.put(groupName, groupLayers);
                    }
                    // The presenter's layer map and status map are cleared and refilled from the
                    // same reversed groups, so the two stay consistent.
                    layerPresenter.layerMap.clear();
                    layerPresenter.layerMap.putAll(reversedGroups);
                    layerPresenter.layerStatusMap.clear();
                    HashMap<TagBean.LayerStatus, Layer> statusMap = layerPresenter.buildLayerStatusMap(reversedGroups);
                    layerPresenter.layerStatusMap.putAll(statusMap);
                    // The adapter gets the style layer manager before refreshLayers runs, and
                    // notifyDataSetChanged then redraws the list.
                    mapActivity.layerAdapter.styleLayerManager = mapActivity.mapView.getStyleLayerManager();
                    LayerTreeAdapter layerAdapter = mapActivity.layerAdapter;
                    layerAdapter.refreshLayers(layerAdapter.layerMap);
                    mapActivity.layerAdapter.notifyDataSetChanged();
                }
                // Runs after the status bar is built, so the starting center and zoom show without
                // waiting for a camera move, and lastCenter is set for the first onCameraIdle.
                updateCoordinateDisplay();
            }

        });
    }

    /**
     * Type of the context argument. The style callback casts it to MapActivityHolder, and a null
     * context skips all UI setup.
     */
    public interface MapContext {
    }
}
