/*
 * Backs the crop-statistics list. Each row shows a crop name, its count, and a ratio drawn as an
 * absolute percent beside an up or down arrow. FoodStatisticsCallback replaces items and calls
 * notifyDataSetChanged.
 */
package com.quavefen.mapbase.thematic.food.crop.statistics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.beans.thematic_beans.CropStatisticsBean;
import com.quavefen.mapbase.databinding.ItemFoodStatisticsBinding;

import java.util.ArrayList;
import java.util.List;

public class CropStatisticsAdapter extends BaseAdapter {

    /**
     * Public and mutable so the callback can refill it in place; getCount and getView read it
     * directly each time.
     */
    public List<CropStatisticsBean> items = new ArrayList<>();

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
        ItemFoodStatisticsBinding binding;
        // Recycled rows carry their binding in the view tag, so only new rows are inflated and
        // bound.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View inflate = inflater.inflate(R.layout.item_food_statistics, parent, false);
            binding = ItemFoodStatisticsBinding.bind(inflate);
            convertView = binding.rootView;
            convertView.setTag(binding);
        } else {
            binding = (ItemFoodStatisticsBinding) convertView.getTag();
        }
        CropStatisticsBean bean = items.get(position);
        binding.cropText.setText(bean.getCropName());
        binding.countText.setText(bean.getCropNum());
        double radio = bean.getCropRatio();

        // The sign only picks the arrow: a ratio of -3.5 shows 3.5% with the down icon, and 0
        // counts as up.
        binding.ratioText.setText(Math.abs(radio) + "%");
        binding.radioImage.setImageResource(radio >= 0 ? R.mipmap.ic_thematic_up : R.mipmap.ic_thematic_down);
        return convertView;
    }
}
