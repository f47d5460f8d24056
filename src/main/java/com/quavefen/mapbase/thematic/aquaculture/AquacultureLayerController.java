/*
 * Drives an aquaculture thematic map tool. While the tool is active, a map tap or the initial
 * centred selection picks a district feature. selectSetChanged then slides a bottom ViewPager
 * panel of six cards into view and requests the lower administrative areas of that district, which
 * are drawn in a fresh fill layer. Tapping any card header collapses the panel to a strip or
 * expands it again, and the shared expanded and panelShown flags keep the animations and pages in
 * step. Deactivation unregisters the listeners, slides the panel out and clears the thematic
 * layer, markers and selection.
 */
package com.quavefen.mapbase.thematic.aquaculture;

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
import com.quavefen.mapbase.api.IThematicApiProxy;
import com.quavefen.mapbase.databinding.MapBottomViewpagerBinding;
import com.quavefen.mapbase.feature.MapPresenter;
import com.quavefen.mapbase.feature.ThematicAreaCallback;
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
import com.quavefen.mapframe.ui.manager.ToolManager;
import com.quavefen.mapframe.ui.view.IToolView;
import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.style.layers.FillLayer;

import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class AquacultureLayerController implements ToolViewListener, MapEventListener, SelectSetListener {

    public GMapView mapView;
    public MapActivity mapActivity;
    public final ToolManager toolManager;

    public MapBottomViewpagerBinding binding;
    public final CardPagerAdapter<CardFragment> pagerAdapter;
    /**
     * Tracks whether the pager sits at its 250dp expanded height rather than the 63dp collapsed
     * one; header taps and each new selection while the panel is up read and flip it.
     */
    public boolean expanded = true;
    /**
     * True from the moment the slide-in starts until deactivation begins the slide-out, so a
     * second selection takes the reload branch instead of adding the view again.
     */
    public boolean panelShown = false;
    /**
     * Kept so that a selection arriving during the slide-out can cancel it before the panel is
     * added back.
     */
    private ValueAnimator hideAnimator;

    public PagerScaleEffect pageChangeListener;

    public AquacultureLayerController(MapActivity activity) {
        mapActivity = activity;
        mapView = activity.mapViewListener.mapView;
        toolManager = activity.getToolManager();

        pagerAdapter = new CardPagerAdapter<>(activity.getSupportFragmentManager(), AutoSizeUtils.dp2px(activity, 2.0F));

        // Must run before the pager gets the adapter and before the header listeners are attached
        // below, since both work on the pages this fills in.
        initPages();
        binding = MapBottomViewpagerBinding.inflate(mapActivity.getLayoutInflater());
        binding.viewPager.setAdapter(pagerAdapter);
        pageChangeListener = new PagerScaleEffect(binding.viewPager, pagerAdapter);

        binding.viewPager.addOnPageChangeListener(pageChangeListener);
        // Scaling is switched on only in a posted runnable, which runs on the UI thread after
        // construction has returned.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                pageChangeListener.setEffectEnabled(true);
            }
        });

        // Set Card Header Click Listeners
        for (CardFragment fragment : pagerAdapter.getPages()) {

            // Every card shares this one handler, so tapping any header toggles the whole panel.
            // From expanded it collapses all pages and shrinks the pager to 63dp over 300ms;
            // otherwise it expands them and grows the pager back to 250dp.
            fragment.setClickListener(new CardFragment.CardClickListener() {
                @Override
                public void onHeaderClick(View view, CardFragment card) {
                    ViewPager pager = binding.viewPager;
                    if (expanded) {
                        expanded = false;
                        for (CardFragment page : pagerAdapter.pages) {
                            page.collapse();
                        }
                        // The animation starts from the pager's current layout height, so the
                        // first collapse from the default goes from 250dp to 63dp.
                        ValueAnimator heightAnimator = ValueAnimator.ofInt(pager.getLayoutParams().height, AutoSizeUtils.dp2px(view.getContext(), 63.0F));
                        PanelHeightAnimatorListener listener = new PanelHeightAnimatorListener(AquacultureLayerController.this, pager);
                        heightAnimator.addUpdateListener(listener);
                        heightAnimator.setDuration(300);
                        heightAnimator.start();
                    } else {
                        if (expanded == false) {
                            expanded = true;
                            for (CardFragment page : pagerAdapter.pages) {
                                page.expand();
                                // Only the page the user can see reloads through onActivityReady;
                                // the others just expand.
                                if (page.userVisible) page.onActivityReady(mapActivity);
                            }
                            ValueAnimator heightAnimator = ValueAnimator.ofInt(pager.getLayoutParams().height, AutoSizeUtils.dp2px(view.getContext(), 250.0F));
                            PanelHeightAnimatorListener listener = new PanelHeightAnimatorListener(AquacultureLayerController.this, pager);
                            heightAnimator.addUpdateListener(listener);
                            heightAnimator.setDuration(300);
                            heightAnimator.start();
                        }
                    }
                }
            });
        }
    }

    /**
     * Pager order is list order: legend first, then the overall card with an empty first argument,
     * then the 猪, 牛, 羊 and 家禽 cards. This order matches the n/6 numbers in the titles, so
     * reordering the cards means changing the titles too.
     */
    public final void initPages() {
        pagerAdapter.pages.add(new LegendPage());
        pagerAdapter.pages.add(new AquacultureFragment("", "总体情况(2/6)", this));
        AquacultureFragment pig = new AquacultureFragment("猪", "猪(3/6)", this);
        // Units are 头 for 猪 and 牛 and 只 for 羊 and 家禽. Each card gets the unit field set, and the
        // label text too when its content binding already exists.
        pig.unit = "头";
        if (pig.contentBinding != null) {
            pig.contentBinding.tvYzgmUnit.setText("头");
        }
        pagerAdapter.pages.add(pig);
        AquacultureFragment cattle = new AquacultureFragment("牛", "牛(4/6)", this);
        cattle.unit = "头";
        if (cattle.contentBinding != null) {
            cattle.contentBinding.tvYzgmUnit.setText("头");
        }
        pagerAdapter.pages.add(cattle);
        AquacultureFragment sheep = new AquacultureFragment("羊", "羊(5/6)", this);
        sheep.unit = "只";
        if (sheep.contentBinding != null) {
            sheep.contentBinding.tvYzgmUnit.setText("只");
        }
        pagerAdapter.pages.add(sheep);
        AquacultureFragment poultry = new AquacultureFragment("家禽", "家禽(6/6)", this);
        poultry.unit = "只";
        if (poultry.contentBinding != null) {
            poultry.contentBinding.tvYzgmUnit.setText("只");
        }
        pagerAdapter.pages.add(poultry);
    }

    public final static int COLOR_LIGHT_BLUE = Color.parseColor("#FF85BCF9");
    public final static int COLOR_BLUE_A = Color.parseColor("#FF86A7FF");
    public final static int COLOR_BLUE_B = Color.parseColor("#FF4978F3");
    public final static int COLOR_DARK_BLUE = Color.parseColor("#FF2452C1");

    public boolean active;

    @Override
    public void onToolActivated(IToolView v) {
        // Set before the listeners are registered, because onMapClick and selectSetChanged ignore
        // every event while it is false.
        active = true;
        mapActivity.toolState.listeners.add(this);
        mapActivity.mapViewListener.eventDispatcher.listeners.add(this);
        // Selection is limited to the query layers built for these two names.
        String[] selectable = mapActivity.mapViewListener.createQueryLayers("地市域", "省域");
        mapView.initSelection(new SelectSetting(false, true, true, selectable));
        mapActivity.showTopMessage("单击屏幕检索数据");
        // The camera jumps to this fixed coordinate at zoom 5. When the animated update to the
        // same target finishes, the feature under that point's screen position is selected, as a
        // tap does in onMapClick, so a district is picked without user input.
        LatLng latLng = new LatLng(33.254618, 113.757996);
        mapView.moveToLocation(latLng.getLatitude(), latLng.getLongitude(), 5.0);
        CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(latLng, 5);
        mapView.getMapBoxMap().animateCamera(cu, new MapboxMap.CancelableCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onFinish() {
                PointF centerPos = mapView.getMapBoxMap().getProjection().toScreenLocation(latLng);
                mapView.selectFeatureByPoint(centerPos, null);
            }
        });
    }

    @Override
    public void onToolDeactivated(IToolView v) {
        // Cleared first so that no click or selection arriving during teardown can reopen the
        // panel.
        active = false;
        mapActivity.toolState.listeners.remove(this);
        mapActivity.mapViewListener.eventDispatcher.listeners.remove(this);
        if (panelShown) {
            // The panel slides from its current bottom margin down to minus its measured height,
            // fully below the parent's bottom edge; a 300px panel ends at a margin of -300.
            int height = SizeUtils.getMeasuredHeight(binding.root);
            final RelativeLayout.LayoutParams lp0 = (RelativeLayout.LayoutParams) binding.root.getLayoutParams();
            ValueAnimator rv = ValueAnimator.ofInt(lp0.bottomMargin, -height);
            rv.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.root.getLayoutParams();
                    int val = (int) animation.getAnimatedValue();
                    lp.bottomMargin = val;
                    binding.root.setLayoutParams(lp);
                }
            });
            rv.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The view is detached when the slide finishes, and also when it is
                    // cancelled, since cancel ends the animation.
                    toolManager.removeView(binding.root);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            rv.setDuration(300);
            // Stored so that selectSetChanged can cancel the slide-out.
            hideAnimator = rv;
            rv.start();
            panelShown = false;
        }
        // Clear Map
        mapView.getStyleLayerManager().removeLayer(LayerId.THEMATIC_AQUCULTURE_NAME);
        mapView.getMarkerViewManager().removeAllMarker();
        mapView.clearSelectSetAndRender();
        mapActivity.clearTopMessage();
    }

    public String currentDistrictCode;

    @Override
    public boolean onMapClick(LatLng coord) {
        // A tap is turned into a screen point and passed to the same point selection that
        // activation uses; the method returns false for every tap.
        if (active) {
            PointF centerPos = mapView.getMapBoxMap().getProjection().toScreenLocation(coord);
            mapView.selectFeatureByPoint(centerPos, null);
        }
        return false;
    }

    @Override
    public void selectSetChanged() {
        if (active) {
            Map<String, FeatureSet> resultMap = mapView.getSelectSet();
            if (!resultMap.isEmpty()) {
                // Only the first feature of the first entry in the select set is used. A null or
                // empty feature list returns silently, while an empty select set shows a toast.
                List<Feature> features = resultMap.get(resultMap.keySet().iterator().next()).features();
                if (features != null && !features.isEmpty()) {
                    Feature feature = features.get(0);
                    String districtCode = feature.getStringProperty("qhdm");
                    String districtName = feature.getStringProperty("qhmc");
                    // This is recorded even when the check below rejects the code.
                    currentDistrictCode = districtCode;
                    // Codes that are empty or longer than four characters stop here, before the
                    // panel or the layer changes; a six-character code is ignored.
                    if (TextUtils.isEmpty(districtCode) || districtCode.length() > 4) {
                        return;
                    }

                    // With the panel already up, every page and the pager are expanded again and the
                    // visible one reloads.
                    if (panelShown) {
                        if (!expanded) {
                            expanded = true;
                            ValueAnimator heightAnimator = ValueAnimator.ofInt(binding.viewPager.getLayoutParams().height, AutoSizeUtils.dp2px(mapActivity, 250.0F));
                            heightAnimator.addUpdateListener(new PanelHeightAnimatorListener(this, binding.viewPager));
                            heightAnimator.setDuration(300);
                            heightAnimator.start();
                        }
                        for (CardFragment fragment : pagerAdapter.pages) {
                            fragment.expand();
                            if (fragment.userVisible) fragment.onActivityReady(mapActivity);
                        }
                    } else {
                        // Cancelling a pending slide-out fires its end callback, which removes
                        // binding.root, so the cancel must run before addView adds the root again.
                        if (hideAnimator != null) hideAnimator.cancel();
                        panelShown = true;
                        // Each fresh show starts on the first page, the legend.
                        binding.viewPager.setCurrentItem(0);
                        // The root is added with a bottom margin of minus its measured height, so
                        // it starts fully hidden below the parent. The margin then animates up to
                        // 32dp over 300ms.
                        int measuredHeight = SizeUtils.getMeasuredHeight(binding.root);
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        lp.bottomMargin = -measuredHeight;
                        toolManager.addView(binding.root, lp);
                        ValueAnimator rv = ValueAnimator.ofInt(lp.bottomMargin, AutoSizeUtils.dp2px(mapActivity, 32));
                        PanelMarginAnimatorListener listener = new PanelMarginAnimatorListener(this);
                        rv.addUpdateListener(listener);
                        rv.setDuration(300);
                        rv.start();
                    }

                    // Clear previous thematic layer
                    mapView.getStyleLayerManager().removeLayer(LayerId.THEMATIC_AQUCULTURE_NAME);

                    // Retrieve current thematic data
                    String layerId = districtCode.length() == 4 ? LayerId.LAYER_NAME_COUNTY : LayerId.LAYER_NAME_CITY;
                    String sourceId = mapView.getStyleLayerManager().getSourceIdByLayerId(layerId);
                    mapView.getStyleLayerManager().getSource(sourceId);
                    FillLayer fillLayer = new FillLayer(LayerId.THEMATIC_AQUCULTURE_NAME, sourceId);
                    fillLayer.setSourceLayer(mapView.getStyleLayerManager().getSourceLayerId(mapView.getStyleLayerManager().getLayer(layerId)));

                    MapPresenter drawer = mapActivity.getPresenter();
                    MapPresenter.MapLayerListener listener = new AreaLayerListener(this, fillLayer, districtCode, feature);
                    // The district's lower areas are fetched through IThematicApiProxy.
                    // ThematicAreaCallback receives them together with the AreaLayerListener,
                    // which carries the fill layer (not yet added), the code and the selected
                    // feature.
                    drawer.requestHandler.buildRequest(IThematicApiProxy.class).getLowerAdminarea(districtCode)
                            .callBack(new ThematicAreaCallback(drawer, districtCode, listener)).request();
                }

            } else {
                ToastUtils.showShort("所选位置未找到查询结果");
            }
        }
    }

    /**
     * 养殖分布图层的回调信息：ThematicCountCallback 用它给图层着色、加到地图并移动到所选区划
     */
    public static class AreaLayerListener implements MapPresenter.MapLayerListener {
        public final AquacultureLayerController outer;
        public final FillLayer layer;
        public final String areaCode;
        public final Feature areaFeature;

        public AreaLayerListener(AquacultureLayerController outer, FillLayer layer, String areaCode, Feature areaFeature) {
            this.outer = outer;
            this.layer = layer;
            this.areaCode = areaCode;
            this.areaFeature = areaFeature;
        }
    }

    public static class LayerId {

        /**
         * Id of the fill layer this controller adds; it is removed on deactivation and before each
         * new selection.
         */
        public static final String THEMATIC_AQUCULTURE_NAME = "thematic_aquaculture";

        /**
         * Same text as the city name passed to createQueryLayers on activation.
         */
        public static final String LAYER_NAME_CITY = "地市域";
        /**
         * Chosen instead of the city layer when the district code has exactly four characters.
         */
        public static final String LAYER_NAME_COUNTY = "县域";

    }
}
