/*
 * Lists one row per field name as "name:value", taking the values from fieldValues. When a row's
 * text is cut off, a tap shows the full text in a popup below that row. The popup and its TextView
 * are created once in the constructor and shared by all rows.
 */
package com.quavefen.mapbase.adapter;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.databinding.ItemLayerQueryBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 1、此Adapter用于从具有多个字段的要素中，把字段的值展示出来
 */
public class QueryResultAdapter extends BaseAdapter {

    public List<String> fieldNames = new ArrayList<>();
    /**
     * Must be assigned before rows are drawn; a name with no entry in the map renders as
     * "name:null" through string concatenation.
     */
    public Map<String, String> fieldValues;
    public final TextView popupText;
    public final PopupWindow popup;

    public QueryResultAdapter() {
        // Built with the top activity as its context at construction time, so creating the adapter
        // requires an activity to be showing.
        popupText = new TextView(ActivityUtils.getTopActivity());
        popupText.setBackgroundResource(R.drawable.shape_rectangle_corner);
        popupText.setTextColor(popupText.getResources().getColor(R.color.text_color));
        popup = new PopupWindow(popupText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gives the popup a background, which PopupWindow needs before taps outside it can dismiss
        // it.
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
    }

    @Override
    public int getCount() {
        return fieldNames.size();
    }

    @Override
    public Object getItem(int position) {
        return fieldNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemLayerQueryBinding binding;

        if (convertView == null) {
            binding = ItemLayerQueryBinding.bind(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_layer_query, parent, false));
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else binding = (ItemLayerQueryBinding) convertView.getTag();

        binding.valueText.setText(fieldNames.get(position) + ":" + fieldValues.get(fieldNames.get(position)));
        binding.valueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 文本被省略时用弹窗显示全文
                if (binding.valueText.getLayout().getEllipsisCount(1) > 0) {
                    popupText.setText(binding.valueText.getText());
                    popup.showAsDropDown(binding.valueText);
                }
            }
        });

        return convertView;
    }
}
