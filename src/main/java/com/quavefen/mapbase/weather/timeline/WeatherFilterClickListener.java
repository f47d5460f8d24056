/*
 * Opens a bottom radio-list popup listing each entry of presenter.currentList by description, with
 * the entry matching the current weather bean checked. Playback is paused first, and a new
 * RadioListPopup and SelectionDialogHolder are created on every click. The list is filled before
 * the popup is shown, and the current entry is marked after.
 */
package com.quavefen.mapbase.weather.timeline;

import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.quavefen.mapbase.beans.weather_beans.WeatherRequestBean;
import com.quavefen.mapbase.map.ui.RadioListPopup;
import com.quavefen.mapbase.picker.RadioListAdapter;

import java.util.ArrayList;
import java.util.List;

public class WeatherFilterClickListener implements View.OnClickListener {

    public final WeatherTimelineController presenter;

    public WeatherFilterClickListener(WeatherTimelineController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // pause if is playing
        presenter.pausePlayback();

        List<String> items = new ArrayList<>();
        for (WeatherRequestBean bean : presenter.currentList) {
            items.add(bean.getDesc());
        }

        RadioListPopup popup = new RadioListPopup(presenter.activity);
        RadioListAdapter.SelectionListener listener = new SelectionDialogHolder(presenter, popup);

        // fill the list, nothing checked yet
        RadioListAdapter adapter = popup.adapter;
        // Both lists are cleared first so that items and selections start empty together.
        adapter.items.clear();
        adapter.selections.clear();
        adapter.items.addAll(items);
        // Adds one false per item, so selections stays the same length as items.
        for (String item : adapter.items) {
            adapter.selections.add(Boolean.valueOf(false));
        }
        adapter.notifyDataSetChanged();
        popup.adapter.listener = listener;

        Window window = popup.activity.getWindow();
        popup.popupWindow.showAtLocation(window.getDecorView(), Gravity.BOTTOM, 0, 0);

        // check the entry of the current weather
        String[] expectShow = new String[]{presenter.currentBean.getDesc()};
        RadioListAdapter selectionAdapter = popup.adapter;
        List<Integer> selectedIndices = new ArrayList<>();
        for (String desc : expectShow) {
            // indexOf takes the first matching description, so with duplicates only the first is
            // checked. The current bean's description must be in currentList, because an index of
            // -1 makes selections.set throw IndexOutOfBoundsException.
            selectedIndices.add(Integer.valueOf(selectionAdapter.items.indexOf(desc)));
        }
        // All entries are reset before the match is set, leaving exactly one checked. For example,
        // descriptions A, B, C with current B give false, true, false.
        for (int i = 0; i < selectionAdapter.selections.size(); i++) {
            selectionAdapter.selections.set(i, false);
        }
        for (Integer index : selectedIndices) {
            selectionAdapter.selections.set(index, true);
        }
        // notifyDataSetChanged redraws the already visible list with the new checks.
        selectionAdapter.notifyDataSetChanged();
    }

}
