/*
 * Wraps a LinearLayout root and its ListView. inflate builds the layout detached from any parent
 * and passes it to bind, which requires lv_radio_button_list.
 */
package com.quavefen.mapbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class WidgetAdapterRadioButtonListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView lvRadioButtonList;

  public WidgetAdapterRadioButtonListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvRadioButtonList) {
    this.rootView = rootView;
    this.lvRadioButtonList = lvRadioButtonList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAdapterRadioButtonListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is not attached, and its XML layout params are ignored
    // until it is added to a container.
    return bind(inflater.inflate(R.layout.widget_adapter_radio_button_list_layout, null, false));
  }

  @NonNull
  public static WidgetAdapterRadioButtonListLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "lvRadioButtonList";
      ListView lvRadioButtonList = (ListView) rootView.findViewById(R.id.lv_radio_button_list);
      if (lvRadioButtonList == null) {
        break missingId;
      }

      return new WidgetAdapterRadioButtonListLayoutBinding((LinearLayout) rootView,
          lvRadioButtonList);
    }
    // Only lv_radio_button_list is checked, so this message always names lvRadioButtonList.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
