/*
 * Builds a marker view from R.layout.marker_thematic. inflate creates a detached view tree, and
 * bind finds the TextView at R.id.tv_marker. bind returns a binding over the RelativeLayout root
 * and that text view, or throws a NullPointerException naming tvMarker when it is absent.
 */
package com.quavefen.mapbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class MarkerThematicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView markerText;

  public MarkerThematicBinding(@NonNull RelativeLayout root, @NonNull TextView markerText) {
    this.root = root;
    this.markerText = markerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MarkerThematicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the inflated root unattached, so nothing else
    // holds it until the caller adds or renders it.
    return bind(inflater.inflate(R.layout.marker_thematic, null, false));
  }

  @NonNull
  public static MarkerThematicBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView markerText = rootView.findViewById(R.id.tv_marker);
      if (markerText == null) {
        missingId = "tvMarker";
        break missingId;
      }
      // Throws ClassCastException if the root is not a RelativeLayout.
      return new MarkerThematicBinding((RelativeLayout) rootView, markerText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
