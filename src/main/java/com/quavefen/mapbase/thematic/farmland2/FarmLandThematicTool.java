/*
 * Runs the farmland thematic map mode. Activation turns on point selection, registers this object
 * for map clicks and selection changes, and selects the area at a fixed center. Each selection
 * records the feature's qhdm as selectedCode, builds a fill layer for it, and slides in or
 * re-expands a bottom pager of four cards that load statistics for that code. Deactivation
 * reverses this: it slides the panel off-screen and clears markers, the thematic layer and the
 * selection. panelShown and expanded are shared by the header click handler and selectSetChanged,
 * and every height or margin change runs as a 300 ms int animation.
 */
package com.quavefen.mapbase.thematic.farmland2;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quavefen.common_module.IApplication;
import com.quavefen.common_module.RegisterAppConstant;
import com.quavefen.mapbase.api.IThematicApiProxy;
import com.quavefen.mapbase.databinding.MapBottomViewpagerBinding;
import com.quavefen.mapbase.event.MapEventListener;
import com.quavefen.mapbase.event.SelectSetListener;
import com.quavefen.mapbase.tools.ToolViewListener;
import com.quavefen.mapbase.map.MapActivity;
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
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.style.layers.FillLayer;
import com.mapbox.mapboxsdk.style.layers.Layer;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 高标准农田专题工具类以及回调等等
 */
public class FarmLandThematicTool implements ToolViewListener, MapEventListener, SelectSetListener {
    public static final int COLOR_LIGHT_SAND = Color.parseColor("#EFE0CD");
    public static final int COLOR_SAND = Color.parseColor("#E3C8A4");
    public static final int COLOR_TAN = Color.parseColor("#CB9A59");
    public static final int COLOR_BROWN = Color.parseColor("#B8741A");

    /**
     * qhdm of the last selected feature. Every card request reads it, so it must be set before the
     * cards reload.
     */
    public String selectedCode;
    /**
     * Gates onMapClick and selectSetChanged, so events that arrive after deactivation do nothing.
     */
    public boolean selectionActive;
    /**
     * True when the pager is at its full 250dp height, false when it is collapsed to the 63dp card
     * headers.
     */
    public boolean expanded = true;
    /**
     * True while the bottom panel is added through the tool manager. A new selection uses it to
     * choose between sliding the panel in and only re-expanding it.
     */
    public boolean panelShown = false;
    /**
     * Holds the last slide-out animation so a new selection can cancel it before the panel is
     * added again.
     */
    private ValueAnimator hideAnimator;
    public DecimalFormat format = new DecimalFormat("0.00");

    /**
     * 专题图的左下角的视图，里面放Viewpager / Card Fragment 等等
     */
    public MapBottomViewpagerBinding bottomBinding;

    /**
     * 卡片式的viewpager的页面集合
     */
    public final CardPagerAdapter<CardFragment> fragmentPages;

    /**
     * 工具管理器，用于控制左下角飘窗的添加与移除
     */
    public final ToolManager toolManager;

    /**
     * 页面效果控制器
     */
    public PagerScaleEffect pagerController;

    /**
     * MapView
     */
    public GMapView mapView;
    /**
     * Starts as the same view as mapView. Selection queries and the initial camera animation go
     * through this field.
     */
    public GMapView selectionMapView;
    public MapActivity activity;

    /**
     * initTabs must fill the pages before the pager gets the adapter and before the header
     * listeners are attached below, because that loop covers only the pages already in the list.
     */
    public FarmLandThematicTool(MapActivity activity) {
        this.activity = activity;
        mapView = activity.mapViewListener.mapView;
        selectionMapView = mapView;
        toolManager = activity.getToolManager();
        fragmentPages = new CardPagerAdapter<>(activity.getSupportFragmentManager(),
                AutoSizeUtils.dp2px(activity, 2));
        initTabs();
        bottomBinding = MapBottomViewpagerBinding.inflate(activity.getLayoutInflater());
        bottomBinding.viewPager.setAdapter(fragmentPages);
        // 页面效果控制器
        pagerController = new PagerScaleEffect(bottomBinding.viewPager, fragmentPages);
        bottomBinding.viewPager.addOnPageChangeListener(pagerController);
        // 设置页面效果有效
        bottomBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                pagerController.setEffectEnabled(true);
            }
        });
        // 给页面的卡片标题添加点击事件
        for (CardFragment fragment : fragmentPages.getPages()) {
            // A click on any card header toggles the whole pager. Collapsing collapses every page
            // and shrinks the pager to 63dp. Expanding expands every page, reloads the visible
            // ones for the current selectedCode, and grows the pager to 250dp.
            fragment.setClickListener(new CardFragment.CardClickListener() {
                @Override
                public void onHeaderClick(View headerView, CardFragment fragment) {
                    ViewPager viewPager = bottomBinding.viewPager;
                    if (expanded) {
                        if (expanded) {
                            expanded = false;
                            // Collapse all pages
                            for (CardFragment page : fragmentPages.pages) {
                                page.collapse();
                            }
                            // The animation starts from the pager's current layout height, not
                            // from a fixed size.
                            ValueAnimator animator = ValueAnimator.ofInt(viewPager.getLayoutParams().height,
                                    AutoSizeUtils.dp2px(headerView.getContext(), 63));
                            animator.addUpdateListener(new PagerHeightAnimatorListener(FarmLandThematicTool.this, viewPager));
                            animator.setDuration(300);
                            animator.start();
                        }
                    } else {
                        if (!expanded) {
                            expanded = true;
                            // Expand all pages
                            for (CardFragment page : fragmentPages.pages) {
                                page.expand();
                                // Only pages whose userVisible flag is set refetch their data
                                // here.
                                if (page.userVisible) {
                                    page.onActivityReady(activity);
                                }
                            }
                            ValueAnimator animator = ValueAnimator.ofInt(viewPager.getLayoutParams().height,
                                    AutoSizeUtils.dp2px(headerView.getContext(), 250));
                            animator.addUpdateListener(new PagerHeightAnimatorListener(FarmLandThematicTool.this, viewPager));
                            animator.setDuration(300);
                            animator.start();
                        }
                    }
                }
            });
        }
    }

    /**
     * 初始化ViewPager包含的页面
     */
    public final void initTabs() {
        LegendFragment legendFragment = new LegendFragment();
        fragmentPages.pages.add(legendFragment);
        FarmLandTotalFragment farmLandTotalFragment = new FarmLandTotalFragment(this);
        fragmentPages.pages.add(farmLandTotalFragment);
        BuildTotalFragment buildTotalFragment = new BuildTotalFragment(this);
        fragmentPages.pages.add(buildTotalFragment);
        ProjectStatisticsFragment projectStatisticsFragment = new ProjectStatisticsFragment(this);
        fragmentPages.pages.add(projectStatisticsFragment);
    }

    @Override
    public void onToolActivated(IToolView tool) {
        // Selection is switched on and both listeners are registered before the initial selection
        // below, so its result reaches selectSetChanged.
        selectionActive = true;
        // 注册点击事件监听器
        activity.toolState.listeners.add(this);
        // 注册完选择集的监听器
        activity.mapViewListener.eventDispatcher.listeners.add(this);
        // 重新初始化选择集
        String shengyu = "省域";
        String djy = "地市域";
        // Selection queries are built over the layers named 地市域 and 省域.
        SelectSetting setting = new SelectSetting(false, true, true, activity.mapViewListener.createQueryLayers(djy, shengyu));
        selectionMapView.initSelection(setting);
        // 显示屏幕顶部提示文字
        activity.showTopMessage("单击屏幕检索数据");
        // 缩放到
        LatLng center = new LatLng(33.254618, 113.757996);
        // The map jumps to the fixed center at zoom 5 and is then also animated there. Only when
        // the animation finishes is the center converted to a screen point and selected, so an
        // area is chosen without a tap.
        mapView.moveToLocation(center.getLatitude(), center.getLongitude(), 5.0);
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(center, 5);
        selectionMapView.getMapBoxMap().animateCamera(update, new MapboxMap.CancelableCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onFinish() {
                // The projection is read after the camera settles, so the screen point matches the
                // final camera position.
                PointF pointF = selectionMapView.getMapBoxMap().getProjection().toScreenLocation(center);
                selectionMapView.selectFeatureByPoint(pointF, null);
            }
        });
    }

    /**
     * selectionActive is cleared and both listeners are removed before the panel is torn down, so
     * no late selection reopens it.
     */
    @Override
    public void onToolDeactivated(IToolView tool) {
        // 记录未开启检索功能
        selectionActive = false;
        // 点击事件
        activity.toolState.listeners.remove(this);
        // 选择集
        activity.mapViewListener.eventDispatcher.listeners.remove(this);
        // 移除飘窗
        if (panelShown) {
            // Slides the panel from its current bottom margin to minus its measured height, fully
            // below the bottom edge; e.g. a 300px tall panel ends at -300. The view is removed
            // from the tool manager only when the slide ends.
            int height = SizeUtils.getMeasuredHeight(bottomBinding.getRoot());
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottomBinding.getRoot().getLayoutParams();
            int end = -height;
            ValueAnimator animator = ValueAnimator.ofInt(params.bottomMargin, end);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (Integer) animation.getAnimatedValue();
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottomBinding.getRoot().getLayoutParams();
                    params.bottomMargin = value;
                    bottomBinding.getRoot().setLayoutParams(params);
                }
            });
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    toolManager.removeView(bottomBinding.getRoot());
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.setDuration(300);
            hideAnimator = animator;
            animator.start();
            // panelShown turns false at once, not when the slide ends, so a selection made during
            // the slide takes the show path and cancels this animator.
            panelShown = false;
        }
        // 清掉图标
        mapView.getMarkerViewManager().removeAllMarker();
        // 清掉之前的高标准农田图层
        mapView.getStyleLayerManager().removeLayer("thematic_farm_land");
        // The selection and its rendering are cleared after the marker and layer removal.
        selectionMapView.clearSelectSetAndRender();
        // 清理顶部提示
        activity.clearTopMessage();
    }

    @Override
    public boolean onMapClick(LatLng point) {
        if (selectionActive) {
            // 屏幕点
            PointF screenPoint = selectionMapView.getMapBoxMap().getProjection().toScreenLocation(point);
            // 检索
            selectionMapView.selectFeatureByPoint(screenPoint, null);
        }
        return false;
    }

    @Override
    public void selectSetChanged() {
        if (selectionActive) {
            Map<String, FeatureSet> selectionSet = selectionMapView.getSelectSet();
            if (!selectionSet.isEmpty()) {
                // Only the first key of the selection map and the first feature in its set are
                // used.
                String qaqy = selectionSet.keySet().iterator().next();
                FeatureSet set = selectionSet.get(qaqy);
                List<Feature> features = set.features();
                if (features != null && !features.isEmpty()) {
                    Feature feature = features.get(0);
                    String qhdm = feature.getStringProperty("qhdm");
                    String qhmc = feature.getStringProperty("qhmc");
                    selectedCode = qhdm;
                    // 计算中心点需要用到
                    Geometry geometry = feature.geometry();
                    // The geometry's center point is passed to FarmLandMarkerCallback together
                    // with the layer and the code.
                    Point point = (Point) Transformation.geoJson2CenterPoint(geometry);
                    // 绘制可视化图
                    if (!TextUtils.isEmpty(qhdm)) {
                        // Only codes of up to 4 characters build a layer, show the panel and make
                        // the request; longer codes only update selectedCode. A 4-character code
                        // takes the 县域 layer as its source, and any shorter code takes 地市域.
                        if (qhdm.length() <= 4) {
                            // 移除之前的图层
                            mapView.getStyleLayerManager().removeLayer("thematic_farm_land");
                            String layerId;
                            if (qhdm.length() == 4) {
                                layerId = "县域";
                            } else if (qhdm.length() == 2) {
                                layerId = "地市域";
                            } else {
                                layerId = "地市域";
                            }
                            String sourceId = mapView.getStyleLayerManager().getSourceIdByLayerId(layerId);
                            mapView.getStyleLayerManager().getSource(sourceId);
                            // The fill layer reuses the chosen layer's source and source-layer id,
                            // so it draws the same features. It is handed to
                            // FarmLandMarkerCallback and not added to the map here.
                            FillLayer layer = new FillLayer("thematic_farm_land", sourceId);
                            // 要设置sourceLayer
                            Layer sourceLayerId = mapView.getStyleLayerManager().getLayer(layerId);
                            String id = mapView.getStyleLayerManager().getSourceLayerId(sourceLayerId);
                            layer.setSourceLayer(id);
                            // If the panel is already shown, the cards and pager are only expanded,
                            // and the visible ones reload for the new code.
                            if (panelShown) {
                                // The pager height animates back to 250dp only when it was
                                // collapsed; the pages are expanded and the visible ones reloaded
                                // in either case.
                                if (!expanded) {
                                    expanded = true;
                                    ValueAnimator pagerAnimator = ValueAnimator.ofInt(bottomBinding.viewPager.getLayoutParams().height,
                                            AutoSizeUtils.dp2px(activity, 250));
                                    pagerAnimator.addUpdateListener(new PagerHeightAnimatorListener(this, bottomBinding.viewPager));
                                    pagerAnimator.setDuration(300);
                                    pagerAnimator.start();
                                }
                                for (CardFragment fragment : fragmentPages.pages) {
                                    fragment.expand();
                                    if (fragment.userVisible) {
                                        fragment.onActivityReady(activity);
                                    }
                                }
                            } else {
                                // Cancelling a slide-out that is still running also fires its
                                // onAnimationEnd, which removes the root view, so the addView
                                // below starts from a detached view.
                                if (hideAnimator != null) {
                                    hideAnimator.cancel();
                                }
                                panelShown = true;
                                bottomBinding.viewPager.setCurrentItem(0);
                                // The new params put the panel at minus its measured height, just
                                // below the screen, and the animator then raises the bottom margin
                                // to 32dp, e.g. from -600px up to 32dp.
                                int height = SizeUtils.getMeasuredHeight(bottomBinding.getRoot());
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                                        (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                params.bottomMargin = -height;
                                toolManager.addView(bottomBinding.getRoot(), params);
                                ValueAnimator animator = ValueAnimator.ofInt(params.bottomMargin,
                                        AutoSizeUtils.dp2px(activity, 32));
                                animator.addUpdateListener(new BottomMarginAnimatorListener(this));
                                animator.setDuration(300);
                                animator.start();
                            }
                            // 请求与高标准农田相关的
                            IApplication app = RegisterAppConstant.getIApplication("com.quavefen.mapbase.MapApplication");
                            NetworkHelper.getInstance().getRequestHandler(app).buildRequest(IThematicApiProxy.class)
                                    .getFarmLandMarkerBean(selectedCode)
                                    .callBack(new FarmLandMarkerCallback(this, layer, qhdm, point))
                                    .request();
                        }
                    }
                }
            } else {
                // An empty selection only shows a toast. The panel and the previous selectedCode
                // stay as they were.
                ToastUtils.showShort("所选位置未找到查询结果");
            }
        }
    }
}
