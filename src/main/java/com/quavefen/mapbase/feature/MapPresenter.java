/*
 * Presenter behind MapActivity that keeps the map's layer state and sends tag and weather
 * requests. Layers are grouped by key in layerMap; buildLayerStatusMap flattens them into
 * LayerStatus keys (layer id plus visibility), and updateLayerVisibility looks statuses up in
 * layerStatusMap to show or hide each layer and its "_fill" companion, then refreshes the
 * activity's layer list. uploadTag snapshots the camera and current layer states into a TagBean
 * before posting it. The methods that touch the map cast mView to MapActivity, so a MapActivity
 * must be attached first.
 */
package com.quavefen.mapbase.feature;

import android.widget.Toast;

import com.blankj.utilcode.util.GsonUtils;
import com.quavefen.mapbase.MapConfig;
import com.quavefen.mapbase.api.IMapApiProxy;
import com.quavefen.mapbase.api.IWeatherStatusApiProxy;
import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.LayerCacheBean;
import com.quavefen.mapbase.beans.TagBean;
import com.quavefen.mapbase.beans.weather_beans.WeatherRequestBean;
import com.quavefen.mapbase.beans.weather_beans.WeatherUrlResponseBean;
import com.quavefen.mapbase.beans.weather_beans.WeatherWarnResponseBean;
import com.quavefen.mapbase.map.MapActivity;
import com.gykj.mvpbasemodule.BaseContract;
import com.gykj.networkmodule.NetworkHelper;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MapPresenter extends com.quavefen.mapbase.BaseMapPresenter {

    // 记录已添加的图层数据
    public Map<String, List<Layer>> layerMap = new LinkedHashMap<>();

    // 记录标签列表
    public List<TagBean> tagList = new ArrayList<>();

    // 图层状态（图层id、可见性）与图层的对应关系
    public HashMap<TagBean.LayerStatus, Layer> layerStatusMap = new HashMap<>();

    // 缓存图层
    public List<LayerCacheBean> cacheLayers = new ArrayList<>();

    // 气象预警
    public List<WeatherWarnResponseBean> weatherWarnings = new ArrayList<>();

    /**
     * Shared with WeatherWarnCallback, which creates it once and reshows the same instance on each
     * empty warning reply.
     */
    public Toast toast;

    /**
     * Has no methods; ThematicCountCallback casts it to
     * AquacultureLayerController.AreaLayerListener to reach the controller, fill layer and area
     * code.
     */
    public interface MapLayerListener {

    }

    /**
     * 将图层集合转为标签-图层关系
     *
     * @param layerList 图层列表
     * @return 标签-图层map
     */
    public final HashMap<TagBean.LayerStatus, Layer> buildLayerStatusMap(Map<String, List<Layer>> layerList) {
        // Layers from every group are merged into one map keyed by each layer's id and current
        // visibility.
        HashMap<TagBean.LayerStatus, Layer> temp = new HashMap<>();
        for (String key : layerList.keySet()) {
            List<Layer> layers = layerList.get(key);
            // Groups with a null or empty list are skipped, so an empty layerMap yields an empty
            // map.
            if (layers == null || layers.isEmpty()) {
                continue;
            }
            for (Layer layer : layers) {
                // Only the exact value "visible" counts as shown; for example a layer roads with
                // visibility none becomes LayerStatus(roads, false).
                String visibility = layer.getVisibility().getValue();
                temp.put(new TagBean.LayerStatus(layer.getId(), "visible".equals(visibility)), layer);
            }
        }
        return temp;
    }

    /**
     * 根据图层状态（可见性）更新图层显示
     *
     * @param layerStatusList 图层状态列表
     */
    public final void updateLayerVisibility(Collection<TagBean.LayerStatus> layerStatusList) {
        // Statuses with no matching layer in layerStatusMap are skipped, so unknown ids are
        // ignored rather than failing.
        for (TagBean.LayerStatus layer : layerStatusList) {
            Layer temp = layerStatusMap.get(layer);
            if (temp == null) {
                continue;
            }
            temp.setProperties(PropertyFactory.visibility(layer.isVisibility() ? "visible" : "none"));
            // 支持fill type
            Layer fillLayer = ((MapActivity) mView).mapView.getStyleLayerManager().getLayer(temp.getId() + "_fill");
                if (fillLayer != null) {
                    fillLayer.setProperties(PropertyFactory.visibility(layer.isVisibility() ? "visible" : "none"));
                }
        }
        // 更新UI
        if (((MapActivity) mView).layerAdapter != null) {
            ((MapActivity) mView).layerAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Dagger builds the presenter through this constructor; it preloads three cached layer
     * definitions whose URL templates take longitude, latitude and zoom as strings, width and
     * height as floats, and an integer ratio, in that order.
     */
    @Inject
    public MapPresenter() {
        LayerCacheBean bggLayer = new LayerCacheBean("宅基地", "http://203.0.113.10:8849/demo-middleground-maptile/api/v1/wms/zjd_pic/?lot=%s&lat=%s&z=%s&width=%f&height=%f&ratio=%d&maxWidth=2000&maxHeight=2000");
        LayerCacheBean noLayer = new LayerCacheBean("基本农田", "http://203.0.113.10:8849/demo-middleground-maptile/api/v1/wms/hcq_jbnt/?lot=%s&lat=%s&z=%s&width=%f&height=%f&ratio=%d&maxWidth=2000&maxHeight=2000");
        LayerCacheBean yzcLayer = new LayerCacheBean("屠宰场", "http://203.0.113.10:8849/demo-middleground-maptile/api/v1/wms/hcq_tzc1/?lot=%s&lat=%s&z=%s&width=%f&height=%f&ratio=%d&maxWidth=2000&maxHeight=2000");
        cacheLayers.add(bggLayer);
        cacheLayers.add(noLayer);
        cacheLayers.add(yzcLayer);
    }

    // 供回调类访问当前视图
    public static BaseContract.BaseView viewOf(MapPresenter presenter) {
        return presenter.mView;
    }

    /**
     * Fills the TagBean from the live map before posting: location is JSON of the camera center
     * (longitude, latitude) plus zoom, username is MapConfig.city, layers_status is JSON of the
     * status keys built from layerMap, and createtime is the local time; the reply goes to
     * callBack.
     */
    public void uploadTag(TagBean tagBean, NetworkHelper.NetWorkResult<DataResponse> callBack) {
        double zoom = ((MapActivity) mView).mapView.getMapBoxMap().getCameraPosition().zoom;
        LatLng center = ((MapActivity) mView).mapView.getMapBoxMap().getCameraPosition().target;
        tagBean.setLocation(GsonUtils.toJson(new TagBean.TagLocation(center.getLongitude(), center.getLatitude(), zoom)));
        tagBean.setUsername(MapConfig.city);
        tagBean.setLayers_status(GsonUtils.toJson(buildLayerStatusMap(layerMap).keySet()));
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; the
        // output looks like 2000-01-31 08:05:09.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String createTime = dateFormat.format(new Date());
        tagBean.setCreatetime(createTime);
        requestHandler.buildRequest(IMapApiProxy.class)
                .addTag(tagBean)
                .callBack(callBack)
                .request();
    }

    @Override
    public void attachView(BaseContract.BaseView baseView) {
        // Casting here makes attaching any view other than a MapActivity fail with
        // ClassCastException at once, before the map methods cast mView.
        super.attachView((MapActivity) baseView);
    }

    /**
     * Posts the request through IWeatherStatusApiProxy.getWeatherUrl; the reply goes straight to
     * callback and nothing is stored in the presenter.
     */
    public void requestWeatherUrl(WeatherRequestBean weatherRequestBean, NetworkHelper.NetWorkResult<DataResponse<WeatherUrlResponseBean>> callback) {
        requestHandler.buildRequest(IWeatherStatusApiProxy.class)
                .getWeatherUrl( weatherRequestBean)
                .callBack(callback)
                .request();
    }
}
