/*
 * Binds a LinearLayout-rooted layout with two TextViews, tv_dkmj and tv_dksl. bind finds them in
 * that order and throws a NullPointerException naming the first one missing; otherwise it stores
 * both in public fields reachable alongside getRoot.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class FragmentContractedManagementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDkmj;

  @NonNull
  public final TextView tvDksl;

  public FragmentContractedManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDkmj, @NonNull TextView tvDksl) {
    this.rootView = rootView;
    this.tvDkmj = tvDkmj;
    this.tvDksl = tvDksl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractedManagementBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // If tv_dkmj is found but tv_dksl is not, missingId is "tvDksl" when the break reaches the
    // throw.
    missingId: {
      missingId = "tvDkmj";
      TextView tvDkmj = rootView.findViewById(R.id.tv_dkmj);
      if (tvDkmj == null) {
        break missingId;
      }

      missingId = "tvDksl";
      TextView tvDksl = rootView.findViewById(R.id.tv_dksl);
      if (tvDksl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentContractedManagementBinding((LinearLayout) rootView, tvDkmj, tvDksl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
