/*
 * Binds a LinearLayout root holding three icon-and-container pairs, for area, length and location,
 * to final fields, so callers can attach handlers or change state directly. bind resolves all
 * three icons before the three containers and stops at the first absent id. It wraps the root only
 * when all six lookups succeed.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class MeasureSizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final ImageView ivLength;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llLength;

  @NonNull
  public final LinearLayout llLocation;

  public MeasureSizeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArea,
      @NonNull ImageView ivLength, @NonNull ImageView ivLocation, @NonNull LinearLayout llArea,
      @NonNull LinearLayout llLength, @NonNull LinearLayout llLocation) {
    this.rootView = rootView;
    this.ivArea = ivArea;
    this.ivLength = ivLength;
    this.ivLocation = ivLocation;
    this.llArea = llArea;
    this.llLength = llLength;
    this.llLocation = llLocation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasureSizeBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it holds the field name of the view that was not
    // found.
    String missingId;
    missingId: {
      missingId = "ivArea";
      ImageView ivArea = (ImageView) rootView.findViewById(R.id.iv_area);
      if (ivArea == null) {
        break missingId;
      }

      missingId = "ivLength";
      ImageView ivLength = (ImageView) rootView.findViewById(R.id.iv_length);
      if (ivLength == null) {
        break missingId;
      }

      missingId = "ivLocation";
      ImageView ivLocation = (ImageView) rootView.findViewById(R.id.iv_location);
      if (ivLocation == null) {
        break missingId;
      }

      missingId = "llArea";
      LinearLayout llArea = (LinearLayout) rootView.findViewById(R.id.ll_area);
      if (llArea == null) {
        break missingId;
      }

      missingId = "llLength";
      LinearLayout llLength = (LinearLayout) rootView.findViewById(R.id.ll_length);
      if (llLength == null) {
        break missingId;
      }

      missingId = "llLocation";
      LinearLayout llLocation = (LinearLayout) rootView.findViewById(R.id.ll_location);
      if (llLocation == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new MeasureSizeBinding((LinearLayout) rootView, ivArea, ivLength, ivLocation, llArea,
          llLength, llLocation);
    }
    // Example: if iv_area and iv_length are present but iv_location is absent, the message ends in
    // ivLocation and none of the ll_ containers are searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
