/*
 * Gives typed access to a marker layout under a RelativeLayout root: an icon, a corner icon, a
 * text view and their containers. bind checks five ids in order, from fl_marker through tv_marker,
 * and throws at the first one not found. Only when all five exist does it build the holder, whose
 * getRoot returns the root it was given.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class MarkerWeatherWarn1Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final ImageView ivMarkerCorner;

  @NonNull
  public final LinearLayout llMarker;

  @NonNull
  public final TextView tvMarker;

  public MarkerWeatherWarn1Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMarker, @NonNull ImageView ivMarker,
      @NonNull ImageView ivMarkerCorner, @NonNull LinearLayout llMarker,
      @NonNull TextView tvMarker) {
    this.rootView = rootView;
    this.ivMarker = ivMarker;
    this.ivMarkerCorner = ivMarkerCorner;
    this.llMarker = llMarker;
    this.tvMarker = tvMarker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerWeatherWarn1Binding bind(@NonNull View rootView) {
    // Tracks which view is being looked up, so the exception can name it.
    String missingId;
    missingId: {
      missingId = "flMarker";
      FrameLayout flMarker = (FrameLayout) rootView.findViewById(R.id.fl_marker);
      if (flMarker == null) {
        break missingId;
      }

      missingId = "ivMarker";
      ImageView ivMarker = (ImageView) rootView.findViewById(R.id.iv_marker);
      if (ivMarker == null) {
        break missingId;
      }

      missingId = "ivMarkerCorner";
      ImageView ivMarkerCorner = (ImageView) rootView.findViewById(R.id.iv_marker_corner);
      if (ivMarkerCorner == null) {
        break missingId;
      }

      missingId = "llMarker";
      LinearLayout llMarker = (LinearLayout) rootView.findViewById(R.id.ll_marker);
      if (llMarker == null) {
        break missingId;
      }

      missingId = "tvMarker";
      TextView tvMarker = (TextView) rootView.findViewById(R.id.tv_marker);
      if (tvMarker == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; otherwise this cast throws ClassCastException
      // even though every child was found.
      return new MarkerWeatherWarn1Binding((RelativeLayout) rootView, flMarker, ivMarker,
          ivMarkerCorner, llMarker, tvMarker);
    }
    // For example, a layout without iv_marker_corner yields a message ending in ivMarkerCorner,
    // after fl_marker and iv_marker have already been found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
