/*
 * List adapter that shows each SnqyBean as one row with its sshy text and count. It reads from the
 * list passed to the constructor by reference.
 */
package com.quavefen.mapbase.thematic.farmland.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.beans.area_info.SnqyBean;
import com.quavefen.mapbase.databinding.ItemAgricultureEnterpriseBinding;

import java.util.List;

public class EnterpriseListAdapter extends BaseAdapter {
    public List<SnqyBean> items;

    public EnterpriseListAdapter(List<SnqyBean> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View contentView = convertView;
        ItemAgricultureEnterpriseBinding binding;
        // A newly inflated row stores its binding as the view tag, and a recycled convertView
        // returns that binding. Rows are inflated only when the list view has none to reuse.
        if(null == convertView) {
            contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agriculture_enterprise, null,false);
            binding = ItemAgricultureEnterpriseBinding.bind(contentView);
            contentView.setTag(binding);
        } else {
            binding = (ItemAgricultureEnterpriseBinding) convertView.getTag();
        }

        // Positions map straight to list indexes, matching getItemId, so the list must not change
        // without a call to notifyDataSetChanged.
        SnqyBean item = items.get(position);
        binding.tvEnterpriseType.setText(item.getSshy());
        binding.tvEnterpriseCount.setText(item.getCount());
        return contentView;
    }
}
