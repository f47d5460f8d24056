/*
 * Shows feature set names as a plain text list. A tap hands the name, and the FeatureSet stored
 * under that name in featureSets, to FeatureSetSelectListener. The caller fills names and
 * featureSets, and rows follow the order of names.
 */
package com.quavefen.mapbase.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.databinding.ItemSimpleListBinding;
import com.quavefen.mapframe.core.util.FeatureSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SimpleListAdapter extends BaseAdapter {
    /**
     * Read only on click and keyed by the entries of names; a name with no entry hands null to the
     * listener.
     */
    public Map<String, FeatureSet> featureSets;
    public FeatureSetSelectListener listener;
    public List<String> names;

    public SimpleListAdapter() {
        names = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemSimpleListBinding binding;
        if (convertView == null) {
            binding = ItemSimpleListBinding.bind(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_simple_list, parent, false));
            // Set only once, at inflation; a recycled row keeps this size, so it does not need to
            // be set again.
            binding.listItemText.setTextSize(13);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemSimpleListBinding) convertView.getTag();
        }
        binding.listItemText.setText(names.get(position));
        // The position is captured per bind, so a recycled row's listener is replaced to point at
        // the current item.
        binding.listItemText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickItem(names.get(position), featureSets.get(names.get(position)));
                }
            }
        });
        return convertView;
    }

    public interface FeatureSetSelectListener {
        void clickItem(String name, FeatureSet featureSet);
    }
}
