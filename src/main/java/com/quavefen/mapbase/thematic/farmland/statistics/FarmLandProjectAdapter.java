/*
 * Binds a list of FarmLandProjectBean rows to list item views, showing each row's bjmc, its jssl
 * as a trimmed number, and its dw. The list given to the constructor is kept as is and read on
 * every call, so the host list always reflects that list's current contents.
 */
package com.quavefen.mapbase.thematic.farmland.statistics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.beans.thematic_beans.FarmLandProjectBean;
import com.quavefen.mapbase.databinding.ItemFarmlandProjectStatisticsBinding;

import java.text.DecimalFormat;
import java.util.List;

public class FarmLandProjectAdapter extends BaseAdapter {


    /**
     * Always formats with two decimals; getView then strips a trailing ".00" for whole numbers.
     */
    public DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public List<FarmLandProjectBean> items;

    @Override
    public int getCount() {
        return items.size();
    }

    public FarmLandProjectAdapter(List<FarmLandProjectBean> items) {
        this.items = items;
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
        ItemFarmlandProjectStatisticsBinding binding = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_farmland_project_statistics, parent, false);
            binding = ItemFarmlandProjectStatisticsBinding.bind(convertView);
            convertView.setTag(binding);
        } else {
            binding = (ItemFarmlandProjectStatisticsBinding) convertView.getTag();
        }
        FarmLandProjectBean item = items.get(position);
        binding.bjmcText.setText(item.getBjmc());
        // For example, jssl 12 formats as "12.00" and is shown as "12", while 12.5 becomes "12.50"
        // and stays that way.
        binding.jsslText.setText(decimalFormat.format(item.getJssl()).replace(".00", ""));
        binding.dwText.setText(item.getDw());
        return convertView;
    }
}
