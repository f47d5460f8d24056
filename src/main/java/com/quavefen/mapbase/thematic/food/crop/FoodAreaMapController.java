/*
 * Runs the food-crop thematic map tool. Activating it registers this controller for tool and map
 * events, sets up feature selection, and moves to a fixed centre, where it selects the region
 * under that point. Each selection (the initial one or one from a map click) takes the first
 * selected feature and prepares a fill layer from its region code. It then slides in the bottom
 * card pager, or re-expands it, and requests area data; FoodAreaQueryCallback colours and adds the
 * layer. Deactivating slides the panel out and clears markers, the layer and the selection. The
 * flags selecting, panelShown and expanded, plus selectedCode, are shared with the header
 * listener, the callbacks and the card pages.
 */
package com.quavefen.mapbase.thematic.food.crop;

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
import com.quavefen.mapbase.api.IThematicApiProxy;
import com.quavefen.mapbase.card.CardFragment;
import com.quavefen.mapbase.card.CardPagerAdapter;
import com.quavefen.mapbase.card.PagerScaleEffect;
import com.quavefen.mapbase.databinding.MapBottomViewpagerBinding;
import com.quavefen.mapbase.feature.MapPresenter;
import com.quavefen.mapbase.event.MapEventListener;
import com.quavefen.mapbase.event.SelectSetListener;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.tools.ToolViewListener;
import com.quavefen.mapbase.widget.NoScrollViewPager;
import com.quavefen.mapframe.core.maps.GMapView;
import com.quavefen.mapframe.core.select.SelectSetting;
import com.quavefen.mapframe.core.util.FeatureSet;
import com.quavefen.mapframe.core.util.Transformation;
import com.quavefen.mapframe.ui.manager.ToolManager;
import com.quavefen.mapframe.ui.view.IToolView;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.style.layers.FillLayer;
import com.mapbox.mapboxsdk.style.layers.Layer;

import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class FoodAreaMapController implements ToolViewListener
        , MapEventListener
        , SelectSetListener
{
    /**
     * Hosts the bottom panel: the panel is added to it when a selection shows the panel and
     * removed when the hide animation ends.
     */
    public final ToolManager toolManager;
    public GMapView mapView;
    /**
     * Set to the same instance as mapView in the constructor; every selection call goes through
     * this reference.
     */
    public GMapView selectMapView;
    /**
     * True while the pager is at full height (250dp) and false when it is collapsed to the 63dp
     * header height.
     */
    public boolean expanded = true;
    public MapActivity activity;
    /**
     * True from activation until deactivation; map clicks and selection changes are ignored while
     * it is false.
     */
    public boolean selecting;
    /**
     * Records whether the panel is currently added and shown. It decides whether a new selection
     * slides the panel in or only re-expands it.
     */
    public boolean panelShown = false;
    public MapBottomViewpagerBinding bottomBinding;
    public final CardPagerAdapter<CardFragment> pagerAdapter;
    public PagerScaleEffect pageChangeListener;
    /**
     * Kept so that a selection during slide-out can cancel it. Cancelling also fires its end
     * callback, which removes the panel just before the selection adds it again.
     */
    private ValueAnimator hideAnimator;

    public FoodAreaMapController(MapActivity activity) {
        this.activity = activity;
        mapView = activity.mapViewListener.mapView;
        selectMapView = mapView;
        toolManager = activity.getToolManager();
        pagerAdapter = new CardPagerAdapter<CardFragment>(activity.getSupportFragmentManager(), AutoSizeUtils.dp2px(activity, 2));
        // The pages must exist before the adapter is attached and before the loop below, because
        // click listeners are set only on the pages present at this point.
        createPages();

        bottomBinding = MapBottomViewpagerBinding.inflate(activity.getLayoutInflater());
        bottomBinding.viewPager.setAdapter(pagerAdapter);
        pageChangeListener = new PagerScaleEffect(this.bottomBinding.viewPager, this.pagerAdapter);
        this.bottomBinding.viewPager.addOnPageChangeListener(this.pageChangeListener);
        this.bottomBinding.viewPager.setIOnTouchListener(new CropTouchListener(this));
        //让页面切换动画在界面创建完再显示
        this.bottomBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                pageChangeListener.setEffectEnabled(true);
            }
        });
        // Stored in a final local because inside the anonymous listener, this refers to the
        // listener, not the controller.
        final FoodAreaMapController controller = this;
        for (CardFragment page : pagerAdapter.getPages()) {
            page.setClickListener(new CardFragment.CardClickListener() {
                @Override
                public void onHeaderClick(View headerView, CardFragment fragment) {
                    ViewPager pager = controller.bottomBinding.viewPager;
                    // A header click toggles the whole pager. Collapsing shrinks every page and
                    // animates the height to 63dp. Expanding restores every page and animates back
                    // to 250dp.
                    if (controller.expanded) {
                        if (controller.expanded) {
                            controller.expanded = false;
                            for (CardFragment page : controller.pagerAdapter.pages) {
                                page.collapse();
                            }

                            // Starts from the pager's current layout height, so a click during a
                            // running animation continues from where the height is now; for
                            // example it goes from 250dp down to 63dp over 300 ms.
                            ValueAnimator animator = ValueAnimator.ofInt(pager.getLayoutParams().height, AutoSizeUtils.dp2px(headerView.getContext(), 63));
                            animator.addUpdateListener(new PagerHeightUpdater(controller, pager));
                            animator.setDuration(300);
                            animator.start();
                        }
                    } else {
                        if (!controller.expanded) {
                            controller.expanded = true;
                            for (CardFragment page : controller.pagerAdapter.pages) {
                                page.expand();
                                // Only pages flagged userVisible are reloaded; for the statistics
                                // page, that reload issues its data request.
                                if (page.userVisible)
                                    page.onActivityReady(controller.activity);
                            }
                            ValueAnimator animator = ValueAnimator.ofInt(pager.getLayoutParams().height, AutoSizeUtils.dp2px(headerView.getContext(), 250));
                            animator.addUpdateListener(new PagerHeightUpdater(controller, pager));
                            animator.setDuration(300);
                            animator.start();
                        }
                    }
                }
            });
        }
    }

    /**
     * Adding order sets the pager positions: legend, totals, the three metric pages titled 3/6 to
     * 5/6, then the area statistics page titled 6/6. All the statistics pages use the fixed year
     * "2020".
     */
    public final void createPages() {
        pagerAdapter.pages.add(new FoodCropLegendFragment());
        pagerAdapter.pages.add(new FoodCropTotalFragment(this));
        pagerAdapter.pages.add(new FoodStatisticsFragment(this, "播种面积统计(3/6)","area","2020"));
        pagerAdapter.pages.add(new FoodStatisticsFragment(this, "产量统计(4/6)", "yield","2020"));
        pagerAdapter.pages.add(new FoodStatisticsFragment(this, "产值统计(5/6)", "output","2020"));
        pagerAdapter.pages.add(new FoodAreaStatisticsFragment(this));
    }

    @Override
    public void onToolActivated(IToolView toolView) {
        // Set before registering so that the selection triggered at the end of the camera
        // animation is accepted.
        selecting = true;
        this.activity.toolState.listeners.add(this);
        this.activity.mapViewListener.eventDispatcher.listeners.add(this);
        // Selection queries only the two named vector layers.
        String[] vecLayerNames = this.activity.mapViewListener.createQueryLayers("地市域", "省域");
        SelectSetting setting = new SelectSetting(false, true, true, vecLayerNames);
        this.selectMapView.initSelection(setting);
        this.activity.showTopMessage("单击屏幕检索数据");
        // 当进入该专题地图时，将定位到该地理范围
        final LatLng center = new LatLng(33.254618, 113.757996);
        // Jumps straight to the centre at zoom 5, then animates to the same target so that the
        // callback below runs once the camera has settled.
        mapView.moveToLocation(center.getLatitude(), center.getLongitude(), 5.0);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(center, 5);
        selectMapView.getMapBoxMap().animateCamera(cameraUpdate, new MapboxMap.CancelableCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onFinish() {
                // Converts the fixed centre to a screen point because selection works in screen
                // coordinates. If the animation is cancelled, no initial selection is made.
                PointF screen = selectMapView.getMapBoxMap().getProjection().toScreenLocation(center);
                selectMapView.selectFeatureByPoint(screen, null);
            }
        });
    }

    @Override
    public void onToolDeactivated(IToolView toolView) {
        selecting = false;
        this.activity.toolState.listeners.remove(this);
        this.activity.mapViewListener.eventDispatcher.listeners.remove(this);
        // The panel slides down to a negative margin equal to its measured height, which puts it
        // fully below the bottom edge. It is removed from toolManager only when the animation
        // ends.
        if (panelShown) {
            int height = SizeUtils.getMeasuredHeight(bottomBinding.getRoot());
            ValueAnimator animator = ValueAnimator.ofInt(((RelativeLayout.LayoutParams) bottomBinding.getRoot().getLayoutParams()).bottomMargin, -height);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int mergin = (int) animation.getAnimatedValue();
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bottomBinding.getRoot().getLayoutParams();
                    lp.bottomMargin = mergin;
                    bottomBinding.getRoot().setLayoutParams(lp);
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
            // Cleared right away rather than at animation end, so a selection during slide-out
            // takes the show path and cancels hideAnimator.
            panelShown = false;
        }
        // These cleanup steps run whether or not the panel was shown.
        mapView.getMarkerViewManager().removeAllMarker();
        mapView.getStyleLayerManager().removeLayer("thematic_food_crop");
        selectMapView.clearSelectSetAndRender();
        activity.clearTopMessage();
    }

    @Override
    public boolean onMapClick(LatLng point) {
        // Only converts the tapped point to screen coordinates and asks for a selection there. It
        // always returns false.
        if (selecting) {
            PointF screen = selectMapView.getMapBoxMap().getProjection().toScreenLocation(point);
            selectMapView.selectFeatureByPoint(screen, null);
        }
        return false;
    }

    /**
     * The region code of the most recent selected feature. It is stored before the length check,
     * so a code that is then rejected still becomes the code the statistics page queries.
     */
    public String selectedCode;

    @Override
    public void selectSetChanged() {
        if (!this.selecting)
            return;
        Map<String, FeatureSet> selectSet = this.selectMapView.getSelectSet();
        if (selectSet.isEmpty()) {
            ToastUtils.showShort("所选位置未找到查询结果");
            return;
        }
        // Only the first set, in the map's key iteration order, and only its first feature are
        // used.
        String[] keys = selectSet.keySet().toArray(new String[0]);
        FeatureSet featureSet = selectSet.get(keys[0]);
        List<Feature> features = featureSet.features();
        if (features == null || features.isEmpty()) {
            return;
        }
        Feature feature = features.get(0);
        String qhdm = feature.getStringProperty("qhdm");
        String qhmc = feature.getStringProperty("qhmc");
        selectedCode = qhdm;
        Point center = (Point) Transformation.geoJson2CenterPoint(feature.geometry());
        //根据图层id获取source和source layer id,再创建专题图图层
        if (TextUtils.isEmpty(qhdm) || qhdm.length() > 4) {
            return;
        }

        // 先移除上一次的图层
        mapView.getStyleLayerManager().removeLayer("thematic_food_crop");
        // The source layer is picked by code length: a 4-character code uses the "县域" layer's
        // source, and any shorter code uses the "地市域" layer's source.
        String layerId = qhdm.length() == 4 ? "县域" : "地市域";
        String sourceId = mapView.getStyleLayerManager().getSourceIdByLayerId(layerId);
        mapView.getStyleLayerManager().getSource(sourceId);
        // The fixed id lets the removal above drop the previous thematic layer. The layer is not
        // added here; FoodAreaQueryCallback adds it after setting its colours.
        FillLayer fillLayer = new FillLayer("thematic_food_crop", sourceId);
        Layer layer = mapView.getStyleLayerManager().getLayer(layerId);
        String sourceLayerId = mapView.getStyleLayerManager().getSourceLayerId(layer);
        fillLayer.setSourceLayer(sourceLayerId);
        if (!panelShown) {
            // Cancelling a pending slide-out runs its end callback, which removes the panel, so
            // the addView below never meets a view that is already attached.
            if (hideAnimator != null) {
                hideAnimator.cancel();
                hideAnimator = null;
            }
            panelShown = true;
            bottomBinding.viewPager.setCurrentItem(0);
            int height = SizeUtils.getMeasuredHeight(bottomBinding.getRoot());
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // Starting at minus the measured height hides the panel just below the bottom edge.
            // For example, with a height of 300px the margin animates from -300 to 32dp in pixels.
            lp.bottomMargin = -height;
            toolManager.addView(bottomBinding.getRoot(), lp);
            ValueAnimator animator = ValueAnimator.ofInt(lp.bottomMargin, AutoSizeUtils.dp2px(activity, 32));
            animator.addUpdateListener(new BottomMarginUpdater(this));

            animator.setDuration(300);
            animator.start();

        } else {
            // When the panel is already shown, a new selection forces it back to full height and
            // refreshes the visible pages so they pick up the new selectedCode.
            if (!expanded) {
                expanded = true;
                ValueAnimator pagerAnimator = ValueAnimator.ofInt(bottomBinding.viewPager.getLayoutParams().height, AutoSizeUtils.dp2px(activity, 250));
                pagerAnimator.addUpdateListener(new PagerHeightUpdater(this, bottomBinding.viewPager));
                pagerAnimator.setDuration(300);
                pagerAnimator.start();
            }
            for (CardFragment page : pagerAdapter.pages) {
                page.expand();
                if (page.userVisible) {
                    page.onActivityReady(this.activity);
                }
            }
        }

        MapPresenter presenter = this.activity.getPresenter();
        // Requests the area figures for the selected code and the fixed year. The callback
        // receives the prepared layer, the code and the feature centre.
        presenter.requestHandler.buildRequest(IThematicApiProxy.class)
                .getFoodAreaBeans(qhdm, "2020")
                .callBack(new FoodAreaQueryCallback(this,fillLayer,qhdm,center)).request();

    }

    /**
     * Colour classes used by FoodAreaQueryCallback: values below 300, below 600, below 1000, and
     * 1000 or more.
     */
    public static final int COLOR_LIGHTEST = Color.parseColor("#FFEEDD");
    public static final int COLOR_LIGHT = Color.parseColor("#FACD91");
    public static final int COLOR_MEDIUM = Color.parseColor("#F59A23");
    public static final int COLOR_DARK = Color.parseColor("#B8741A");




}
