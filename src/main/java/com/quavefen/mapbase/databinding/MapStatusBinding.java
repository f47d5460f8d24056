/*
 * Holds typed references to a status layout: a LinearLayout root and text views for address, lat,
 * lon, qhdm and zoom. bind resolves six ids in order, including R.id.tv_zoom_title, and throws a
 * NullPointerException naming the first absent one. The constructor receives the zoom title view
 * as well but keeps only the other five text views as fields, so a layout lacking the zoom title
 * still fails to bind.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class MapStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView latText;

  @NonNull
  public final TextView lonText;

  @NonNull
  public final TextView qhdmText;

  @NonNull
  public final TextView zoomText;

  public MapStatusBinding(@NonNull LinearLayout root, @NonNull TextView addressText,
      @NonNull TextView latText, @NonNull TextView lonText, @NonNull TextView qhdmText,
      @NonNull TextView zoomText, @NonNull TextView zoomTitleText) {
    this.root = root;
    this.addressText = addressText;
    this.latText = latText;
    this.lonText = lonText;
    this.qhdmText = qhdmText;
    this.zoomText = zoomText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MapStatusBinding bind(@NonNull View rootView) {
    String missingId;
    // Each null check breaks out of the labeled block with missingId set, which skips the return
    // and reaches the throw. The message uses the camel-cased name, for example tvQhdm for
    // R.id.tv_qhdm.
    missingId: {
      TextView addressText = rootView.findViewById(R.id.tv_address);
      if (addressText == null) {
        missingId = "tvAddress";
        break missingId;
      }
      TextView latText = rootView.findViewById(R.id.tv_lat);
      if (latText == null) {
        missingId = "tvLat";
        break missingId;
      }
      TextView lonText = rootView.findViewById(R.id.tv_lon);
      if (lonText == null) {
        missingId = "tvLon";
        break missingId;
      }
      TextView qhdmText = rootView.findViewById(R.id.tv_qhdm);
      if (qhdmText == null) {
        missingId = "tvQhdm";
        break missingId;
      }
      TextView zoomText = rootView.findViewById(R.id.tv_zoom);
      if (zoomText == null) {
        missingId = "tvZoom";
        break missingId;
      }
      TextView zoomTitleText = rootView.findViewById(R.id.tv_zoom_title);
      if (zoomTitleText == null) {
        missingId = "tvZoomTitle";
        break missingId;
      }
      // Casting to LinearLayout assumes the layout's top element is one; another root type throws
      // ClassCastException.
      return new MapStatusBinding((LinearLayout) rootView, addressText, latText, lonText, qhdmText,
          zoomText, zoomTitleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
