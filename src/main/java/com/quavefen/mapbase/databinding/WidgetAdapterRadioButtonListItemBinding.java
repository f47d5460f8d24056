/*
 * Holds one row's selection icon, row container and label under a LinearLayout root, so a caller
 * can change the icon and set the text without further lookups. bind resolves iv_select,
 * ll_radio_button_list_item and tv_radio_button_list_item in that order and stops at the first one
 * not found.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class WidgetAdapterRadioButtonListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llRadioButtonListItem;

  @NonNull
  public final TextView tvRadioButtonListItem;

  public WidgetAdapterRadioButtonListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llRadioButtonListItem,
      @NonNull TextView tvRadioButtonListItem) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llRadioButtonListItem = llRadioButtonListItem;
    this.tvRadioButtonListItem = tvRadioButtonListItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAdapterRadioButtonListItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivSelect";
      ImageView ivSelect = (ImageView) rootView.findViewById(R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }

      missingId = "llRadioButtonListItem";
      LinearLayout llRadioButtonListItem =
          (LinearLayout) rootView.findViewById(R.id.ll_radio_button_list_item);
      if (llRadioButtonListItem == null) {
        break missingId;
      }

      missingId = "tvRadioButtonListItem";
      TextView tvRadioButtonListItem =
          (TextView) rootView.findViewById(R.id.tv_radio_button_list_item);
      if (tvRadioButtonListItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new WidgetAdapterRadioButtonListItemBinding((LinearLayout) rootView, ivSelect,
          llRadioButtonListItem, tvRadioButtonListItem);
    }
    // For example, with iv_select present but the row container missing, the message ends in
    // llRadioButtonListItem and the label is not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
