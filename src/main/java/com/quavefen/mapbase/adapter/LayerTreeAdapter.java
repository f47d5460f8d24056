/*
 * Shows map style layers as an expandable list: each group is a map key with a non-empty layer
 * list, and each child row is one Layer with a visibility check icon and an optional legend icon.
 * The check icons write the Mapbox "visibility" property straight onto the layers, and onto a
 * companion layer named id + "_fill" when the activity's map view style layer manager has one.
 * They then call notifyDataSetChanged so every row rebuilds its icon from the layers themselves.
 * Expansion is limited to one group through expandedGroup, and one legend selection is kept in
 * selectedGroup/selectedChild and reported through LayerListener.
 */
package com.quavefen.mapbase.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.beans.LayerInfoBean;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapframe.core.layer.StyleLayerManager;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 图层树List Adapter
 *
 */
public class LayerTreeAdapter extends BaseExpandableListAdapter {
    /**
     * Used by the header click handlers to expand and collapse groups; it is assigned after
     * refreshLayers, which does not need it.
     */
    public ExpandableListView listView;
    public MapActivity activity;
    public Map<String, List<Layer>> layerMap;
    public List<String> layerNames;
    /**
     * Parallel to layerNames: index i holds the layers of group layerNames.get(i), and
     * refreshLayers rebuilds both lists together so positions stay aligned.
     */
    public List<List<Layer>> layersByGroup;
    /**
     * Only read in getChildView to fetch a layer's JSON for the legend; while it is null the
     * legend icon visibility is left as the row already had it and the captured json stays null.
     */
    public StyleLayerManager styleLayerManager;
    public LayerListener listener;
    /**
     * Index of the one group drawn with the expanded pull icon, or -1 when none is open.
     */
    public int expandedGroup = -1;
    /**
     * Together with selectedChild it identifies the child whose legend icon is drawn pressed; -1
     * in both means no legend is selected.
     */
    public int selectedGroup = -1;
    public int selectedChild = -1;

    public LayerTreeAdapter(MapActivity activity, Map<String, List<Layer>> layerMap, ExpandableListView listView) {
        this.layerNames = new ArrayList<>();
        this.layersByGroup = new ArrayList<>();
        this.activity = activity;
        this.layerMap = layerMap;
        refreshLayers(layerMap);
        this.listView = listView;
    }

    /**
     * Rebuilds both lists in the map's own key iteration order, skipping keys whose list is null
     * or empty; e.g. {"a":[L1], "b":[]} yields the single group "a". It does not call
     * notifyDataSetChanged, so a shown list also needs that call to redraw.
     */
    public final void refreshLayers(Map<String, List<Layer>> layerMap) {
        layerNames.clear();
        layersByGroup.clear();
        for (String key : layerMap.keySet()) {
            List<Layer> layers = layerMap.get(key);
            if (layers != null && layers.size() > 0) {
                layerNames.add(key);
                layersByGroup.add(layers);
            }
        }
    }

    @Override
    public int getGroupCount() {
        return layerNames.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return layersByGroup.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return layerNames.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return layersByGroup.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Packs both positions into one id, e.g. group 2, child 3 gives 20003; the ids are
        // positional since hasStableIds returns false.
        return groupPosition * 10000 + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder;
        // A GroupHolder is created only for a newly inflated row; a recycled row reuses the holder
        // from its tag, which is why every view below is rebound on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_layer_parent, parent, false);
            groupHolder = new GroupHolder(convertView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        String name = layerNames.get(groupPosition);
        groupHolder.nameView.setText(name);
        boolean hasAnyChildVisible = false;
        boolean hasAllChildVisible = true;
        List<Layer> layers = layersByGroup.get(groupPosition);
        if (layers != null && layers.size() > 0) {
            groupHolder.pullIcon.setVisibility(View.VISIBLE);
            groupHolder.nameView.setEnabled(true);
            // "any" starts false and "all" starts true, so one pass ORs and ANDs each layer's
            // visible state; e.g. visibilities [visible, none] give any=true, all=false and the
            // half-selected icon.
            boolean newAnyChildVisible = hasAnyChildVisible;
            boolean newAllChildVisible = hasAllChildVisible;
            for (Layer layer : layers) {
                newAnyChildVisible |= "visible".equals(layer.getVisibility().getValue());
                newAllChildVisible &= "visible".equals(layer.getVisibility().getValue());
            }
            hasAnyChildVisible = newAnyChildVisible;
            hasAllChildVisible = newAllChildVisible;
            if (hasAllChildVisible) {
                groupHolder.checkIcon.setImageResource(R.mipmap.ic_selected);
                // The tag keeps the drawable id that is shown, so the click handler can read the
                // current tri-state without recomputing it.
                groupHolder.checkIcon.setTag(R.mipmap.ic_selected);
            } else if (hasAnyChildVisible) {
                groupHolder.checkIcon.setImageResource(R.mipmap.ic_selected_uncomplete);
                groupHolder.checkIcon.setTag(R.mipmap.ic_selected_uncomplete);
            } else {
                groupHolder.checkIcon.setImageResource(R.mipmap.ic_unselected);
                groupHolder.checkIcon.setTag(R.mipmap.ic_unselected);
            }
            groupHolder.checkIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the fully selected state hides the layers; from the partial or
                    // unselected state a click makes every layer in the group visible.
                    int tag = (int) groupHolder.checkIcon.getTag();
                    boolean toVisible = tag != R.mipmap.ic_selected;
                    for (Layer layer : layers) {
                        layer.setProperties(PropertyFactory.visibility(toVisible ? "visible" : "none"));
                        // Each layer's "_fill" companion, when the style has one, gets the same
                        // visibility so the pair stays in step.
                        Layer fillLayer = activity.mapViewListener.mapView.getStyleLayerManager().getLayer(layer.getId() + "_fill");
                        if (fillLayer != null) {
                            fillLayer.setProperties(PropertyFactory.visibility(toVisible ? "visible" : "none"));
                        }
                    }
                    // Redraws the header and its children so their icons are rebuilt from the new
                    // layer visibilities.
                    notifyDataSetChanged();
                }
            });
            groupHolder.pullIcon.setImageResource(groupPosition == expandedGroup ?
                    R.mipmap.ic_coll : R.mipmap.ic_pull);
            groupHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isExpanded is the value from this bind; notifyDataSetChanged below rebinds
                    // the header, so the next click sees the updated state.
                    if (isExpanded) {
                        listView.collapseGroup(groupPosition);
                        expandedGroup = -1;
                    } else {
                        listView.expandGroup(groupPosition);
                        expandedGroup = groupPosition;
                        //展开一个后收起其他已经展开的
                        for (int i = 0; i < layerNames.size(); i++) {
                            if (i != groupPosition) {
                                listView.collapseGroup(i);
                            }
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        } else {
            // Header for a group with no layers: the name is disabled and the pull arrow is
            // hidden.
            groupHolder.nameView.setEnabled(false);
            groupHolder.pullIcon.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        ChildHolder childHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_layer_child, parent, false);
            childHolder = new ChildHolder(convertView);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        // The layer id is shown as the child's name, and its current visibility picks both the
        // icon and the tag the click handler reads.
        Layer childLayer = layersByGroup.get(groupPosition).get(childPosition);
        childHolder.nameView.setText(childLayer.getId());
        childHolder.checkIcon.setImageResource(
                "visible".equals(childLayer.getVisibility().getValue()) ? R.mipmap.ic_selected :
                        R.mipmap.ic_unselected
        );
        childHolder.checkIcon.setTag(
                "visible".equals(childLayer.getVisibility().getValue()) ? R.mipmap.ic_selected :
                        R.mipmap.ic_unselected
        );
        childHolder.checkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tagResId = (int) childHolder.checkIcon.getTag();
                // Uses the tag set at bind time: a layer shown as visible is hidden, and anything
                // else is made visible.
                childLayer.setProperties(PropertyFactory.visibility(tagResId == R.mipmap.ic_selected ? "none" : "visible"));
                /*
                 * 同步操作已加载的面图层
                 * */
                Layer layer = activity.mapViewListener.mapView.getStyleLayerManager().getLayer(childLayer.getId() + "_fill");
                if (layer != null) {
                    layer.setProperties(PropertyFactory.visibility(tagResId == R.mipmap.ic_selected ? "none" : "visible"));
                }
                // Hiding the layer whose legend is currently selected resets the selection
                // indices, so its legend icon is no longer drawn pressed.
                if (selectedGroup == groupPosition && selectedChild == childPosition && tagResId == R.mipmap.ic_selected) {
                    selectedGroup = -1;
                    selectedChild = -1;
                }
                notifyDataSetChanged();
            }
        });
        String layerJson = null;
        if (styleLayerManager != null) {
            layerJson = styleLayerManager.getLayerJson(childLayer.getId());
            // The legend icon is shown only when the layer JSON is non-empty and contains the
            // substring "legend" somewhere in it.
            if (TextUtils.isEmpty(layerJson) || !layerJson.contains("legend")) {
                childHolder.legendIcon.setVisibility(View.GONE);
            } else {
                childHolder.legendIcon.setVisibility(View.VISIBLE);
            }
        }
        // Copied into a final local so the click listener below can capture it.
        final String json = layerJson;
        childHolder.legendIcon.setImageResource(
                selectedGroup == groupPosition && selectedChild == childPosition ?
                        R.mipmap.ic_legend_pressed : R.mipmap.ic_legend
        );
        childHolder.legendIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the selected legend again clears it; clicking another child moves the
                // selection there and passes that child's parsed legend value and layer id to the
                // listener.
                if (selectedGroup == groupPosition && selectedChild == childPosition) {
                    selectedGroup = -1;
                    selectedChild = -1;
                    if (listener != null) {
                        listener.clearLegend();
                    }
                } else {
                    selectedGroup = groupPosition;
                    selectedChild = childPosition;
                    if (listener != null) {
                        // The JSON is mapped onto LayerInfoBean, and the legend value comes from
                        // its metadata section.
                        LayerInfoBean layerInfoBean = GsonUtils.fromJson(
                                json,
                                LayerInfoBean.class
                        );
                        listener.updateLegend(layerInfoBean.getMetadata().getLegend(), childLayer.getId());
                    }
                }
                // Redraws the rows so the old and new legend icons switch between the pressed and
                // normal images.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable as list items; all interaction goes through the icons' own
        // click listeners.
        return false;
    }

    /**
     * Holds the header's name text, pull arrow and tri-state check icon, looked up once per
     * inflated row; rootView is the whole header and serves as the expand/collapse target.
     */
    public static class GroupHolder {

        public final TextView nameView;
        public final ImageView pullIcon;
        public final ImageView checkIcon;
        public final View rootView;

        public GroupHolder(View rootView) {
            this.rootView = rootView;
            nameView = rootView.findViewById(R.id.tv_item);
            pullIcon = rootView.findViewById(R.id.iv_pull);
            checkIcon = rootView.findViewById(R.id.iv_check);
        }
    }

    /**
     * Holds a child row's views, looked up once when the row is inflated.
     */
    public static class ChildHolder {

        public final TextView nameView;
        public final ImageView legendIcon;
        public final ImageView checkIcon;

        public ChildHolder(View rootView) {
            nameView = rootView.findViewById(R.id.tv_item);
            checkIcon = rootView.findViewById(R.id.iv_check);
            legendIcon = rootView.findViewById(R.id.iv_legend);
        }
    }

    /**
     * Implemented by the host to show or clear the legend panel when a child's legend icon is
     * toggled.
     */
    public interface LayerListener {
        /**
         * 更新图例
         *
         * @param layerName
         */
        void updateLegend(String legendUrl, String layerName);

        /**
         * 清空图例面板
         */
        void clearLegend();
    }
}
