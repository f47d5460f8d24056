/*
 * Runs a point query on the map. Activating the tool sets queryMode, a map click then selects
 * features under that point, and the first non-empty selection clears the flag and builds a panel.
 * The panel lists the selected layers by name and shows one layer's fields, which loadLayerInfo
 * requests from the vector source's URI and maps from alias to the first feature's value. The
 * click listeners in this package read and change the public panel, popup and adapter fields.
 * Deactivation removes the panel, dismisses the popup and clears the selection.
 */
package com.quavefen.mapbase.tools;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.adapter.QueryResultAdapter;
import com.quavefen.mapbase.adapter.SimpleListAdapter;
import com.quavefen.mapbase.api.IMapApiProxy;
import com.quavefen.mapbase.beans.SourceInfoBean;
import com.quavefen.mapbase.databinding.LayerQueryBinding;
import com.quavefen.mapbase.event.MapEventListener;
import com.quavefen.mapbase.event.SelectSetListener;
import com.quavefen.mapbase.feature.MapPresenter;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.request.RequestCallback;
import com.quavefen.mapframe.core.maps.GMapView;
import com.quavefen.mapframe.core.util.FeatureSet;
import com.quavefen.mapframe.ui.manager.ToolManager;
import com.quavefen.mapframe.ui.view.IToolView;
import com.quavefen.mapframe.ui.view.ToolView;
import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.style.sources.Source;
import com.mapbox.mapboxsdk.style.sources.VectorSource;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class LayerQueryTool implements ToolViewListener, SelectSetListener, MapEventListener {
    public final ToolView queryTool; // 查询工具视图
    public ToolManager toolManager;
    public LayerQueryBinding layerBinding;
    /**
     * Created once in the constructor and reused for every query, so it keeps the previous layer's
     * fields until a response replaces them or an error clears them.
     */
    public QueryResultAdapter adapter;
    /**
     * Rebuilt on each non-empty selection; it holds the selected feature sets and the names shown
     * in the layer popup.
     */
    public SimpleListAdapter selectionData;
    public PopupWindow popup;
    /**
     * True from activation until the first non-empty selection arrives; map clicks and select-set
     * changes do nothing while it is false.
     */
    public boolean queryMode;
    public GMapView mapView;
    public MapActivity activity;

    public LayerQueryTool(MapActivity activity) {
        this.activity = activity;
        this.toolManager = activity.mapViewListener.toolManager;
        this.mapView = activity.mapViewListener.mapView;
        queryTool = (ToolView) this.toolManager.getToolViewByName(activity.getString(R.string.query));
        // 监听工具状态的设置
        this.activity.toolState.addListener(this);
        this.activity.mapViewListener.eventDispatcher.addListener(this);
        this.adapter = new QueryResultAdapter();
    }

    @Override
    public void onToolActivated(IToolView tool) {
        queryMode = true;
        this.activity.mapViewListener.initSelectionLayers();
        this.activity.showTopMessage("请在地图上选一个标记点");
    }

    @Override
    public void onToolDeactivated(IToolView tool) {
        queryMode = false;
        if (layerBinding != null) {
            // 移除查询面板
            toolManager.removeView(layerBinding.getRoot());
            layerBinding = null;
        }
        if (adapter != null) {// 销毁提示
            this.activity.clearTopMessage();
        }
        if (popup != null)
            popup.dismiss();
        // 清空选择集和渲染图层
        this.mapView.clearSelectSetAndRender();
    }

    @Override
    public boolean onMapClick(LatLng ll) {
        if (queryMode) { // 标记查询状态
            // Selection works on screen pixels, so the clicked coordinate is projected to a screen
            // point first; results arrive later through selectSetChanged.
            PointF pointF = this.mapView.getMapBoxMap().getProjection().toScreenLocation(ll);
            this.mapView.selectFeatureByPoint(pointF, null);
        }
        return false;
    }

    @Override
    public void selectSetChanged() {
        if (queryMode) {
            Map<String, FeatureSet> featureSets = this.mapView.getSelectSet();
            if (!featureSets.isEmpty()) {
                // Clearing the flag here means only the first non-empty selection per activation
                // builds a panel, and later select-set changes, including the clear on
                // deactivation, are ignored.
                queryMode = false;
                // 完成查询,销毁消息
                this.activity.clearTopMessage();
                Set<String> featureTables = featureSets.keySet();
                ArrayList<String> names = new ArrayList<>(featureTables);
                // 初始化数据适配器
                selectionData = new SimpleListAdapter();
                selectionData.featureSets = featureSets;
                selectionData.names.clear();
                // The popup list skips keys mapped to null, while the title below uses the first
                // key of the full key set; both follow the same map's iteration order.
                for (String p : featureSets.keySet()) {
                    if (selectionData
                            .featureSets.get(p) != null) {
                        selectionData.names.add(p);
                    }
                }
                layerBinding = LayerQueryBinding.bind(this.activity.getLayoutInflater().inflate(R.layout.layer_query, null, false));
                layerBinding.getRoot().setTag("move");
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = AutoSizeUtils.dp2px(this.activity, 174);
                params.leftMargin = AutoSizeUtils.dp2px(this.activity, 7);
                toolManager.addView(layerBinding.getRoot(), params);
                // 设置相关适配器
                layerBinding.queryList.setAdapter(this.adapter);

                layerBinding.closeImage.setOnClickListener(new CancelClickListener(this));
                layerBinding.colImage.setOnClickListener(new ShowResultsClickListener(this));
                layerBinding.expandLayout.setOnClickListener(new HideResultsClickListener(this));
                layerBinding.layerNameText.setOnClickListener(new ShowFieldListClickListener(this));
                // 显示第一个数据
                layerBinding.layerNameText.setText(names.get(0));

                // Example: for a selection whose keys iterate as roads then parcels, the title
                // shows roads and that set's fields are requested at once.
                FeatureSet featureSet = featureSets.get(names.get(0));
                if (featureSet != null) {
                    loadLayerInfo(featureSet);
                }
            } else {
                // Query mode stays on, so the user can click another spot.
                ToastUtils.showShort("所选位置未找到查询结果");
            }
        }
    }

    /**
     * 加载属性信息
     *
     * @param featureSet 查询到的图层信息
     */
    public final void loadLayerInfo(FeatureSet featureSet) {
        // 获取图件
        Source source = this.mapView.getStyleLayerManager().getSource(featureSet.getSourceId());
        // Only vector sources are handled; any other source type returns with no request and no
        // message.
        if (source instanceof VectorSource) {
            VectorSource vectorSource = (VectorSource) source;
            String sourceUri;
            // When the source object reports no URI, the URI that the style layer manager holds
            // for the same source id is used.
            if (vectorSource.getUri() == null)
                sourceUri = this.mapView.getStyleLayerManager().getSourceUri(featureSet.getSourceId());
            else
                sourceUri = vectorSource.getUri();
            // An empty URI stops here with a toast, so no request is sent.
            if (TextUtils.isEmpty(sourceUri)) {
                ToastUtils.showShort("未查询到信息");
                return;
            }
            // 替换数据源地址中的主机
            sourceUri = sourceUri.replace("172.20.60.12", "203.0.113.10");
            MapPresenter p = activity.getPresenter();
            RequestCallback callback = new RequestCallback<SourceInfoBean>(activity.getPresenter()) {
                @Override
                public void onError(int requestCode, String errMsg, Object[] extra, Throwable throwable, SourceInfoBean errorBody) {
                    // Failures are logged, the field list is cleared and the user is told.
                    throwable.printStackTrace();
                    // Clearing the names empties the result list instead of leaving the previous
                    // layer's fields on screen.
                    adapter.fieldNames.clear();
                    adapter.notifyDataSetChanged();
                    ToastUtils.showShort("未查询到信息");
                }

                @Override
                public void onSuccess(SourceInfoBean infoBean) {
                    List<Feature> features = featureSet.features();
                    List<SourceInfoBean.VectorLayers> layers = infoBean.getVector_layers();
                    // If either list is null or empty, the adapter is left as it was and keeps
                    // showing its earlier fields.
                    if (null != features && !features.isEmpty() && null != layers && !layers.isEmpty()) {
                        // Keys are field aliases and values come from the first feature's
                        // properties; insertion order is kept, and a repeated alias keeps its
                        // first position but takes the later value.
                        LinkedHashMap<String, String> fields = new LinkedHashMap<>();
                        // 仅读取第一个即可
                        Feature f = features.get(0);
                        for (SourceInfoBean.VectorLayers vl : layers) {
                            Map<String, String> map = vl.getFieldalias();
                            // Example: an alias map {code -> Code, note -> null} with the
                            // feature's code property A7 yields {Code -> A7}, because the null
                            // alias is skipped.
                            for (String key : map.keySet()) {
                                String value = map.get(key);
                                if (null != value) {
                                    fields.put(value, f.getStringProperty(key));
                                    // The adapter is repointed and refreshed after each added
                                    // field, so once the loops end it holds every field gathered
                                    // across all vector layers.
                                    adapter.fieldValues = fields;
                                    adapter.fieldNames.clear();
                                    adapter.fieldNames.addAll(fields.keySet());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
            };
            // The response reaches the callback above instead of being returned, so this method
            // returns before any fields appear.
            p.requestHandler
                    .buildRequest(IMapApiProxy.class)
                    .getSourceInfo("", sourceUri)
                    .callBack(callback)
                    .request();
        }
    }
}
