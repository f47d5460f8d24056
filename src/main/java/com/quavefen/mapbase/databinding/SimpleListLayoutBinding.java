/*
 * Pairs a LinearLayout root with its ListView, so callers can reach the list directly. bind
 * requires lv_simple_list under the root and returns the holder only if it is found.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class SimpleListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView lvSimpleList;

  public SimpleListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView lvSimpleList) {
    this.rootView = rootView;
    this.lvSimpleList = lvSimpleList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "lvSimpleList";
      ListView lvSimpleList = (ListView) rootView.findViewById(R.id.lv_simple_list);
      if (lvSimpleList == null) {
        break missingId;
      }

      return new SimpleListLayoutBinding((LinearLayout) rootView, lvSimpleList);
    }
    // Only reached when lv_simple_list is absent, so the message always names lvSimpleList.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
