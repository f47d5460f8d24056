/*
 * Map tool that, while active, turns a tap on the map into a selection on district layers and
 * shows statistics for the first selected feature in a bottom panel. Activation registers the tool
 * for selection and map events, hides other map UI and limits selection to the listed layers.
 * Deactivation undoes each of these steps and hides the panel. onMapClick starts a point
 * selection; selectSetChanged reads the result, builds the panel once and requests the figures.
 * AreaStatisticCallback then fills the shared statistics list shown by the panel's adapter.
 */
package com.quavefen.mapbase.thematic.area;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.quavefen.common_module.IApplication;
import com.quavefen.common_module.RegisterAppConstant;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.api.IAreaStatisticApiProxy;
import com.quavefen.mapbase.beans.area_statistic.AreaStatisticBean;
import com.quavefen.mapbase.beans.area_statistic.AreaStatisticRequestBean;
import com.quavefen.mapbase.databinding.MapToolAreaStatisticBinding;
import com.quavefen.mapbase.event.MapEventListener;
import com.quavefen.mapbase.event.SelectSetListener;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.tools.ToolViewListener;
import com.quavefen.mapframe.core.maps.GMapView;
import com.quavefen.mapframe.core.select.SelectSetting;
import com.quavefen.mapframe.core.util.FeatureSet;
import com.quavefen.mapframe.ui.manager.ToolManager;
import com.quavefen.mapframe.ui.view.IToolView;
import com.quavefen.mapframe.ui.view.ToolView;
import com.gykj.networkmodule.NetworkHelper;
import com.gykj.networkmodule.RequestHandler;
import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 区域信息统计工具.
 */
public class AreaStatisticTool implements ToolViewListener, SelectSetListener, MapEventListener {
    public MapActivity activity;
    public ToolManager toolManager;
    public GMapView mapView;
    /**
     * Gates both event handlers; it is true only between activation and deactivation.
     */
    public boolean active;
    public MapToolAreaStatisticBinding panelBinding;
    public AreaStatisticAdapter adapter;
    /**
     * This list is shared with the adapter and refilled in place by AreaStatisticCallback, so this
     * instance must not be replaced.
     */
    public List<AreaStatisticBean> statistics = new ArrayList<>();

    public AreaStatisticTool(MapActivity activity) {
        this.activity = activity;
        mapView = activity.mapViewListener.mapView;
        toolManager = activity.getToolManager();
        toolManager.getToolViewByName(activity.getString(R.string.map_area_statistic));
    }

    @Override
    public void onToolActivated(IToolView toolView) {
        activity.toolState.listeners.add(this);
        activity.mapViewListener.eventDispatcher.listeners.add(this);
        ((ToolView) toolView).getTextView().setTextColor(activity.getResources().getColor(R.color.btTextColor));
        activity.setFeatureVisible(false);
        activity.setSearchVisible(false);
        activity.setNavToolsVisible(false);
        activity.setStatusVisible(false);
        active = true;
        // Selection is limited to the layers built from these five names, so selections come only
        // from those layers.
        String[] allowLayers = activity.mapViewListener.createQueryLayers("村域", "乡镇域", "县域", "地市域", "省域");
        mapView.initSelection(new SelectSetting(false,true, true, allowLayers));
        activity.showTopMessage("单击屏幕检索数据");
    }

    @Override
    public void onToolDeactivated(IToolView toolView) {
        activity.toolState.listeners.remove(this);
        activity.mapViewListener.eventDispatcher.listeners.remove(this);
        ((ToolView) toolView).getTextView().setTextColor(activity.getResources().getColor(R.color.btWhiteBgTextColor));
        activity.setFeatureVisible(true);
        activity.setSearchVisible(true);
        activity.setNavToolsVisible(true);
        activity.setStatusVisible(true);
        active = false;
        activity.toolState.listeners.remove(this);
        activity.mapViewListener.eventDispatcher.listeners.remove(this);
        activity.clearTopMessage();
        // Clearing the selection also drops its rendering on the map. The panel is only hidden, so
        // a later activation reuses it.
        mapView.clearSelectSetAndRender();
        if(null != panelBinding) {
            panelBinding.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void selectSetChanged() {
        if(active) {
            Map<String, FeatureSet> resultSets = mapView.getSelectSet();

            if(!resultSets.isEmpty()) {
                activity.clearTopMessage();
                // Only the first layer given by the key iterator and the first feature in it are
                // used, so the choice depends on the order of the map returned by getSelectSet.
                Iterator<String> iterator = resultSets.keySet().iterator();
                FeatureSet featureSet = resultSets.get(iterator.next());
                List<Feature> features = featureSet.features();
                if(null != features && !features.isEmpty()) {
                    Feature features0 = features.get(0);
                    String qhdm = features0.getStringProperty("qhdm");
                    String qhmc = features0.getStringProperty("qhmc");
                    // Without a district code nothing happens: the panel is neither shown nor
                    // updated.
                    if(!TextUtils.isEmpty(qhdm)) {
                        // The panel is built and attached only once, and later selections reuse it
                        // and its adapter. This is why AreaStatisticCallback always finds the
                        // adapter set.
                        if(null == panelBinding) {
                            panelBinding = MapToolAreaStatisticBinding.bind(activity.getLayoutInflater().inflate(R.layout.map_tool_area_statistic, null, false));
                            // The panel is full width and bottom-aligned in the tool manager's
                            // layout, with 9.5dp margins on the left, right and bottom.
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            layoutParams.leftMargin = AutoSizeUtils.dp2px(activity, 9.5f);
                            layoutParams.rightMargin = AutoSizeUtils.dp2px(activity, 9.5f);
                            layoutParams.bottomMargin = AutoSizeUtils.dp2px(activity, 9.5f);
                            panelBinding.statisticList.setAdapter(adapter = new AreaStatisticAdapter(statistics));
                            toolManager.addView(panelBinding.getRoot(), layoutParams);
                        }

                        // The panel is shown before the request so the tapped area's name appears
                        // at once. The list keeps the previous area's rows until the response
                        // replaces them.
                        panelBinding.getRoot().setVisibility(View.VISIBLE);
                        panelBinding.addressText.setText(qhmc);
                        IApplication app = RegisterAppConstant.getIApplication("com.quavefen.mapbase.MapApplication");
                        RequestHandler requestHandler = NetworkHelper.getInstance().getRequestHandler(app);
                        AreaStatisticRequestBean requestBean = new AreaStatisticRequestBean();
                        requestBean.setQhdm(qhdm);
                        // Asks for a fixed set of six statistic keys for this district code.
                        requestBean.setKeys(Arrays.asList("养殖场", "两区地块", "机井", "涉农企业", "生鲜乳收购站", "屠宰场"));
                        requestHandler.buildRequest(IAreaStatisticApiProxy.class)
                                .getAreaStatisticInfo(requestBean)
                                .callBack(new AreaStatisticCallback(this, activity.getPresenter()))
                                .request();
                    }
                }
            } else {
                // An empty selection gets a short toast. A non-empty one with no features or no
                // code only clears the top message.
                ToastUtils.showShort("所选位置未找到查询结果");
            }
        }
    }

    @Override
    public boolean onMapClick(LatLng latLng) {
        if(active) {
            // The tapped coordinate is projected to screen pixels because selection works by
            // screen point. Results are read later in selectSetChanged, not here.
            PointF point = mapView.getMapBoxMap().getProjection().toScreenLocation(latLng);
            mapView.selectFeatureByPoint(point, null);
            return false;
        }

        return false;
    }
}
