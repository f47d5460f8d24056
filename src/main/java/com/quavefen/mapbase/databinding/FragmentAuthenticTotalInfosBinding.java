/*
 * Binds a LinearLayout-rooted layout containing six TextViews, with ids tv_cbdksl through tv_year,
 * that callers fill through the public fields. bind searches the root's hierarchy for each id in
 * turn and throws a NullPointerException naming the first one not found. Otherwise it constructs
 * the binding, and getRoot returns the LinearLayout.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class FragmentAuthenticTotalInfosBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCbdksl;

  @NonNull
  public final TextView tvCbfsl;

  @NonNull
  public final TextView tvFbfsl;

  @NonNull
  public final TextView tvHtmj;

  @NonNull
  public final TextView tvScmj;

  @NonNull
  public final TextView tvYear;

  /**
   * All six parameters after rootView are TextViews, so argument order alone decides which field
   * receives which view.
   */
  public FragmentAuthenticTotalInfosBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCbdksl, @NonNull TextView tvCbfsl, @NonNull TextView tvFbfsl,
      @NonNull TextView tvHtmj, @NonNull TextView tvScmj, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.tvCbdksl = tvCbdksl;
    this.tvCbfsl = tvCbfsl;
    this.tvFbfsl = tvFbfsl;
    this.tvHtmj = tvHtmj;
    this.tvScmj = tvScmj;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticTotalInfosBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in the same order as the constructor's parameters; the first null jumps past the
    // return to the throw.
    missingId: {
      missingId = "tvCbdksl";
      TextView tvCbdksl = rootView.findViewById(R.id.tv_cbdksl);
      if (tvCbdksl == null) {
        break missingId;
      }

      missingId = "tvCbfsl";
      TextView tvCbfsl = rootView.findViewById(R.id.tv_cbfsl);
      if (tvCbfsl == null) {
        break missingId;
      }

      missingId = "tvFbfsl";
      TextView tvFbfsl = rootView.findViewById(R.id.tv_fbfsl);
      if (tvFbfsl == null) {
        break missingId;
      }

      missingId = "tvHtmj";
      TextView tvHtmj = rootView.findViewById(R.id.tv_htmj);
      if (tvHtmj == null) {
        break missingId;
      }

      missingId = "tvScmj";
      TextView tvScmj = rootView.findViewById(R.id.tv_scmj);
      if (tvScmj == null) {
        break missingId;
      }

      missingId = "tvYear";
      TextView tvYear = rootView.findViewById(R.id.tv_year);
      if (tvYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new FragmentAuthenticTotalInfosBinding((LinearLayout) rootView, tvCbdksl, tvCbfsl,
          tvFbfsl, tvHtmj, tvScmj, tvYear);
    }
    // If only tv_scmj is missing, the message is "Missing required view with ID: tvScmj" and
    // tv_year is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
