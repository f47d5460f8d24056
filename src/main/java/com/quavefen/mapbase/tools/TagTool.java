/*
 * Lets the user drop tag markers on the map by clicking, and restores a saved set of tags and
 * layer visibilities. The constructor registers the tool for map events at once. onMapClick adds a
 * point only while the tool is active, an adapter is set and the adapter's pendingFocus flag is
 * set. Each accepted click appends a TagPoint, draws its marker and clears pendingFocus, so one
 * request yields one point. Deactivating clears the active flag and removes every marker, while
 * loadTags turns stored JSON into markers and then applies stored layer states regardless of
 * activation.
 */
package com.quavefen.mapbase.tools;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.beans.TagBean;
import com.quavefen.mapbase.beans.TagPoint;
import com.quavefen.mapbase.databinding.TagCreateDialogBinding;
import com.quavefen.mapbase.feature.LayerStatusListType;
import com.quavefen.mapbase.feature.MapPresenter;
import com.quavefen.mapbase.adapter.TagPointAdapter;
import com.quavefen.mapbase.event.MapEventListener;
import com.quavefen.mapbase.event.MapToolHandler;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapframe.core.maps.GMapView;
import com.quavefen.mapframe.core.marker.MarkerManager;
import com.quavefen.mapframe.core.marker.bean.MarkerSetting;
import com.quavefen.mapframe.ui.manager.ToolManager;
import com.quavefen.mapframe.ui.view.IToolView;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 打标记按钮
 */
public class TagTool
        implements ToolViewListener, MapEventListener
{
    public MapActivity mapActivity;

    public MapToolHandler listener;

    /**
     * 控件面板
     */
    public final ToolManager toolManager;

    /**
     * 标点面板布局
     */
    public TagCreateDialogBinding dialogBinding;

    /**
     * 标点列表的适配器
     */
    public TagPointAdapter tagAdapter;

    /**
     * 地图视图对象
     */
    public GMapView mapView;

    /**
     * 标记点管理对象
     */
    public final MarkerManager markerManager;

    /**
     * 当前是否激活
     */
    public boolean active = false;

    /**
     * Fields are read from the activity's mapViewListener, so that listener must already hold its
     * tool manager and map view when this runs.
     */
    public TagTool(MapActivity activity, MapToolHandler listener) {

        this.mapActivity = activity;

        // 初始化属性
        this.toolManager = mapActivity.mapViewListener.toolManager;

        this.listener = listener;

        this.mapView = mapActivity.mapViewListener.mapView;
        this.markerManager = this.mapView.getMarkerManager();

        // Registered once for the tool's lifetime; the active flag, not registration, decides
        // whether clicks are handled.
        activity.mapViewListener.eventDispatcher.addListener(this);

    }

    @Override
    public void onToolActivated(IToolView tool) {
        // Lets map clicks create tag points. onToolDeactivated sets it back to false.
        active = true;
    }

    @Override
    public void onToolDeactivated(IToolView tool) {
        active = false;
        this.markerManager.removeAllMarker();
    }

    @Override
    public boolean onMapClick(LatLng point) {

        // All three guards must pass: an adapter is attached, the tool is active and the adapter
        // is waiting for a point.
        if (tagAdapter == null) {
            return false;
        }

        if (!this.active) {
            return false;
        }

        if (!tagAdapter.pendingFocus) {
            return false;
        }

        // 有标记点的请求， 导入到地图上去
        TagPoint tp = new TagPoint();

        // Stored as [longitude, latitude]. loadTags reads index 1 as latitude and index 0 as
        // longitude to rebuild the LatLng.
        List<Double> temp = new ArrayList<>();
        temp.add(point.getLongitude());
        temp.add(point.getLatitude());
        tp.setLocate(temp);

        this.tagAdapter.tagPoints.add(tp);
        tagAdapter.notifyDataSetChanged();

        // The label number is the list size after adding, so the first point is labelled 标记点1 and
        // the third 标记点3.
        int index = tagAdapter.tagPoints.size();
        MarkerSetting ms = new MarkerSetting(tp.getId(), point, R.mipmap.ic_tag_marker, "标记点" + index, null, false);
        tp.setMarker(this.mapView.getMarkerManager().addMarker(ms));

        // Clearing the flag means the adapter must set pendingFocus again before another click
        // adds a point.
        tagAdapter.pendingFocus = false;

        this.mapActivity.clearTopMessage();

        return false;
    }

    /**
     * 将标记点加到地图上
     * @param tagBean
     */
    public void loadTags(TagBean tagBean) {

        if (tagBean == null) {
            return;
        }

        // 反序列化标记点，添加入地图
        Type pointListType = new TypeToken<List<TagPoint>>(){}.getType();
        // The markers string is parsed as a JSON array of TagPoint objects.
        List<TagPoint> tagPoints = GsonUtils.fromJson(tagBean.getMarkers(), pointListType);
        List<MarkerSetting> markerSettings = new ArrayList<>();
        for (TagPoint tp : tagPoints) {

            LatLng latLng = new LatLng(tp.getLocate().get(1), tp.getLocate().get(0));

            MarkerSetting marker =
                    new MarkerSetting(tp.getId(), latLng, R.mipmap.ic_tag_marker, tp.getName(), "", false);
            markerSettings.add(marker);
        }
        // All restored markers are added as one group under the tag's name.
        this.markerManager.addMarkers(tagBean.getName(), markerSettings);

        String layers_status = tagBean.getLayers_status();
        MapPresenter presenter = mapActivity.getPresenter();
        // Throws if the activity has no presenter, after the markers above are already on the map.
        Objects.requireNonNull(presenter);
        // Any exception from parsing or applying the layer states is caught and printed, so a bad
        // layers_status does not throw out of loadTags and the markers stay loaded.
        try {
            Type listType = new LayerStatusListType(presenter).getType();
            List layerInfos = GsonUtils.fromJson(layers_status,listType);
            presenter.updateLayerVisibility(layerInfos);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
