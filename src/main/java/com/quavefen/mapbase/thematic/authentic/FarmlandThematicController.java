/*
 * Runs the farmland thematic map tool. While the tool is active, a tap or the first camera move
 * selects a region polygon, and each selection shows a bottom card panel, adds a graded fill layer
 * and requests area markers for that region. Activation registers the controller with the tool
 * state and the map event dispatcher and sets up selection. selectSetChanged records
 * selectedRegionCode, which the cards read when they reload, and hands the new fill layer to
 * AuthenticMarkerCallback. The panel slides by its bottom margin and expands by pager height,
 * tracked by panelShown and expanded.
 */
package com.quavefen.mapbase.thematic.authentic;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quavefen.common_module.IApplication;
import com.quavefen.common_module.RegisterAppConstant;
import com.quavefen.mapbase.api.IThematicApiProxy;
import com.quavefen.mapbase.databinding.MapBottomViewpagerBinding;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.event.MapEventListener;
import com.quavefen.mapbase.event.SelectSetListener;
import com.quavefen.mapbase.tools.ToolViewListener;
import com.quavefen.mapbase.card.CardFragment;
import com.quavefen.mapbase.card.CardPagerAdapter;
import com.quavefen.mapbase.card.PagerScaleEffect;
import com.quavefen.mapframe.core.maps.GMapView;
import com.quavefen.mapframe.core.select.SelectSetting;
import com.quavefen.mapframe.core.util.FeatureSet;
import com.quavefen.mapframe.core.util.Transformation;
import com.quavefen.mapframe.ui.manager.ToolManager;
import com.quavefen.mapframe.ui.view.IToolView;
import com.gykj.networkmodule.NetworkHelper;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Projection;
import com.mapbox.mapboxsdk.style.layers.FillLayer;
import com.mapbox.mapboxsdk.style.layers.Layer;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class FarmlandThematicController implements ToolViewListener, MapEventListener, SelectSetListener {
    public final ToolManager toolManager;
    /**
     * onToolActivated sets this and onToolDeactivated clears it; map clicks and selection changes
     * are ignored while it is false.
     */
    public boolean active;

    /**
     * Fill colours for the four area levels chosen in AuthenticMarkerCallback, ordered from the
     * smallest area band to the largest.
     */
    public static final int COLOR_LEVEL_1 = Color.parseColor("#EFE0CD");
    public static final int COLOR_LEVEL_2 = Color.parseColor("#E3C8A4");
    public static final int COLOR_LEVEL_3 = Color.parseColor("#CB9A59");
    public static final int COLOR_LEVEL_4 = Color.parseColor("#B8741A");

    public MapActivity mapActivity;
    /**
     * The constructor sets selectionMapView and mapView to the same map view. Selection calls go
     * through the first, and markers, layers and camera moves go through the second.
     */
    public GMapView selectionMapView;
    public GMapView mapView;

    public MapBottomViewpagerBinding binding;

    /**
     * Adapter holding the card pages, in the order registerListeners adds them.
     */
    public final CardPagerAdapter<CardFragment> listeners;
    /**
     * True when the pager is at full height; false when it is shrunk to 63dp.
     */
    public boolean expanded = true;

    public PagerScaleEffect pagerHelper;

    /**
     * True from the moment the panel is added until deactivation starts hiding it, so the next
     * selection knows whether it must add the panel again.
     */
    public boolean panelShown = false;

    /**
     * Kept so that a new selection can cancel a hide that is still running before the panel is
     * added back.
     */
    private ValueAnimator hideAnimator;

    public DecimalFormat areaFormat = new DecimalFormat("0.00");

    /**
     * The order here sets the pager indices: the legend is page 0, which a newly shown panel opens
     * on, and the total card is page 1.
     */
    public final void registerListeners() {
        listeners.pages.add(new TwoTypesLegendFragment());

        listeners.pages.add(new AuthenticTotalFragment(this));

        listeners.pages.add(new AuthenticAreaCompareFragment(this));

        listeners.pages.add(new AuthenticLandUsageFragment(this));

        listeners.pages.add(new AuthenticLevelTotalFragment(this));
    }

    public FarmlandThematicController(MapActivity mapActivity) {
        this.mapActivity = mapActivity;
        mapView = selectionMapView = mapActivity.mapViewListener.mapView;
        this.toolManager = mapActivity.getToolManager();
        listeners = new CardPagerAdapter<>(mapActivity.getSupportFragmentManager(), AutoSizeUtils.dp2px(mapActivity, 2));
        // Pages are registered before the adapter is set on the pager and before the click
        // listeners below are attached, since both work on this page list.
        registerListeners();
        binding = MapBottomViewpagerBinding.inflate(mapActivity.getLayoutInflater());
        binding.viewPager.setAdapter(listeners);
        pagerHelper = new PagerScaleEffect(binding.viewPager, listeners);
        binding.viewPager.addOnPageChangeListener(pagerHelper);
        // Enabling the scale effect is posted, so it runs on a later pass of the main thread after
        // the constructor returns.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                pagerHelper.setEffectEnabled(true);
            }
        });
        //处理多容器显示折叠逻辑
        for (CardFragment page : listeners.getPages()) {
            // All pages share the same handler logic, so tapping any card header expands or
            // collapses every page together.
            page.setClickListener(new CardFragment.CardClickListener() {
                @Override
                public void onHeaderClick(View v, CardFragment page) {
                    ViewPager viewPager = binding.viewPager;
                    // Expanding: each page expands, pages flagged userVisible reload their data
                    // for the current region, and the pager grows to 250dp over 300ms.
                    if (!expanded) {
                        //展开
                        if (!expanded) {
                            expanded = true;
                            //展开子container并回调
                            for (CardFragment listener : listeners.pages) {
                                listener.expand();
                                if (listener.userVisible) listener.onActivityReady(mapActivity);
                            }
                            ValueAnimator mapAnimator = ValueAnimator.ofInt(viewPager.getLayoutParams().height, AutoSizeUtils.dp2px(v.getContext(), 250));
                            mapAnimator.addUpdateListener(new ViewPagerHeightListener(FarmlandThematicController.this, viewPager));
                            mapAnimator.setDuration(300);
                            mapAnimator.start();
                        }
                    } else {
                        //折叠
                        if (expanded) {
                            expanded = false;
                            //遍历收拢子container
                            for (CardFragment listener : listeners.pages) {
                                listener.collapse();
                            }
                            // Collapsing shrinks the pager from its current height to 63dp over
                            // 300ms; pages are collapsed but not reloaded.
                            ValueAnimator mapAnimator = ValueAnimator.ofInt(viewPager.getLayoutParams().height, AutoSizeUtils.dp2px(v.getContext(), 63));
                            mapAnimator.addUpdateListener(new ViewPagerHeightListener(FarmlandThematicController.this, viewPager));
                            mapAnimator.setDuration(300);
                            mapAnimator.start();
                        }
                    }
                }
            });
        }
    }

    @Override
    public boolean onMapClick(LatLng point) {
        if (active) {
            // The tapped coordinate is turned into a screen point because selection works on
            // screen positions. The method returns false in every case.
            Projection projection = selectionMapView.getMapBoxMap().getProjection();
            PointF screen = projection.toScreenLocation(point);
            selectionMapView.selectFeatureByPoint(screen, null);
        }
        return false;
    }

    @Override
    public void onToolActivated(IToolView toolView) {
        active = true;
        // onToolDeactivated removes both of these registrations.
        mapActivity.toolState.listeners.add(this);
        mapActivity.mapViewListener.eventDispatcher.listeners.add(this);
        //初始化当前查询界面的选择事件
        String[] needUpdateLayerNames = mapActivity.mapViewListener.createQueryLayers("地市域", "省域");
        SelectSetting selectSetting = new SelectSetting(false, true, true, needUpdateLayerNames);
        selectionMapView.initSelection(selectSetting);
        mapActivity.showTopMessage("单击屏幕检索数据");
        //地图跳转到指定位置
        LatLng target = new LatLng(33.254618, 113.757996);
        mapView.moveToLocation(target.getLatitude(), target.getLongitude(), 5d);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(target, 5d);
        selectionMapView.getMapBoxMap().animateCamera(cameraUpdate, new MapboxMap.CancelableCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onFinish() {
                // Once the camera animation finishes, the feature at the target's screen position
                // is selected the same way a tap selects it, so a region is chosen without user
                // input.
                Projection projection = selectionMapView.getMapBoxMap().getProjection();
                PointF screen = projection.toScreenLocation(target);
                selectionMapView.selectFeatureByPoint(screen, null);
            }
        });


    }

    @Override
    public void onToolDeactivated(IToolView toolView) {
        active = false;
        //清除所有相关监听器
        mapActivity.toolState.listeners.remove(this);
        mapActivity.mapViewListener.eventDispatcher.listeners.remove(this);
        //底部面板收起
        if (panelShown) {
            // The panel slides from its current bottom margin down to minus its measured height,
            // so it ends fully below the bottom edge.
            int height = SizeUtils.getMeasuredHeight(binding.root);
            //获取当前偏移
            RelativeLayout.LayoutParams mapParams = (RelativeLayout.LayoutParams) binding.root.getLayoutParams();
            ValueAnimator mapAnimator = ValueAnimator.ofInt(mapParams.bottomMargin, -height);
            mapAnimator.addUpdateListener(new BottomMarginListener(FarmlandThematicController.this));
            mapAnimator.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The view is removed only when the slide ends. Android also calls
                    // onAnimationEnd after a cancel, so cancelling through hideAnimator removes
                    // the view at once.
                    toolManager.removeView(binding.root);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            mapAnimator.setDuration(300);
            hideAnimator = mapAnimator;
            mapAnimator.start();
            // panelShown is cleared immediately, while the hide animation is still running.
            panelShown = false;
        }
        //清除所有marker
        mapView.getMarkerViewManager().removeAllMarker();
        //清除专题图层
        mapView.getStyleLayerManager().removeLayer("thematic_farm_land");
        //清除相关选择集
        selectionMapView.clearSelectSetAndRender();
        mapActivity.clearTopMessage();

    }


    /**
     * Code of the last selected feature, read by the cards when they request data. It is updated
     * even when the code is empty or too long for a layer to be built.
     */
    public String selectedRegionCode;


    @Override
    public void selectSetChanged() {
        if (active) {
            // Only the first feature set and its first feature are used; the key order of the map
            // decides which set that is.
            Map<String, FeatureSet> selectSet = selectionMapView.getSelectSet();
            FeatureSet featureSet;
            if (!selectSet.isEmpty()) {
                featureSet = selectSet.get((selectSet.keySet().iterator().next()));
                List<Feature> featureList = featureSet.features();
                if (featureList != null && !featureList.isEmpty()) {
                    Feature feature = featureList.get(0);
                    String regionCode = feature.getStringProperty("qhdm");
                    feature.getStringProperty("qhmc");
                    selectedRegionCode = regionCode;
                    Point center = (Point) Transformation.geoJson2CenterPoint(feature.geometry());
                    // Only non-empty codes of at most 4 characters build a layer and send a
                    // request; other codes stop here after selectedRegionCode has been updated.
                    if (!TextUtils.isEmpty(regionCode) && regionCode.length() <= 4) {
                        //移除之前的图层
                        mapView.getStyleLayerManager().removeLayer("thematic_farm_land");
                        // A 4-character code takes its polygons from 县域, and any shorter code
                        // takes them from 地市域. The new layer reuses that layer's source and source
                        // layer, so it draws the same shapes.
                        String name = regionCode.length() == 4 ? "县域" : "地市域";
                        String sourceId = mapView.getStyleLayerManager().getSourceIdByLayerId(name);
                        mapView.getStyleLayerManager().getSource(sourceId);

                        FillLayer layer = new FillLayer("thematic_farm_land", sourceId);
                        Layer layer1 = mapView.getStyleLayerManager().getLayer(name);
                        layer.setSourceLayer(mapView.getStyleLayerManager().getSourceLayerId(layer1));

                        // If the panel is already shown, it is expanded when collapsed, then every
                        // page expands and the visible pages reload for the new region.
                        if (panelShown) {
                            if (!expanded) {
                                expanded = true;
                                ValueAnimator pagerAnimator = ValueAnimator.ofInt(binding.viewPager.getLayoutParams().height, AutoSizeUtils.dp2px(mapActivity, 250));
                                pagerAnimator.addUpdateListener(new ViewPagerHeightListener(this, binding.viewPager));
                                pagerAnimator.setDuration(300);
                                pagerAnimator.start();
                            }
                            //更新内部数据
                            for (CardFragment listener : listeners.pages) {
                                listener.expand();
                                if (listener.userVisible) listener.onActivityReady(mapActivity);
                            }
                        } else {
                            // If the panel is hidden, any hide still running is cancelled, the
                            // pager resets to the first page, and the panel is added and slid up
                            // to a 32dp bottom margin over 300ms.
                            panelShown = true;//展开
                            if (hideAnimator != null) hideAnimator.cancel();
                            binding.viewPager.setCurrentItem(0);
                            // The height is measured before the panel is added. A margin of minus
                            // that height keeps the panel out of sight when it is first attached.
                            int height = SizeUtils.getMeasuredHeight(binding.root);
                            RelativeLayout.LayoutParams mapParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            mapParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            mapParams.bottomMargin = -height;
                            toolManager.addView(binding.root, mapParams);
                            ValueAnimator mapAnimator = ValueAnimator.ofInt(mapParams.bottomMargin, AutoSizeUtils.dp2px(mapActivity, 32));
                            mapAnimator.addUpdateListener(new BottomMarginListener(FarmlandThematicController.this));

                            mapAnimator.setDuration(300);
                            mapAnimator.start();
                        }
                        // The request is sent in both branches. The callback gets the new layer,
                        // code and centre so it can colour the layer and move the camera when data
                        // arrives.
                        IApplication iApplication = RegisterAppConstant.getIApplication("com.quavefen.mapbase.MapApplication");
                        NetworkHelper.getInstance()
                                .getRequestHandler(iApplication)
                                .buildRequest(IThematicApiProxy.class)
                                .getAuthenticMarkerBean(selectedRegionCode)
                                .callBack(new AuthenticMarkerCallback(this, layer, regionCode, center))
                                .request();
                    }
                }
            } else {
                // A selection with no feature sets only shows a toast; earlier markers, the layer
                // and the panel are left as they are.
                ToastUtils.showShort("所选位置未找到查询结果");
            }
        }
    }


}
