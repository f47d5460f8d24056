/*
 * Lists layer caches as rows with a name and a radio-style circle that marks the single selected
 * row. A tap stores the chosen cache in the LayerCacheTool reached through layerCacheListener,
 * which is cast to LayerCacheListener, and shows a prompt at the top of the map screen. If that
 * tool already holds a last point, the cache image is shown there at once. The tapped row then
 * becomes selectedIndex and the list is redrawn.
 */
package com.quavefen.mapbase.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.beans.LayerCacheBean;
import com.quavefen.mapbase.databinding.ItemLayerCacheMenuBinding;
import com.quavefen.mapbase.event.LayerCacheListener;
import com.quavefen.mapbase.tools.LayerCacheTool;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.List;

public class LayerCacheAdapter  extends BaseAdapter {
    /**
     * Index of the highlighted row, or -1 when none is chosen. It is not checked against the list
     * size, so an index past the end simply highlights nothing.
     */
    public int selectedIndex = -1;
    public List<LayerCacheBean> layerCaches;

    public LayerCacheAdapter(List<LayerCacheBean> layerCaches) {
        this.layerCaches = layerCaches;
    }

    @Override
    public int getCount() {
        return layerCaches.size();
    }

    @Override
    public Object getItem(int i) {
        return layerCaches.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ItemLayerCacheMenuBinding layerCacheMenuBinding=null;
        View target = null;
        if (view == null) {
            layerCacheMenuBinding = ItemLayerCacheMenuBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_layer_cache_menu, viewGroup, false));
            target = layerCacheMenuBinding.getRoot();
            target.setTag(layerCacheMenuBinding);
        }else{
            layerCacheMenuBinding = (ItemLayerCacheMenuBinding) view.getTag();
            target = view;
        }
        LayerCacheBean layerCache = layerCaches.get(position);
        layerCacheMenuBinding.cacheCheckText.setText(layerCache.getName());
        // With no selection every row gets the unselected circle. The image is set on every call
        // because recycled views still carry the last image.
        if (selectedIndex != -1) {
            if (position == selectedIndex) {
                layerCacheMenuBinding.cacheCheckImage.setImageResource(R.mipmap.ic_selected_circle);
            } else {
                layerCacheMenuBinding.cacheCheckImage.setImageResource(R.mipmap.ic_unselected_circle);
            }
        } else {
            layerCacheMenuBinding.cacheCheckImage.setImageResource(R.mipmap.ic_unselected_circle);
        }
        layerCacheMenuBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (layerCacheListener != null) {
                    LayerCacheTool layerCacheTool = ((LayerCacheListener) layerCacheListener).handler.cacheTool;
                    if (layerCache != null) {
                        layerCacheTool.mapActivity.showTopMessage("请选择一个点");
                        layerCacheTool.layerCache = layerCache;
                    }
                    // a point was already picked: start with the new layer right away
                    LatLng selectedPoint = layerCacheTool.lastPoint;
                    if (selectedPoint != null) {
                        layerCacheTool.showCacheImage(selectedPoint);
                    }
                }
                // Unlike the tag menu, tapping the selected row again keeps it selected. This
                // assignment runs even with no listener, so the highlight moves regardless.
                selectedIndex = position;
                notifyDataSetChanged();
            }
        });
        return target;
    }

    public interface OnLayerCacheSelectListener {
    }

    public LayerCacheAdapter.OnLayerCacheSelectListener layerCacheListener;
}
