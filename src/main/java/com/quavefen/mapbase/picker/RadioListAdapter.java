/*
 * Renders a list of strings as radio-button rows, each showing a selected or normal icon from a
 * parallel list of flags. A row tap treats the listener as a SelectionDialogHolder and takes the
 * weather request at the same position from the holder's timeline. It makes that request current,
 * requests weather at once unless the bean uses a timeline, and then dismisses the popup.
 */
package com.quavefen.mapbase.picker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.beans.weather_beans.WeatherRequestBean;
import com.quavefen.mapbase.databinding.WidgetAdapterRadioButtonListItemBinding;
import com.quavefen.mapbase.weather.timeline.SelectionDialogHolder;
import com.quavefen.mapbase.weather.timeline.WeatherTimelineController;

import java.util.ArrayList;
import java.util.List;

public class RadioListAdapter extends BaseAdapter {
    /**
     * When set, this must be a SelectionDialogHolder, because the click handler casts it; the
     * interface itself declares no methods.
     */
    public SelectionListener listener;

    public interface SelectionListener {

    }

    public List<String> items = new ArrayList<>();
    /**
     * Must have at least as many entries as items, because getView reads both lists at the same
     * position.
     */
    public List<Boolean> selections = new ArrayList<>();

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
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        WidgetAdapterRadioButtonListItemBinding viewHolder;
        // The binding is stored as the row's tag, so recycled rows skip inflation and view
        // lookups.
        if (convertView == null) {
            viewHolder = WidgetAdapterRadioButtonListItemBinding.bind(
                    LayoutInflater.from(viewGroup.getContext())
                            .inflate(
                                    R.layout.widget_adapter_radio_button_list_item,
                                    viewGroup,
                                    false
                            )
            );
            convertView = viewHolder.getRoot();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (WidgetAdapterRadioButtonListItemBinding) convertView.getTag();
        }
        String item = items.get(position);
        viewHolder.tvRadioButtonListItem.setText(item);
        boolean selected = selections.get(position);
        viewHolder.ivSelect.setImageResource(selected ? R.mipmap.radio_button_select : R.mipmap.radio_button_normal);
        // A new listener is attached on every bind, so the captured position always matches the
        // row's current data.
        viewHolder.llRadioButtonListItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Apply the chosen weather request and close the selection dialog
                    SelectionDialogHolder holder = (SelectionDialogHolder) listener;
                    // The row position indexes both items and timeline.currentList, so the two
                    // lists must line up entry by entry.
                    WeatherRequestBean bean = holder.timeline.currentList.get(position);
                    holder.timeline.setCurrentBean(bean);
                    // A bean without a timeline is requested at once; a timeline bean is
                    // requested when the ruler draws its thumb.
                    if (!bean.isShowTimeLine()) {
                        WeatherTimelineController.requestWeather(holder.timeline, bean);
                    }
                    holder.popup.popupWindow.dismiss();
                }
            }
        });
        return convertView;
    }

}
