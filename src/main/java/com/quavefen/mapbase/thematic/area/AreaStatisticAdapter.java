/*
 * List adapter that shows one row per area statistic, pairing its name with its number and unit.
 * It holds the caller's list by reference, so whoever fills that list must call
 * notifyDataSetChanged afterwards.
 */
package com.quavefen.mapbase.thematic.area;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.beans.area_statistic.AreaStatisticBean;
import com.quavefen.mapbase.databinding.ItemAreaStatisticBinding;

import java.text.DecimalFormat;
import java.util.List;

public class AreaStatisticAdapter extends BaseAdapter {
    public List<AreaStatisticBean> items;
    public DecimalFormat formatter = new DecimalFormat("#.00");
    public AreaStatisticAdapter(List<AreaStatisticBean> items) {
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
        ItemAreaStatisticBinding binding;
        // Rows are recycled: a new view stores its binding as its tag, and a reused convertView
        // hands that binding back without another inflate.
        if(null == convertView) {
            contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area_statistic, parent, false);
            binding = ItemAreaStatisticBinding.bind(contentView);
            contentView.setTag(binding);
        } else {
            binding = (ItemAreaStatisticBinding) contentView.getTag();
        }

        AreaStatisticBean item = items.get(position);
        binding.tvTitle.setText(item.getDataname());
        String num = item.getNum();
        // Only numbers of 10000 or more are rescaled, so "25000" becomes 2.50 with the
        // ten-thousand suffix. Smaller numbers keep their original text, and text that does not
        // parse lands in the catch and is shown as received.
        try {
            float fNum = Float.parseFloat(num);

            if(fNum >= 10000) {
                num = formatter.format(fNum / 10000f) + "万";
            }
        } catch (Exception exception) {
            // 非数字时原样显示
        }

        binding.tvContent.setText(num + item.getDw());
        return contentView;
    }
}
