/*
 * Lists tags as rows with a radio-style circle, and tapping a row toggles it as the single
 * selected tag. Before the selection changes, the click handler removes the map marker group named
 * after the currently selected tag, if any, as reported by the tag adapter of the listener's
 * handler. When a different row was tapped, it loads that tag's markers and moves the map to the
 * tag's stored center and zoom. tagMenuListener must be a TagItemListener, since it is cast to
 * one; without it only the highlight toggles.
 */
package com.quavefen.mapbase.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.beans.TagBean;
import com.quavefen.mapbase.databinding.ItemTagCreateMenuBinding;
import com.quavefen.mapbase.event.TagItemListener;
import com.quavefen.mapbase.tools.TagTool;

import java.util.List;

public class TagMenuAdapter extends BaseAdapter {
    public Activity activity;
    /**
     * -1 means no tag is selected; getSelectedTag also treats an index beyond the list as none.
     */
    public int selectedIndex = -1;
    public List<TagBean> tagBeans;

    public TagMenuAdapter(List<TagBean> tagBeans, Activity activity) {
        this.tagBeans = tagBeans;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return tagBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return tagBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ItemTagCreateMenuBinding tagCreateMenuBinding = null;
        View target = null;
        if (view == null) {
            tagCreateMenuBinding = ItemTagCreateMenuBinding.bind(activity.getLayoutInflater().inflate(R.layout.item_tag_create_menu, viewGroup, false));
            target = tagCreateMenuBinding.getRoot();
            target.setTag(tagCreateMenuBinding);
        }else{
            tagCreateMenuBinding = (ItemTagCreateMenuBinding) view.getTag();
            target = view;
        }
        tagCreateMenuBinding.tagNameText.setText(tagBeans.get(position).getName());
        if (position == selectedIndex) {
            tagCreateMenuBinding.tagCbImage.setImageResource(R.mipmap.ic_selected_circle);
            // The drawable id is also stored as the view tag, which gives a plain value for the
            // circle's state.
            tagCreateMenuBinding.tagCbImage.setTag(R.mipmap.ic_selected_circle);
        } else {
            tagCreateMenuBinding.tagCbImage.setImageResource(R.mipmap.ic_unselected_circle);
            tagCreateMenuBinding.tagCbImage.setTag(R.mipmap.ic_unselected_circle);
        }
        tagCreateMenuBinding.tagItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tagMenuListener != null) {
                    TagBean tagBean = tagBeans.get(position);
                    boolean different = false;
                    // different is computed before selectedIndex changes below, so tapping the
                    // selected row again only clears its markers and deselects it.
                    if (selectedIndex != position) {
                        different = true;
                    }
                    TagItemListener listener = (TagItemListener) tagMenuListener;
                    // clear the markers of the previously selected tag
                    TagBean previous = listener.handler.tagAdapter.getSelectedTag();
                    if (previous != null) {
                        TagTool tagTool = listener.handler.tagTool;
                        String name = previous.getName();
                        tagTool.markerManager.removeMarkerGroup(name);
                    }
                    if (different) {
                        listener.handler.tagTool.loadTags(tagBean);
                        TagBean.TagLocation tagLocation = tagBean.getTagLocation();
                        if (tagLocation != null) {
                            // center is stored as [lon, lat]
                            List<Double> center = tagLocation.getCenter();
                            // A center with fewer than two values is ignored, and the zoom is
                            // widened to double for moveToLocation.
                            if (center.size() > 1) {
                                listener.handler.mapView.moveToLocation(center.get(1), center.get(0),
                                        tagLocation.getZoom() * 1.0);
                            }
                        }
                    }
                }
                // Toggle: for example, with row 2 selected, tapping 2 gives -1 and tapping 4 gives
                // 4.
                if (selectedIndex == position) {
                    selectedIndex = -1;
                } else {
                    selectedIndex = position;
                }
                TagMenuAdapter.this.notifyDataSetChanged();
            }
        });
        return target;
    }

    public interface OnTagMenuSelectListener {
    }

    public OnTagMenuSelectListener tagMenuListener;

    /**
     * Returns null when nothing is selected or the index no longer fits the list; for example,
     * selectedIndex 5 with three tags gives null.
     */
    public TagBean getSelectedTag() {
        if (selectedIndex == -1 || selectedIndex >= tagBeans.size()) {
            return null;
        } else {
            return tagBeans.get(selectedIndex);
        }
    }
}
