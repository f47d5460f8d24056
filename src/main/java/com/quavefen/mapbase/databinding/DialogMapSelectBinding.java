/*
 * Binds a LinearLayout-rooted layout with two TextViews, tvBaidu and tvGaode. bind throws
 * NullPointerException naming the first of them that is not found, and the constructor keeps only
 * the root for getRoot.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class DialogMapSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogMapSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBaidu,
      @NonNull TextView tvGaode) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapSelectBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // tv_baidu is looked up first, so it is the reported name when neither view exists.
    missingId: {
      id = R.id.tv_baidu;
      TextView tvBaidu = rootView.findViewById(id);
      if (tvBaidu == null) {
        missingId = "tvBaidu";
        break missingId;
      }

      id = R.id.tv_gaode;
      TextView tvGaode = rootView.findViewById(id);
      if (tvGaode == null) {
        missingId = "tvGaode";
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogMapSelectBinding((LinearLayout) rootView, tvBaidu, tvGaode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
