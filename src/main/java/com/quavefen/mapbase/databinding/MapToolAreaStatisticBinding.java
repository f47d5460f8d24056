/*
 * Binds an area statistic panel: a LinearLayout root, with a ListView and an address text view
 * kept as fields. bind also requires a title text view at R.id.tv_title, which the constructor
 * accepts without storing. It throws a NullPointerException naming the first of the three ids that
 * is absent.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class MapToolAreaStatisticBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ListView statisticList;

  @NonNull
  public final TextView addressText;

  public MapToolAreaStatisticBinding(@NonNull LinearLayout root, @NonNull ListView statisticList,
      @NonNull TextView addressText, @NonNull TextView titleText) {
    this.root = root;
    this.statisticList = statisticList;
    this.addressText = addressText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MapToolAreaStatisticBinding bind(@NonNull View rootView) {
    String missingId;
    // The checks run list, then address, then title, so when several views are absent the message
    // names the earliest, for example lvStatistic.
    missingId: {
      ListView statisticList = rootView.findViewById(R.id.lv_statistic);
      if (statisticList == null) {
        missingId = "lvStatistic";
        break missingId;
      }
      TextView addressText = rootView.findViewById(R.id.tv_address);
      if (addressText == null) {
        missingId = "tvAddress";
        break missingId;
      }
      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        missingId = "tvTitle";
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new MapToolAreaStatisticBinding((LinearLayout) rootView, statisticList, addressText,
          titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
