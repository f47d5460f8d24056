/*
 * Manages the map's search bar as a tool. The first activation inflates the bar, adds it to the
 * tool manager and wires the mode picker, search field and cancel button, while later activations
 * only show the bar. The mode picker rewrites the mode label and filters the point-of-interest
 * layers. SearchEditorListener reads that label to choose a query, and the callbacks publish their
 * results through suggestionPopup. Deactivation clears markers, resets the label to a fixed string
 * and hides every listed layer.
 */
package com.quavefen.mapbase.tools;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.databinding.MapSearchLayoutBinding;
import com.quavefen.mapbase.databinding.SearchLocationBinding;
import com.quavefen.mapbase.databinding.SearchLocationItemBinding;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.adapter.SearchResultAdapter;
import com.quavefen.mapframe.core.maps.GMapView;
import com.quavefen.mapframe.ui.manager.ToolManager;
import com.quavefen.mapframe.ui.view.IToolView;
import com.quavefen.mapframe.ui.view.ToolView;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SearchTool implements ToolViewListener {
    public final ToolManager toolManager;
    public MapActivity activity;
    public GMapView mapView;
    public SearchLocationBinding locationBinding;
    /**
     * Result drop-down shared across classes. GeoSearchCallback and showSearchResults replace it
     * on each search, and the row-click and cancel handlers dismiss it. It is null until the first
     * result list.
     */
    public PopupWindow suggestionPopup;
    /**
     * Style layer names toggled by filterLayers. A layer stays visible only when its name contains
     * the chosen mode label.
     */
    public final String[] layerNames = new String[]{"养殖场注记", "养殖场", "屠宰场标注", "屠宰场位置", "涉农企业", "涉农企业位置",
            "生鲜乳收购站标注", "生鲜乳收购站位置", "机井标注", "机井"};
    /**
     * Mode-picker popup, built on first use and reset to null by onToolDeactivated.
     */
    public PopupWindow itemPopup;

    public SearchTool(MapActivity activity) {
        this.activity = activity;
        this.toolManager = this.activity.getToolManager();
        this.mapView = this.activity.mapViewListener.mapView;
    }


    @Override
    public void onToolActivated(IToolView toolView) {
        // The bar is built only once per SearchTool, and a non-null binding marks that it exists.
        if (this.locationBinding == null) {
            this.locationBinding = SearchLocationBinding.bind(
                    this.activity.getLayoutInflater().inflate(R.layout.search_location, null, false)
            );
            RelativeLayout.LayoutParams searchParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            searchParams.leftMargin = AutoSizeUtils.dp2px(this.activity, 7);
            searchParams.rightMargin = AutoSizeUtils.dp2px(this.activity, 7);
            searchParams.topMargin = AutoSizeUtils.dp2px(this.activity, 10);
            this.toolManager.addView(locationBinding.getRoot(), searchParams);
            // Added hidden; the last line of this method shows it, so the first and later
            // activations end in the same state.
            this.locationBinding.getRoot().setVisibility(View.GONE);

            this.locationBinding.llSearchMode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SearchLocationItemBinding locationItemBinding = SearchLocationItemBinding.bind(
                            activity.getLayoutInflater().inflate(R.layout.search_location_item, null, false)
                    );
                    // The popup is built only while itemPopup is null, which holds on first use
                    // and again after each deactivation.
                    if (itemPopup == null) {
                        itemPopup = new PopupWindow(locationItemBinding.getRoot(),
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        itemPopup.setOutsideTouchable(true);
                        itemPopup.setBackgroundDrawable(new BitmapDrawable());
                        itemPopup.setFocusable(true);
                    }
                    // Drops down under the mode control.
                    itemPopup.showAsDropDown(locationBinding.llSearchMode);
                    locationItemBinding.tvCoor.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Switching to coordinate mode clears the field and shows a hint with
                            // the expected lng,lat format. Unlike suggestionClickListener, it
                            // leaves markers and layer visibility untouched.
                            locationBinding.tvSearchMode.setText(activity.getString(R.string.coor));
                            locationBinding.etSearch.setText("");
                            locationBinding.etSearch.setHint("请输入经纬度(例:116.3,39.9)");
                            itemPopup.dismiss();
                        }
                    });

                    locationItemBinding.tvGeo.setOnClickListener(suggestionClickListener);
                    locationItemBinding.tvYzc.setOnClickListener(suggestionClickListener);
                    locationItemBinding.tvTzc.setOnClickListener(suggestionClickListener);
                    locationItemBinding.tvSnqy.setOnClickListener(suggestionClickListener);
                    locationItemBinding.tvSgz.setOnClickListener(suggestionClickListener);
                    locationItemBinding.tvJj.setOnClickListener(suggestionClickListener);
                    locationItemBinding.tvNh.setOnClickListener(suggestionClickListener);

                }
            });

            this.locationBinding.etSearch.setOnEditorActionListener(new SearchEditorListener(this));
            // Cancel hides the bar, restores the search and back tool buttons, removes the region
            // highlight, closes any result popup and then runs the same reset as deactivation.
            this.locationBinding.rlCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    locationBinding.getRoot().setVisibility(View.GONE);

                    ToolView search = (ToolView) toolManager.getToolViewByName(activity.getString(R.string.search));
                    search.setVisibility(View.VISIBLE);
                    ToolView back = (ToolView) toolManager.getToolViewByName(activity.getString(R.string.back));
                    back.setVisibility(View.VISIBLE);
                    mapView.getStyleLayerManager().cancelHighLightRegion();
                    // Null until a search has produced a result list.
                    if (suggestionPopup != null)
                        suggestionPopup.dismiss();
                    onToolDeactivated(toolView);
                }
            });
        }
        this.locationBinding.getRoot().setVisibility(View.VISIBLE);
    }

    // Shows only the layers whose name contains the condition
    public final void filterLayers(String condition) {
        for (String layerName : this.layerNames) {
            Layer layer = this.mapView.getStyleLayerManager().getLayer(layerName);
            // Names missing from the current style are skipped.
            if (layer != null) {
                String visibility = Property.VISIBLE;
                // The label "机井" matches both "机井标注" and "机井", so both stay visible.
                // onToolDeactivated passes "---", which no listed name contains, so all ten are
                // hidden.
                if (!layerName.contains(condition)) {
                    visibility = Property.NONE;
                }
                layer.setProperties(PropertyFactory.visibility(visibility));
            }
        }
    }

    /**
     * Shared handler for the keyword-based mode rows. The tapped row's text becomes the mode
     * label, so it must match the labels SearchEditorListener compares against; the handler then
     * clears markers and filters layers to that mode.
     */
    public View.OnClickListener suggestionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks on views that are not TextViews are ignored.
            if (v instanceof TextView) {
                String text = ((TextView) v).getText().toString();
                locationBinding.tvSearchMode.setText(text);
                locationBinding.etSearch.setText("");
                locationBinding.etSearch.setHint("请输入关键字");
                itemPopup.dismiss();
                mapView.getMarkerManager().removeAllMarker();
                filterLayers(text);
            }
        }
    };


    @Override
    public void onToolDeactivated(IToolView toolView) {
        // Dropping itemPopup makes the next mode-picker click build a new popup.
        this.itemPopup = null;
        this.mapView.getMarkerManager().removeAllMarker();
        // Relies on locationBinding, which is set only once onToolActivated has built the bar.
        locationBinding.etSearch.setText("");
        locationBinding.tvSearchMode.setText("区划");
        filterLayers("---");
    }


    /**
     * Display path shared by the five point-of-interest callbacks. A null or empty list shows a
     * toast; otherwise a SearchResultAdapter fills a new popup stored in tool.suggestionPopup.
     * Unlike GeoSearchCallback, this path leaves the list height uncapped and the keyboard open.
     */
    public static void showSearchResults(SearchTool tool, List dataList) {
        if (dataList == null || dataList.size() == 0) {
            ToastUtils.showShort("未搜索到结果!");
            return;
        }
        SearchResultAdapter searchResultAdapter = new SearchResultAdapter<>(dataList);
        searchResultAdapter.itemListener = new SearchListClickListener(tool);

        MapSearchLayoutBinding binding = MapSearchLayoutBinding.bind(
                tool.activity.getLayoutInflater().inflate(R.layout.map_search_layout, null, false)
        );
        binding.searchList.setAdapter(searchResultAdapter);

        // Same placement as region results: the bar's width, a wrapped height and an offset of 10
        // dp below the bar.
        tool.suggestionPopup = new PopupWindow(binding.getRoot(), tool.locationBinding.getRoot().getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
        tool.suggestionPopup.setOutsideTouchable(true);
        tool.suggestionPopup.setBackgroundDrawable(new BitmapDrawable());
        tool.suggestionPopup.setFocusable(true);
        tool.suggestionPopup.showAsDropDown(tool.locationBinding.getRoot(), 0, AutoSizeUtils.dp2px(tool.activity, 10));
    }
}
