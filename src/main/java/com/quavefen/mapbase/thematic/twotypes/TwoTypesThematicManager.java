/*
 * Runs the two-types thematic map tool. While the tool is active, each region selection becomes a
 * data query, a five-card bottom panel is shown, and TwoTypesMarkerCallback draws the markers and
 * the fill layer from the response. onToolActivated registers the manager with the activity's tool
 * state and map event dispatcher, sets up selection, and selects at a fixed start point.
 * onMapClick feeds taps into the selection, and selectSetChanged reacts to the resulting select
 * set. onToolDeactivated undoes all of this. The panel state lives in expanded, panelShown and
 * hideAnimator, which are shared with the card header clicks and the animator listeners.
 */
package com.quavefen.mapbase.thematic.twotypes;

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
import com.mapbox.mapboxsdk.style.layers.FillLayer;
import com.mapbox.mapboxsdk.style.layers.Layer;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TwoTypesThematicManager implements ToolViewListener, MapEventListener, SelectSetListener {

    public MapActivity activity;
    public GMapView mapView;
    /**
     * Refers to the same map view as mapView. The select set, the selection calls and the screen
     * projections all go through this field.
     */
    public GMapView selectMapView;
    public final ToolManager toolManager;

    /**
     * Fill colours for the four dkmjm bands used by TwoTypesMarkerCallback, ordered from the
     * smallest area to the largest.
     */
    public static final int COLOR_LEVEL_1 = Color.parseColor("#EFE0CD");
    public static final int COLOR_LEVEL_2 = Color.parseColor("#E3C8A4");
    public static final int COLOR_LEVEL_3 = Color.parseColor("#CB9A59");
    public static final int COLOR_LEVEL_4 = Color.parseColor("#B8741A");

    public final CardPagerAdapter<CardFragment> pagerAdapter;

    public MapBottomViewpagerBinding binding;

    public PagerScaleEffect pageChangeListener;

    /**
     * True when the cards are at full height (250dp), false when they are collapsed to 63dp. It
     * starts as true.
     */
    public boolean expanded = true;

    /**
     * True once the panel has been added to the tool manager and slid up. The hide path clears it
     * as soon as the slide-out starts, not when it ends.
     */
    public boolean panelShown = false;

    /**
     * The most recent slide-out animation, kept so that showing the panel again can cancel it
     * first.
     */
    private ValueAnimator hideAnimator;

    /**
     * Gates onMapClick and selectSetChanged. It is true only between tool activation and
     * deactivation.
     */
    public boolean selecting;

    /**
     * Whole-number format shared with TwoTypesMarkerCallback for its area labels.
     */
    public DecimalFormat decimalFormat = new DecimalFormat("0");

    public TwoTypesThematicManager(MapActivity activity) {
        this.activity = activity;
        mapView = activity.mapViewListener.mapView;
        selectMapView = mapView;
        toolManager = activity.getToolManager();
        pagerAdapter = new CardPagerAdapter<CardFragment>(activity.getSupportFragmentManager(), AutoSizeUtils.dp2px(activity, 2));
        // Pages must exist before the pager receives the adapter and before the loop below
        // attaches header listeners to them.
        initPages();
        binding = MapBottomViewpagerBinding.inflate(activity.getLayoutInflater());
        binding.viewPager.setAdapter(pagerAdapter);
        pageChangeListener = new PagerScaleEffect(binding.viewPager, pagerAdapter);
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
        // Enabling the scale effect is posted to run later on the main thread rather than during
        // construction.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                pageChangeListener.setEffectEnabled(true);
            }
        });
        // Any card's header toggles the whole panel. Collapsing calls collapse() on every card and
        // animates the pager to 63dp. Expanding calls expand() on every card, calls
        // onActivityReady on cards with userVisible set, and animates back to 250dp. Both
        // directions take 300 ms and start from the current height.
        for (CardFragment fragment : pagerAdapter.getPages()) {
            fragment.setClickListener(new CardFragment.CardClickListener() {
                @Override
                public void onHeaderClick(View v, CardFragment fragment) {
                    ViewPager viewPager = binding.viewPager;
                    if (expanded) {//正在展开，切换为收起
                        if (expanded) {
                            expanded = false;
                            for (CardFragment fg : pagerAdapter.pages) {
                                fg.collapse();
                            }
                            ValueAnimator heightAnim = ValueAnimator.ofInt(viewPager.getLayoutParams().height, AutoSizeUtils.dp2px(v.getContext(), 63));
                            heightAnim.addUpdateListener(new ViewPagerHeightAnimatorListener(TwoTypesThematicManager.this, viewPager));
                            heightAnim.setDuration(300);
                            heightAnim.start();
                        }
                    } else {//正在收起，切换为展开
                        if (!expanded) {
                            expanded = true;
                            for (CardFragment fg : pagerAdapter.pages) {
                                fg.expand();
                                if (fg.userVisible) {
                                    fg.onActivityReady(activity);
                                }
                            }
                            ValueAnimator heightAnim = ValueAnimator.ofInt(viewPager.getLayoutParams().height, AutoSizeUtils.dp2px(v.getContext(), 250));
                            heightAnim.addUpdateListener(new ViewPagerHeightAnimatorListener(TwoTypesThematicManager.this, viewPager));
                            heightAnim.setDuration(300);
                            heightAnim.start();
                        }
                    }
                }
            });
        }
    }

    /**
     * Sets the fixed card order: legend, area total, functional zone, protection zone, then other
     * info. The pager shows the cards in this order, and the legend card's "1/5" header relies on
     * there being five.
     */
    public final void initPages() {
        CardPagerAdapter<CardFragment> adapter = pagerAdapter;
        TwoTypesLegendFragment fragment_legend = new TwoTypesLegendFragment();
        adapter.pages.add(fragment_legend);
        AreaTotalFragment fragment_area_total = new AreaTotalFragment(this);
        adapter.pages.add(fragment_area_total);
        FunctionalZoneFragment fragment_zone = new FunctionalZoneFragment(this);
        adapter.pages.add(fragment_zone);
        ProtectionZoneFragment fragment_protection = new ProtectionZoneFragment(this);
        adapter.pages.add(fragment_protection);
        OtherInfoFragment fragment_element = new OtherInfoFragment(this);
        adapter.pages.add(fragment_element);
    }
    @Override
    public void onToolDeactivated(IToolView view) {
        selecting = false;
        activity.toolState.listeners.remove(this);
        activity.mapViewListener.eventDispatcher.listeners.remove(this);
        if (panelShown) {
            int height = SizeUtils.getMeasuredHeight(binding.getRoot());
            // Animates the bottom margin from its current value (32dp after a full show) down to
            // minus the panel's measured height, which moves the panel below the bottom edge.
            ValueAnimator animator = ValueAnimator.ofInt(((RelativeLayout.LayoutParams) binding.getRoot().getLayoutParams()).bottomMargin, -height);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.getRoot().getLayoutParams();
                    params.bottomMargin = value;
                    binding.getRoot().setLayoutParams(params);
                }
            });
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // The view leaves the tool manager only after the slide finishes.
                    toolManager.removeView(binding.getRoot());
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            animator.setDuration(300);
            hideAnimator = animator;
            animator.start();
            // Cleared at the start of the slide, so a selection made during the slide-out takes
            // the show path, which cancels hideAnimator.
            panelShown = false;
        }
        mapView.getMarkerViewManager().removeAllMarker();
        // The same id that selectSetChanged gives to the fill layer.
        mapView.getStyleLayerManager().removeLayer("thematic_farm_land");
        selectMapView.clearSelectSetAndRender();
        activity.clearTopMessage();
    }

    @Override
    public void selectSetChanged() {
        if (selecting) {
            Map<String, FeatureSet> selectedSet = selectMapView.getSelectSet();
            if (!selectedSet.isEmpty()) {
                String firstLayer = selectedSet.keySet().iterator().next();
                FeatureSet features = selectedSet.get(firstLayer);
                List<Feature> features1 = features.features();
                if (features1 != null && !features1.isEmpty()) {
                    Feature feature = features1.get(0);
                    String qhdm = feature.getStringProperty("qhdm");
                    feature.getStringProperty("qhmc");
                    // Stored in a field and sent below as the query parameter.
                    selectedCode = qhdm;
                    Point centerPoint = (Point) Transformation.geoJson2CenterPoint(feature.geometry());
                    if (!TextUtils.isEmpty(qhdm)) {
                        if (qhdm.length() <= 4) {
                            // The old layer must be removed before the callback adds a new one,
                            // because a Mapbox style does not accept two layers with the same id.
                            mapView.getStyleLayerManager().removeLayer("thematic_farm_land");
                            String nextLayerId;
                            // A four-character code colours features of the 县域 layer; a shorter
                            // code colours those of 地市域. In both cases the new fill layer reuses
                            // that layer's source and source layer.
                            if (qhdm.length() == 4) nextLayerId = "县域";
                            else nextLayerId = "地市域";
                            String sourceId = mapView.getStyleLayerManager().getSourceIdByLayerId(nextLayerId);
                            mapView.getStyleLayerManager().getSource(sourceId);
                            FillLayer fillLayer = new FillLayer("thematic_farm_land", sourceId);
                            Layer originLayer = mapView.getStyleLayerManager().getLayer(nextLayerId);
                            fillLayer.setSourceLayer(mapView.getStyleLayerManager().getSourceLayerId(originLayer));

                            // If the panel is already up, it is re-expanded when collapsed, and
                            // every card is expanded, with onActivityReady called on the visible
                            // ones.
                            if (panelShown) {
                                if (!expanded) {
                                    expanded = true;
                                    ValueAnimator expandAnim = ValueAnimator.ofInt(binding.viewPager.getLayoutParams().height, AutoSizeUtils.dp2px(activity, 250));
                                    expandAnim.addUpdateListener(new ViewPagerHeightAnimatorListener(TwoTypesThematicManager.this, binding.viewPager));
                                    expandAnim.setDuration(300);
                                    expandAnim.start();
                                }
                                for (CardFragment fragment : pagerAdapter.pages) {
                                    fragment.expand();
                                    if (fragment.userVisible) {
                                        fragment.onActivityReady(activity);
                                    }
                                }
                            } else {
                                // If the panel is not up, any slide-out is stopped and the pager
                                // resets to the legend card. The panel is added with its bottom
                                // margin set to minus its measured height so it starts off screen,
                                // then animated up to 32dp.
                                if (hideAnimator != null) hideAnimator.cancel();
                                panelShown = true;
                                //展示面板
                                binding.viewPager.setCurrentItem(0);
                                int height = SizeUtils.getMeasuredHeight(binding.getRoot());
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                params.bottomMargin = -height;
                                toolManager.addView(binding.getRoot(), params);
                                ValueAnimator heightAnim = ValueAnimator.ofInt(params.bottomMargin, AutoSizeUtils.dp2px(activity, 32));
                                heightAnim.addUpdateListener(new BottomMarginAnimatorListener(TwoTypesThematicManager.this));
                                heightAnim.setDuration(300);
                                heightAnim.start();
                            }

                            // The network helper needs the application registered under this class
                            // name. The response goes to TwoTypesMarkerCallback together with the
                            // new fill layer, the code and the feature's centre.
                            IApplication iApplication = RegisterAppConstant.getIApplication("com.quavefen.mapbase.MapApplication");

                                    NetworkHelper.getInstance().getRequestHandler(iApplication)
                                            .buildRequest(IThematicApiProxy.class)
                                            .getTwoTypesAreaMarkerBean(selectedCode)
                                            .callBack(new TwoTypesMarkerCallback(this, fillLayer, qhdm, centerPoint))
                                            .request();
                        }
                    }
                }
            } else {
                ToastUtils.showShort("所选位置未找到查询结果");
            }
        }
    }
    /**
     * Region code of the last selection that triggered a query. It is written in selectSetChanged
     * just before the request.
     */
    public String selectedCode;

    @Override
    public void onToolActivated(IToolView view) {
        selecting = true;

        activity.toolState.listeners.add(this);
        activity.mapViewListener.eventDispatcher.listeners.add(this);
        String[] layers = activity.mapViewListener.createQueryLayers("地市域", "省域");
        selectMapView.initSelection(new SelectSetting(false, true, true, layers));
        activity.showTopMessage("单击屏幕检索数据");
        LatLng target = new LatLng(33.254618,113.757996);
        mapView.moveToLocation(target.getLatitude(), target.getLongitude(), 5.0d);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(target, 5);
        // When the animated camera move to the same target finishes, the feature under the
        // target's screen position is selected just as a tap there would be. This brings up a
        // selection without any user input.
        selectMapView.getMapBoxMap().animateCamera(cameraUpdate, new MapboxMap.CancelableCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onFinish() {
                PointF point = selectMapView.getMapBoxMap().getProjection().toScreenLocation(target);
                selectMapView.selectFeatureByPoint(point, null);
            }
        });
    }

    @Override
    public boolean onMapClick(LatLng point) {
        if (selecting) {
            PointF screen = selectMapView.getMapBoxMap().getProjection().toScreenLocation(point);
            selectMapView.selectFeatureByPoint(screen, null);
        }
        return false;
    }
}
