/*
 * Binds a LinearLayout-rooted layout with a single required ListView. bind throws
 * NullPointerException naming lvQytj if that view is absent, and otherwise stores it with the
 * root.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class FragmentAgricultureEnterpriseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView lvQytj;

  public FragmentAgricultureEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvQytj) {
    this.rootView = rootView;
    this.lvQytj = lvQytj;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgricultureEnterpriseBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.lv_qytj;
      ListView lvQytj = rootView.findViewById(id);
      if (lvQytj == null) {
        missingId = "lvQytj";
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after the
      // ListView was found.
      return new FragmentAgricultureEnterpriseBinding((LinearLayout) rootView, lvQytj);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
