/*
 * Holds eight text views of one row under a LinearLayout root, so a caller can fill each of them
 * without searching the row again. bind looks up tv_coor through tv_yzc in a fixed order and gives
 * up at the first id not found. When all eight exist, it returns a holder whose getRoot is the row
 * itself.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class SearchLocationItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCoor;

  @NonNull
  public final TextView tvGeo;

  @NonNull
  public final TextView tvJj;

  @NonNull
  public final TextView tvNh;

  @NonNull
  public final TextView tvSgz;

  @NonNull
  public final TextView tvSnqy;

  @NonNull
  public final TextView tvTzc;

  @NonNull
  public final TextView tvYzc;

  public SearchLocationItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCoor,
      @NonNull TextView tvGeo, @NonNull TextView tvJj, @NonNull TextView tvNh,
      @NonNull TextView tvSgz, @NonNull TextView tvSnqy, @NonNull TextView tvTzc,
      @NonNull TextView tvYzc) {
    this.rootView = rootView;
    this.tvCoor = tvCoor;
    this.tvGeo = tvGeo;
    this.tvJj = tvJj;
    this.tvNh = tvNh;
    this.tvSgz = tvSgz;
    this.tvSnqy = tvSnqy;
    this.tvTzc = tvTzc;
    this.tvYzc = tvYzc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLocationItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up; it is overwritten before each of the eight
    // lookups.
    String missingId;
    missingId: {
      missingId = "tvCoor";
      TextView tvCoor = (TextView) rootView.findViewById(R.id.tv_coor);
      if (tvCoor == null) {
        break missingId;
      }

      missingId = "tvGeo";
      TextView tvGeo = (TextView) rootView.findViewById(R.id.tv_geo);
      if (tvGeo == null) {
        break missingId;
      }

      missingId = "tvJj";
      TextView tvJj = (TextView) rootView.findViewById(R.id.tv_jj);
      if (tvJj == null) {
        break missingId;
      }

      missingId = "tvNh";
      TextView tvNh = (TextView) rootView.findViewById(R.id.tv_nh);
      if (tvNh == null) {
        break missingId;
      }

      missingId = "tvSgz";
      TextView tvSgz = (TextView) rootView.findViewById(R.id.tv_sgz);
      if (tvSgz == null) {
        break missingId;
      }

      missingId = "tvSnqy";
      TextView tvSnqy = (TextView) rootView.findViewById(R.id.tv_snqy);
      if (tvSnqy == null) {
        break missingId;
      }

      missingId = "tvTzc";
      TextView tvTzc = (TextView) rootView.findViewById(R.id.tv_tzc);
      if (tvTzc == null) {
        break missingId;
      }

      missingId = "tvYzc";
      TextView tvYzc = (TextView) rootView.findViewById(R.id.tv_yzc);
      if (tvYzc == null) {
        break missingId;
      }

      // All eight references are non-null here; the cast throws ClassCastException if the row root
      // is not a LinearLayout.
      return new SearchLocationItemBinding((LinearLayout) rootView, tvCoor, tvGeo, tvJj, tvNh,
          tvSgz, tvSnqy, tvTzc, tvYzc);
    }
    // For example, if tv_coor, tv_geo and tv_jj are found but tv_nh is not, the exception names
    // tvNh and the four later ids are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
