/*
 * Binds a layout rooted in a LinearLayout that holds a PieChart from the MPAndroidChart library,
 * five value TextViews, five percent TextViews and five plain Views. bind looks up all sixteen
 * children by resource id in a fixed order and aborts with a NullPointerException that names the
 * first missing one. When all are present it passes them to the constructor, which stores each in
 * a public final field. getRoot returns the LinearLayout for attaching to a window or fragment.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.quavefen.mapbase.R;

public final class FragmentAuthenticLandUsageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PieChart piechart;

  @NonNull
  public final TextView tvFny;

  @NonNull
  public final TextView tvFnyPercent;

  @NonNull
  public final TextView tvLy;

  @NonNull
  public final TextView tvLyPercent;

  @NonNull
  public final TextView tvXmy;

  @NonNull
  public final TextView tvXmyPercent;

  @NonNull
  public final TextView tvYy;

  @NonNull
  public final TextView tvYyPercent;

  @NonNull
  public final TextView tvZzy;

  @NonNull
  public final TextView tvZzyPercent;

  /**
   * These five fields are typed only as View, so callers get no widget-specific methods from them;
   * they are found through the same findViewById search as the TextViews.
   */
  @NonNull
  public final View vFny;

  @NonNull
  public final View vLy;

  @NonNull
  public final View vXmy;

  @NonNull
  public final View vYy;

  @NonNull
  public final View vZzy;

  /**
   * Assigns fields in parameter order. The argument order must match the call in bind: every
   * parameter after piechart shares a type with its neighbours, so a swap would still compile.
   */
  public FragmentAuthenticLandUsageBinding(@NonNull LinearLayout rootView,
      @NonNull PieChart piechart, @NonNull TextView tvFny, @NonNull TextView tvFnyPercent,
      @NonNull TextView tvLy, @NonNull TextView tvLyPercent, @NonNull TextView tvXmy,
      @NonNull TextView tvXmyPercent, @NonNull TextView tvYy, @NonNull TextView tvYyPercent,
      @NonNull TextView tvZzy, @NonNull TextView tvZzyPercent, @NonNull View vFny,
      @NonNull View vLy, @NonNull View vXmy, @NonNull View vYy, @NonNull View vZzy) {
    this.rootView = rootView;
    this.piechart = piechart;
    this.tvFny = tvFny;
    this.tvFnyPercent = tvFnyPercent;
    this.tvLy = tvLy;
    this.tvLyPercent = tvLyPercent;
    this.tvXmy = tvXmy;
    this.tvXmyPercent = tvXmyPercent;
    this.tvYy = tvYy;
    this.tvYyPercent = tvYyPercent;
    this.tvZzy = tvZzy;
    this.tvZzyPercent = tvZzyPercent;
    this.vFny = vFny;
    this.vLy = vLy;
    this.vXmy = vXmy;
    this.vYy = vYy;
    this.vZzy = vZzy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticLandUsageBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // The labelled block lets every failed lookup break straight to the single throw, carrying in
    // missingId the name assigned just before that lookup.
    missingId: {
      missingId = "piechart";
      PieChart piechart = rootView.findViewById(R.id.piechart);
      if (piechart == null) {
        break missingId;
      }

      missingId = "tvFny";
      TextView tvFny = rootView.findViewById(R.id.tv_fny);
      if (tvFny == null) {
        break missingId;
      }

      missingId = "tvFnyPercent";
      TextView tvFnyPercent = rootView.findViewById(R.id.tv_fny_percent);
      if (tvFnyPercent == null) {
        break missingId;
      }

      missingId = "tvLy";
      TextView tvLy = rootView.findViewById(R.id.tv_ly);
      if (tvLy == null) {
        break missingId;
      }

      missingId = "tvLyPercent";
      TextView tvLyPercent = rootView.findViewById(R.id.tv_ly_percent);
      if (tvLyPercent == null) {
        break missingId;
      }

      missingId = "tvXmy";
      TextView tvXmy = rootView.findViewById(R.id.tv_xmy);
      if (tvXmy == null) {
        break missingId;
      }

      missingId = "tvXmyPercent";
      TextView tvXmyPercent = rootView.findViewById(R.id.tv_xmy_percent);
      if (tvXmyPercent == null) {
        break missingId;
      }

      missingId = "tvYy";
      TextView tvYy = rootView.findViewById(R.id.tv_yy);
      if (tvYy == null) {
        break missingId;
      }

      missingId = "tvYyPercent";
      TextView tvYyPercent = rootView.findViewById(R.id.tv_yy_percent);
      if (tvYyPercent == null) {
        break missingId;
      }

      missingId = "tvZzy";
      TextView tvZzy = rootView.findViewById(R.id.tv_zzy);
      if (tvZzy == null) {
        break missingId;
      }

      missingId = "tvZzyPercent";
      TextView tvZzyPercent = rootView.findViewById(R.id.tv_zzy_percent);
      if (tvZzyPercent == null) {
        break missingId;
      }

      missingId = "vFny";
      View vFny = rootView.findViewById(R.id.v_fny);
      if (vFny == null) {
        break missingId;
      }

      missingId = "vLy";
      View vLy = rootView.findViewById(R.id.v_ly);
      if (vLy == null) {
        break missingId;
      }

      missingId = "vXmy";
      View vXmy = rootView.findViewById(R.id.v_xmy);
      if (vXmy == null) {
        break missingId;
      }

      missingId = "vYy";
      View vYy = rootView.findViewById(R.id.v_yy);
      if (vYy == null) {
        break missingId;
      }

      missingId = "vZzy";
      View vZzy = rootView.findViewById(R.id.v_zzy);
      if (vZzy == null) {
        break missingId;
      }

      // All sixteen lookups succeeded; the cast to LinearLayout throws ClassCastException when
      // bind is handed a root of another type.
      return new FragmentAuthenticLandUsageBinding((LinearLayout) rootView, piechart, tvFny,
          tvFnyPercent, tvLy, tvLyPercent, tvXmy, tvXmyPercent, tvYy, tvYyPercent, tvZzy,
          tvZzyPercent, vFny, vLy, vXmy, vYy, vZzy);
    }
    // Example: if tv_xmy_percent is absent, missingId was last set to "tvXmyPercent", so the
    // exception reads "Missing required view with ID: tvXmyPercent" and the v_ views are never
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
