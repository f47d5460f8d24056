/*
 * Dispatches toolbar tool activation and deactivation for the map screen. The tool manager calls
 * activate or deactivate with the tool view, and each call runs two separate checks on the tool's
 * name. The first check is against the framework's tool name enum, for map navigation and sketch
 * editing. The second is against string resources, for the app's own tools. Most tools and their
 * floating menus are created on first activation and kept in public fields, so later activations
 * reuse them and deactivation expects them to exist. The listener classes in this package read and
 * change those fields, and positionMenu places each floating menu beside its tool button.
 */
package com.quavefen.mapbase.event;

import static com.quavefen.mapframe.ui.manager.ToolNameEnum.ADD;
import static com.quavefen.mapframe.ui.manager.ToolNameEnum.CUT;
import static com.quavefen.mapframe.ui.manager.ToolNameEnum.DIG;
import static com.quavefen.mapframe.ui.manager.ToolNameEnum.DRAW;
import static com.quavefen.mapframe.ui.manager.ToolNameEnum.IMAGESWITCHING;
import static com.quavefen.mapframe.ui.manager.ToolNameEnum.IN;
import static com.quavefen.mapframe.ui.manager.ToolNameEnum.ISEARCH;
import static com.quavefen.mapframe.ui.manager.ToolNameEnum.LOC;
import static com.quavefen.mapframe.ui.manager.ToolNameEnum.MERGE;
import static com.quavefen.mapframe.ui.manager.ToolNameEnum.NAV;
import static com.quavefen.mapframe.ui.manager.ToolNameEnum.OUT;
import static com.quavefen.mapframe.ui.manager.ToolNameEnum.SKETCH_ADD;
import static com.quavefen.mapframe.ui.manager.ToolNameEnum.SKETCH_CANCEL;
import static com.quavefen.mapframe.ui.manager.ToolNameEnum.SKETCH_CANDO;
import static com.quavefen.mapframe.ui.manager.ToolNameEnum.SKETCH_SAVE;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.quavefen.common_module.ScreenConstant;
import com.quavefen.mapbase.MapConfig;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.api.IMapApiProxy;
import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.TagBean;
import com.quavefen.mapbase.databinding.LayerCacheMenuBinding;
import com.quavefen.mapbase.databinding.MeasureSizeBinding;
import com.quavefen.mapbase.databinding.TagCreateMenuBinding;
import com.quavefen.mapbase.feature.MapPresenter;
import com.quavefen.mapbase.adapter.LayerCacheAdapter;
import com.quavefen.mapbase.adapter.TagMenuAdapter;
import com.quavefen.mapbase.adapter.ThematicAdapter;
import com.quavefen.mapbase.tools.AcquisitionTool;
import com.quavefen.mapbase.tools.AdministrativeTool;
import com.quavefen.mapbase.tools.LayerCacheTool;
import com.quavefen.mapbase.tools.LayerQueryTool;
import com.quavefen.mapbase.tools.NavigationTool;
import com.quavefen.mapbase.tools.SearchTool;
import com.quavefen.mapbase.tools.TagTool;
import com.quavefen.mapbase.thematic.area.AreaStatisticTool;
import com.quavefen.mapbase.thematic.farmland.BottomPanel;
import com.quavefen.mapbase.weather.timeline.TextFormatter;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.request.RequestCallback;
import com.quavefen.mapframe.core.enumeration.GeometryType;
import com.quavefen.mapframe.core.maps.GMapView;
import com.quavefen.mapframe.ui.manager.ToolManager;
import com.quavefen.mapframe.ui.view.IToolView;
import com.quavefen.mapframe.ui.view.ToolGroupLayout;
import com.quavefen.mapframe.ui.view.ToolView;

import java.util.List;

/**
 * map toolbar handler
 */
public class MapToolHandler extends ToolHandlerBase {
    /**
     * Hosting map screen; it supplies string resources, the layout inflater, the presenter, the
     * drawer layout, the draw toolbar binding and the top message bar.
     */
    public MapActivity activity;
    /**
     * Tag menu binding, null until the first tag activation inflates it; later activations only
     * reposition it.
     */
    public TagCreateMenuBinding tagMenuBinding;
    /**
     * Adapter over the presenter's tag list; its selectedIndex goes back to -1 when the tag tool
     * is deactivated.
     */
    public TagMenuAdapter tagAdapter;
    /**
     * Measure mode menu, inflated once; MeasureClickListener matches clicked views against its
     * three rows.
     */
    public MeasureSizeBinding measureBinding;
    /**
     * Tool behind the measure menu; MeasureClickListener sets its clickMode, and its active flag
     * gates forwarding in the draw-group fallback of activate.
     */
    public AdministrativeTool measureTool;
    public NavigationTool navTool;
    /**
     * Once created, the collect tool receives every unmatched draw-group tool click, whatever its
     * active state.
     */
    public AcquisitionTool collectTool;
    public TagTool tagTool;
    public LayerQueryTool queryTool;
    public LayerCacheTool cacheTool;
    /**
     * Layer cache menu binding and its adapter, both built on the first map_cache activation.
     */
    public LayerCacheMenuBinding layerCacheBinding;
    public LayerCacheAdapter layerCacheAdapter;
    public TextFormatter weatherTool;

    /**
     * Tool for the map_area_statistic resource, created once and reused.
     */
    public AreaStatisticTool areaStatisticTool;


    /**
     * Panel for the map_area_statistics resource; it is rebuilt on every activation and set back
     * to null on deactivation.
     */
    public BottomPanel areaStatisticsTool;
    public SearchTool searchTool;
    public ThematicAdapter thematicMapTool;

    /**
     * Passes the tool manager and map view to the base class; every tool and menu stays null until
     * its first activation.
     */
    public MapToolHandler(MapActivity activity, ToolManager toolManager, GMapView mapView) {
        super(toolManager, mapView);
        this.activity = activity;
    }

    /**
     * Both checks below always run in turn, so a name that matched an enum entry and a string
     * resource would trigger both actions.
     */
    @Override
    public void activate(IToolView toolView) {
        /**
         * map view navigation
         */
        if (NAV.getName().equals(toolView.getmToolName())) {
            // NAV hands the click to the tool manager's toolbar navigation; deactivate makes the
            // same call.
            this.toolManager.toolBarNavigate(toolView);
        } else if (LOC.getName().equals(toolView.getmToolName())) {
            // Moves the map to the current location, passing 16; the map_location branch below
            // passes 13.0 instead.
            mapView.moveToCurrentLocation(16);
        } else if (DRAW.getName().equals(toolView.getmToolName())) {
            // Drawing starts a polygon sketch and then clears any existing selection.
            mapView.startSketch(GeometryType.polygon);
            mapView.clearSelectSetAndRender();
            /** editor map **/
        } else if (ADD.getName().equals(toolView.getmToolName())) {
            // Adding and merging only clear a non-null selection set and start no sketch.
            if (mapView.getSelectSet() != null) {
                mapView.clearSelectSetAndRender();
            }
        } else if (MERGE.getName().equals(toolView.getmToolName())) {
            if (mapView.getSelectSet() != null) {
                mapView.clearSelectSetAndRender();
            }
        } else if (CUT.getName().equals(toolView.getmToolName())) {
            // Cutting starts a line sketch only when a selection exists, which is why deactivate
            // checks isStartSketch before stopping.
            if (mapView.getSelectSet() != null) {
                mapView.startSketch(GeometryType.line);
            }
        } else if (DIG.getName().equals(toolView.getmToolName())) {
            // Digging starts a polygon sketch whether or not anything is selected.
            mapView.startSketch(GeometryType.polygon);

        } else if (SKETCH_CANCEL.getName().equals(toolView.getmToolName())) {
        } else if (SKETCH_CANDO.getName().equals(toolView.getmToolName())) {

        } else if (SKETCH_SAVE.getName().equals(toolView.getmToolName())) {
        } else if (SKETCH_ADD.getName().equals(toolView.getmToolName())) {
        } else if (ISEARCH.getName().equals(toolView.getmToolName())) {

            // switching base map  to image
        } else if (IMAGESWITCHING.getName().equals(toolView.getmToolName())) {

        } else if (IN.getName().equals(toolView.getmToolName())) {

        } else if (OUT.getName().equals(toolView.getmToolName())) {

        }

        // The second dispatch compares the name with localized string resources; each matched
        // branch creates or reuses its tool.
        String name = toolView.getmToolName();

        /** search **/

        if (name.equals(activity.getString(R.string.back))) {
            // Back finishes whichever activity ActivityUtils reports on top of the stack.
            Activity topActivity = ActivityUtils.getTopActivity();
            topActivity.finish();
        } else if (name.equals(activity.getString(R.string.search))) {
            if (searchTool == null) {
                searchTool = new SearchTool(activity);
            }
            // Once the search tool is activated, the search and back buttons are both hidden.
            searchTool.onToolActivated(toolView);

            ToolView searchView = (ToolView) toolManager.getToolViewByName(activity.getString(R.string.search));
            searchView.setVisibility(View.GONE);

            ToolView backView = (ToolView) toolManager.getToolViewByName(activity.getString(R.string.back));
            backView.setVisibility(View.GONE);

            /** Thematic drawer layout **/
        } else if (name.equals(activity.getString(R.string.thematic_map))) {
            if (thematicMapTool == null) {
                thematicMapTool = new ThematicAdapter(activity, activity.binding);
            }
            // The thematic map button only makes sure the adapter exists and opens the right
            // drawer; thematic_map_trigger below is the one that activates it.
            activity.binding.drawerLayout.openDrawer(Gravity.RIGHT);
        } else if (name.equals(activity.getString(R.string.thematic_map_trigger))) {
            if (thematicMapTool == null) {
                thematicMapTool = new ThematicAdapter(activity, activity.binding);
            }
            thematicMapTool.onToolActivated(toolView);
        } else if (name.equals(activity.getString(R.string.layer))) {
            // The layer button only opens the left drawer and keeps no state here.
            activity.binding.drawerLayout.openDrawer(Gravity.LEFT);
        } else if (name.equals(activity.getString(R.string.tag))) {
            if (tagTool == null) {
                tagTool = new TagTool(activity, this);
            }
            // Tag flow: mark the tag tool active, show the menu beside the tag button, load the
            // selected tag, then refresh the menu list from the server.
            tagTool.active = true;
            // Fresh params on each activation let the menu follow the tag button's current screen
            // position.
            RelativeLayout.LayoutParams menuParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            ToolView tagView = (ToolView) toolManager.getToolViewByName(activity.getString(R.string.tag));
            if (tagMenuBinding == null) {
                // The first activation inflates the menu, places it with a 13 dp gap, adds it to
                // the tool manager and wires the list adapter and the create-tag row; the else
                // branch only recomputes the position.
                tagMenuBinding = TagCreateMenuBinding.bind(activity.getLayoutInflater().inflate(R.layout.tag_create_menu, null, false));
                View menuRoot = tagMenuBinding.getRoot();
                menuRoot.setTag("move");
                positionMenu(13, menuParams, tagView, tagMenuBinding.getRoot());
                toolManager.addView(menuRoot, menuParams);
                MapPresenter mapPresenter = activity.getPresenter();
                tagAdapter = new TagMenuAdapter(mapPresenter.tagList, activity);
                tagAdapter.tagMenuListener = new TagItemListener(this);
                tagMenuBinding.lvTag.setAdapter(tagAdapter);
                tagMenuBinding.llCreateTag.setOnClickListener(new TagCreateClickListener(this));
            } else {
                positionMenu(13, menuParams, tagView, tagMenuBinding.getRoot());
            }
            // Needed on repeat activations, where positionMenu filled a fresh params object that
            // the view does not yet hold.
            tagMenuBinding.getRoot().setLayoutParams(menuParams);
            tagMenuBinding.getRoot().setVisibility(View.VISIBLE);
            // The selected tag is loaded before the server reply arrives, so it comes from the
            // list as it stood before this refresh.
            TagBean tagBean = tagAdapter.getSelectedTag();
            tagTool.loadTags(tagBean);
            // reload the tag menu items from the server
            MapPresenter presenter = activity.getPresenter();
            // The query key is the configured city value, read at activation time.
            String tagQueryKey = MapConfig.city;
            RequestCallback callback = new RequestCallback(activity.getPresenter()) {
                @Override
                public void onSuccess(Object response) {
                    // The shared tag list is cleared before the copy, so a null payload leaves the
                    // menu empty rather than showing the old entries.
                    List data = (List) ((DataResponse) response).getData();
                    activity.getPresenter().tagList.clear();
                    if (data != null) {
                        activity.getPresenter().tagList.addAll(data);
                    }
                    tagAdapter.notifyDataSetChanged();
                }
            };
            presenter.requestHandler.buildRequest(IMapApiProxy.class).getTags(tagQueryKey).callBack(callback).request();
            /** query layer attribute tags **/
        } else if (name.equals(activity.getString(R.string.query))) {
            if (queryTool == null) {
                queryTool = new LayerQueryTool(activity);
            }
            // Enters query mode and prompts for a point.
            queryTool.onToolActivated(toolView);
        } else if (name.equals(activity.getString(R.string.measure))) {
            if (measureTool == null) {
                measureTool = new AdministrativeTool(activity);
            }
            if (measureBinding == null) {
                // The measure menu is inflated and wired only once, with a 6 dp gap from the
                // measure button; one listener serves all three mode rows.
                measureBinding = MeasureSizeBinding.bind(activity.getLayoutInflater().inflate(R.layout.measure_size, null, false));
                RelativeLayout.LayoutParams menuParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                ToolView toolView1 = (ToolView) toolManager.getToolViewByName(activity.getString(R.string.measure));
                positionMenu(6, menuParams, toolView1, measureBinding.getRoot());
                toolManager.addView(measureBinding.getRoot(), menuParams);
                measureBinding.getRoot().setTag("move");
                MeasureClickListener measureListener = new MeasureClickListener(this);
                measureBinding.llArea.setOnClickListener(measureListener);
                measureBinding.llLength.setOnClickListener(measureListener);
                measureBinding.llLocation.setOnClickListener(measureListener);
            }
            measureBinding.getRoot().setVisibility(View.VISIBLE);
            measureTool.active = true;
            // The simulated click on the location row makes every activation restart in point
            // mode, clickMode 1.
            measureBinding.llLocation.performClick();
            /** tool level 1 , collect custom lines points polygons **/
        } else if (name.equals(activity.getString(R.string.collect))) {
            if (collectTool == null) {
                collectTool = new AcquisitionTool(activity);
            }
            // The collect tool is only switched on here; later draw-group clicks reach it through
            // the fallback branch below.
            collectTool.setActive(true);
            /** cache layer maps **/
        } else if (name.equals(activity.getString(R.string.map_cache))) {
            if (cacheTool == null) {
                cacheTool = new LayerCacheTool(activity);
            }
            cacheTool.active = true;
            if (layerCacheBinding == null) {
                layerCacheBinding = LayerCacheMenuBinding.bind(activity.getLayoutInflater().inflate(R.layout.layer_cache_menu, null, false));
                RelativeLayout.LayoutParams menuParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Unlike the tag and measure menus, this one is anchored to the cache tool's own
                // toolView field rather than a lookup through the tool manager.
                positionMenu(13, menuParams, cacheTool.toolView, layerCacheBinding.getRoot());
                layerCacheBinding.getRoot().setTag("move");
                // The adapter lists the presenter's cache layers, and its listener reaches this
                // handler through LayerCacheListener.
                layerCacheAdapter = new LayerCacheAdapter(activity.getPresenter().cacheLayers);
                layerCacheBinding.cacheList.setAdapter(layerCacheAdapter);
                layerCacheAdapter.layerCacheListener = new LayerCacheListener(this);
                toolManager.addView(layerCacheBinding.getRoot(), menuParams);
            }
            layerCacheBinding.getRoot().setVisibility(View.VISIBLE);
        } else if (name.equals(activity.getString(R.string.map_location))) {
            activity.firstLocation = false;
            mapView.moveToCurrentLocation(13.0);
        } else if (name.equals(activity.getString(R.string.map_nav))) {
            if (navTool == null) {
                navTool = new NavigationTool(activity);
            }
            navTool.active = true;
            // Navigation only marks the tool active and shows a prompt asking for a point on the
            // map.
            navTool.activity.showTopMessage("请在地图上选一个点");
        } else if (name.equals(activity.getString(R.string.map_area_statistics))) {
            // A new BottomPanel is built on every activation and dropped on deactivation, so no
            // panel state carries over between uses.
            areaStatisticsTool = new BottomPanel(activity);
            areaStatisticsTool.onToolActivated(toolView);
        } else if (name.equals(activity.getResources().getString(R.string.map_weather))) {
            // The weather and area statistic tools are created once and reused on later
            // activations.
            if (weatherTool == null) {
                weatherTool = new TextFormatter(activity);
            }
            weatherTool.onToolActivated(toolView);
        } else if (name.equals(activity.getResources().getString(R.string.map_area_statistic))) {
            if (areaStatisticTool == null) {
                areaStatisticTool = new AreaStatisticTool(activity);
            }
            areaStatisticTool.onToolActivated(toolView);
        } else {
            // Fallback for unmatched names: tools inside the draw group forward the click to the
            // measure tool while it is active and to the collect tool, which checks that itself.
            View toolLayout = (View) toolView;
            // The cast assumes every tool view is an Android view; only buttons whose parent is a
            // ToolGroupLayout named as the draw group go further.
            ViewParent parent = toolLayout.getParent();
            if (parent instanceof ToolGroupLayout) {
                String toolGroupName = ((ToolGroupLayout) parent).getToolGroupName();
                if (activity.getString(R.string.map_tool_draw).equals(toolGroupName)) {

                    if (measureTool != null && measureTool.active) {
                        measureTool.onToolActivated((ToolView) toolView);
                    }
                    if (collectTool != null) {
                        collectTool.onToolActivated((ToolView) toolView);
                    }
                }
            }
        }
    }

    /**
     * Mirrors activate with the same two checks. The tag, query, measure, nav, collect and map
     * cache branches use their tools and bindings without null checks, so each expects activate to
     * have run first for that tool.
     */
    @Override
    public void deactivate(IToolView toolView) {
        String toolName = toolView.getmToolName();
        /**  tool level 1      -> map view operator  **/
        if (NAV.getName().equals(toolName)) {
            // NAV repeats the toolbar navigation call made on activation.
            this.toolManager.toolBarNavigate(toolView);
        } else if (DRAW.getName().equals(toolName)) {
            // Drawing always clears the selection and stops the sketch; cut and dig do so only if
            // a sketch was started, because cut starts none when nothing is selected.
            mapView.clearSelectSetAndRender();
            mapView.stopSketch();
            /** editor map **/
        } else if (CUT.getName().equals(toolView.getmToolName())) {
            if (mapView.isStartSketch()) {
                mapView.clearSelectSetAndRender();
                mapView.stopSketch();
            }
        } else if (DIG.getName().equals(toolView.getmToolName())) {
            if (mapView.isStartSketch()) {
                mapView.clearSelectSetAndRender();
                mapView.stopSketch();
            }
        }

        /** attribute data and tag point management **/
        String name = toolView.getmToolName();
        if (name.equals(activity.getString(R.string.tag))) {
            /** reset the selected menu and location icon **/
            tagAdapter.selectedIndex = -1;
            tagAdapter.notifyDataSetChanged();
            tagMenuBinding.getRoot().setVisibility(View.GONE);
            // remove all marker
            tagTool.onToolDeactivated(toolView);
        } else if (name.equals(activity.getString(R.string.search))) {
            if (searchTool != null) {
                searchTool.onToolDeactivated(toolView);
            }
        } else if (name.equals(activity.getString(R.string.thematic_map_trigger))) {
            if (thematicMapTool != null) {
                thematicMapTool.onToolDeactivated(toolView);
            }
        } else if (name.equals(activity.getString(R.string.query))) {
            queryTool.onToolDeactivated(toolView);
        } else if (name.equals(activity.getString(R.string.measure))) {
            // Undoes measure activation: hides the menu, turns the tool off, clears the prompt,
            // hides the draw toolbar that area mode may have shown, stops any line or polygon
            // sketch and removes placed markers.
            measureBinding.getRoot().setVisibility(View.GONE);
            measureTool.active = false;
            activity.clearTopMessage();
            activity.toolDrawBinding.getRoot().setVisibility(View.GONE);
            mapView.stopSketch();
            measureTool.clearMarkers();
        } else if (name.equals(activity.getString(R.string.map_nav))) {
            navTool.active = false;
            navTool.activity.clearTopMessage();
        } else if (name.equals(activity.getString(R.string.collect))) {
            // geoType goes back to -1 and the draw toolbar, sketch and prompt are cleared before
            // the collect tool's own deactivation runs.
            collectTool.setActive(false);
            collectTool.geoType = -1;
            activity.toolDrawBinding.getRoot().setVisibility(View.GONE);
            mapView.stopSketch();
            activity.clearTopMessage();
            collectTool.onToolDeactivated(toolView);
        } else if (name.equals(activity.getString(R.string.map_cache))) {
            layerCacheBinding.getRoot().setVisibility(View.GONE);
            // reset
            layerCacheAdapter.selectedIndex = -1;
            layerCacheAdapter.notifyDataSetChanged();
            cacheTool.onToolDeactivated(toolView);
        } else if (name.equals(activity.getString(R.string.map_area_statistics))) {
            if (areaStatisticsTool != null) {
                areaStatisticsTool.onToolDeactivated(toolView);
                // Nulling the panel makes the next activation build a new one.
                areaStatisticsTool = null;
            }
        } else if (name.equals(activity.getResources().getString(R.string.map_weather))) {
            if (weatherTool != null) {
                weatherTool.onToolDeactivated(toolView);
            }
        } else if (name.equals(activity.getResources().getString(R.string.map_area_statistic))) {
            if (areaStatisticTool != null) {
                areaStatisticTool.onToolDeactivated(toolView);
            }
        }
    }

    /**
     * Sets the selected circle on selectedImage and the unselected circle on each image in
     * allImages, storing the same drawable id as each view's tag; with a null selectedImage only
     * the others change. Callers pass the other two indicators, so the selected one is not
     * overwritten.
     */
    public static void setSelectedCircle(MapToolHandler handler, ImageView selectedImage, ImageView[] allImages) {
        if (selectedImage != null) {
            selectedImage.setImageResource(R.mipmap.ic_selected_circle);
            selectedImage.setTag(R.mipmap.ic_selected_circle);
        }
        for (ImageView image : allImages) {
            image.setImageResource(R.mipmap.ic_unselected_circle);
            image.setTag(R.mipmap.ic_unselected_circle);
        }
    }

    /**
     * position menu point
     */
    public final void positionMenu(int anchor, RelativeLayout.LayoutParams params, ToolView parent, View menu) {
        // Places the menu left of the tool button with a gap of anchor dp, or right of it when
        // that would leave the screen. WRAP_CONTENT (-2) is replaced by the measured menu width.
        // Example: a button at x 40 px, 120 px wide, a 300 px menu, 13 dp = 39 px at density 3: 40
        // - 300 - 39 = -299, so leftMargin becomes 40 + 120 + 39 = 199.
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        int menuWidth = params.width == -2 ? SizeUtils.getMeasuredWidth(menu) : params.width;
        params.leftMargin = location[0] - menuWidth - SizeUtils.dp2px(anchor);
        if (params.leftMargin < 0) {
            params.leftMargin = location[0] + parent.getWidth() + SizeUtils.dp2px(anchor);
        }
        // The button's screen y minus ScreenConstant.barHeight, so the top margin is measured
        // below that bar rather than from the screen's top edge.
        params.topMargin = location[1] - ScreenConstant.barHeight;
    }


}
