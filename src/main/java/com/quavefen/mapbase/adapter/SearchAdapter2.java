/*
 * Lists GeoBean search results as "(qhdm)qhmc" text, colors the first match of keyword, and
 * reports a tapped row's bean through SearchItemListener. keyword is a public field the caller
 * sets before rows are drawn, and items is the caller's list kept as given.
 */
package com.quavefen.mapbase.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.beans.search_beans.GeoBean;
import com.quavefen.mapbase.databinding.ItemSearchLayoutBinding;

import java.util.List;

public class SearchAdapter2 extends BaseAdapter {
    public String keyword;
    public List<GeoBean> items;
    public SearchItemListener listener;
    public final ForegroundColorSpan highlightSpan;

    public SearchAdapter2(List<GeoBean> data) {
        this.items = data;
        // A single span object is reused for the highlight in every row.
        highlightSpan = new ForegroundColorSpan(Color.parseColor("#13C287"));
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

        ItemSearchLayoutBinding binding;

        if (convertView == null) {
            binding = ItemSearchLayoutBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_layout, parent, false));
            convertView = binding.getRoot();
            convertView.setTag(binding);
            binding.locationText.setText(items.get(position).getQhmc());
        } else {
            binding = (ItemSearchLayoutBinding) convertView.getTag();
        }
        String qhmc = items.get(position).getQhmc();
        String qhdm = items.get(position).getQhdm();
        // Example: qhdm "12", qhmc "abc" and keyword "bc" give "(12)abc"; indexOf returns 5 and
        // end is 7, so "bc" is colored.
        String all = "(" + qhdm + ")" + qhmc;
        int start = all.indexOf(keyword);
        int end = start + keyword.length();
        SpannableString spannableString = new SpannableString(all);
        // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins it and text at its end
        // does not; only the first occurrence of the keyword is colored.
        spannableString.setSpan(highlightSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.locationText.setText(spannableString);

        // The listener captures this bind's position and is replaced on every bind, so a recycled
        // row reports its current item.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    GeoBean bean = items.get(position);
                    listener.click(bean);
                }
            }
        });
        return convertView;
    }

    public interface SearchItemListener {

        void click(GeoBean item);
    }
}
