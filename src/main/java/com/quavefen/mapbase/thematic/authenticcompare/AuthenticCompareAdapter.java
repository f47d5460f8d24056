/*
 * Binds a list of AuthenticAreaCompareBean rows to an item layout, showing each row's qhmc text
 * and its htmj and scmj values divided by 10000 with two decimals. Row views are recycled, and
 * each one keeps its binding in the view tag.
 */
package com.quavefen.mapbase.thematic.authenticcompare;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.beans.thematic_beans.AuthenticAreaCompareBean;
import com.quavefen.mapbase.databinding.ItemAuthenticCompareBinding;

import java.text.DecimalFormat;
import java.util.List;

public class AuthenticCompareAdapter extends BaseAdapter {

    /**
     * Read by position on every call, so the list must not change size without notifying the
     * adapter.
     */
    public List<AuthenticAreaCompareBean> items;
    /**
     * Pattern "0.00" always prints two decimal places, e.g. 15000 / 10000.0f = 1.5 prints as 1.50.
     */
    public DecimalFormat format = new DecimalFormat("0.00");

    public AuthenticCompareAdapter(List<AuthenticAreaCompareBean> items) {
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
        ItemAuthenticCompareBinding binding;
        // A row is inflated only when there is no recycled view; its binding is stored as the tag
        // so recycled rows skip the bind step.
        if (convertView == null) {
            View newConvertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_authentic_compare, parent, false);
            binding = ItemAuthenticCompareBinding.bind(newConvertView);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else{
            binding = (ItemAuthenticCompareBinding) convertView.getTag();
        }
        AuthenticAreaCompareBean item = items.get(position);
        binding.qhmcText.setText(item.getQhmc());
        // Both area values are divided by 10000.0f before formatting, e.g. 25000 becomes 2.50.
        binding.htmjText.setText(format.format(item.getHtmj()/10000.0f));
        binding.scmjText.setText(format.format(item.getScmj()/10000.0f));
        return convertView;
    }
}
