/*
 * Binds a LinearLayout-rooted layout with a ListView and a tv_col2 TextView. bind requires both
 * and throws a NullPointerException naming the first one it finds missing; otherwise it builds the
 * binding, whose listView field serves callers.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class FragmentFarmlandProjectStatisticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  public FragmentFarmlandProjectStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView, @NonNull TextView tvCol2) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmlandProjectStatisticsBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // listView is checked before tvCol2, so a layout lacking both reports "listView" and never
    // looks up the second id.
    missingId: {
      missingId = "listView";
      ListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      missingId = "tvCol2";
      TextView tvCol2 = rootView.findViewById(R.id.tv_col2);
      if (tvCol2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new FragmentFarmlandProjectStatisticsBinding((LinearLayout) rootView, listView,
          tvCol2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
