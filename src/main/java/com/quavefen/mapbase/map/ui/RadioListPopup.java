/*
 * Wraps a full-width, content-height PopupWindow around an inflated radio-button list and a
 * RadioListAdapter bound to that list. The constructor only builds the window; callers fill the
 * adapter and show popupWindow themselves.
 */
package com.quavefen.mapbase.map.ui;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quavefen.mapbase.databinding.WidgetAdapterRadioButtonListLayoutBinding;
import com.quavefen.mapbase.picker.RadioListAdapter;

/**
 * 单选列表
 */
public class RadioListPopup {
    public final Activity activity;
    public final PopupWindow popupWindow;
    public final RadioListAdapter adapter;

    public RadioListPopup(Activity activity) {
        this.activity = activity;

        WidgetAdapterRadioButtonListLayoutBinding binding = WidgetAdapterRadioButtonListLayoutBinding.inflate(activity.getLayoutInflater());

        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 点击空白区域popupWindow消失
        popupWindow.setOutsideTouchable(true);
        // On older Android versions a PopupWindow closes on outside touches only when it has a
        // background, hence the empty BitmapDrawable. Being focusable lets the window take key
        // input such as back.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);

        // Callers fill adapter.items and adapter.selections directly.
        adapter = new RadioListAdapter();
        binding.lvRadioButtonList.setAdapter(adapter);

    }

}
