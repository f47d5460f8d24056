/*
 * Binds a LinearLayout-rooted layout that must contain two nested LinearLayouts and five
 * TextViews. bind checks all seven ids in order and throws a NullPointerException with the first
 * missing name; on success it calls the constructor. Callers then use the tvXmzmj, tvYear and
 * tvZjzgm fields and getRoot.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class FragmentFarmLandTotalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvXmzmj;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvZjzgm;

  /**
   * Parameters come in runs of LinearLayouts and TextViews, so the call in bind must list the
   * views in exactly this order.
   */
  public FragmentFarmLandTotalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llZcl, @NonNull LinearLayout llZzmj, @NonNull TextView tvXmzmj,
      @NonNull TextView tvYear, @NonNull TextView tvZclT, @NonNull TextView tvZjzgm,
      @NonNull TextView tvZzmjT) {
    this.rootView = rootView;
    this.tvXmzmj = tvXmzmj;
    this.tvYear = tvYear;
    this.tvZjzgm = tvZjzgm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmLandTotalBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // The two LinearLayout lookups come first, so a layout missing ll_zcl fails before any
    // TextView is searched.
    missingId: {
      missingId = "llZcl";
      LinearLayout llZcl = rootView.findViewById(R.id.ll_zcl);
      if (llZcl == null) {
        break missingId;
      }

      missingId = "llZzmj";
      LinearLayout llZzmj = rootView.findViewById(R.id.ll_zzmj);
      if (llZzmj == null) {
        break missingId;
      }

      missingId = "tvXmzmj";
      TextView tvXmzmj = rootView.findViewById(R.id.tv_xmzmj);
      if (tvXmzmj == null) {
        break missingId;
      }

      missingId = "tvYear";
      TextView tvYear = rootView.findViewById(R.id.tv_year);
      if (tvYear == null) {
        break missingId;
      }

      missingId = "tvZclT";
      TextView tvZclT = rootView.findViewById(R.id.tv_zcl_t);
      if (tvZclT == null) {
        break missingId;
      }

      missingId = "tvZjzgm";
      TextView tvZjzgm = rootView.findViewById(R.id.tv_zjzgm);
      if (tvZjzgm == null) {
        break missingId;
      }

      missingId = "tvZzmjT";
      TextView tvZzmjT = rootView.findViewById(R.id.tv_zzmj_t);
      if (tvZzmjT == null) {
        break missingId;
      }

      // Reached after all seven lookups succeed; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new FragmentFarmLandTotalBinding((LinearLayout) rootView, llZcl, llZzmj, tvXmzmj,
          tvYear, tvZclT, tvZjzgm, tvZzmjT);
    }
    // Example: tv_zzmj_t is the last check, so if it alone is missing, all six earlier lookups
    // succeed and the message ends in "tvZzmjT".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
