/*
 * Binds a ToolGroupLayout root that must contain a ToolView with id R.id.feature_data_statistic.
 * bind throws a NullPointerException naming featureDataStatistic when that view is absent, and the
 * constructor keeps only the root.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;
import com.quavefen.mapframe.ui.view.ToolGroupLayout;
import com.quavefen.mapframe.ui.view.ToolView;

public final class MapFeatureDataBinding implements ViewBinding {
  @NonNull
  public final ToolGroupLayout root;

  public MapFeatureDataBinding(@NonNull ToolGroupLayout root,
      @NonNull ToolView featureDataStatistic) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MapFeatureDataBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The lookup only verifies presence: the found view is passed to the constructor, which does
      // not store it.
      ToolView featureDataStatistic = rootView.findViewById(R.id.feature_data_statistic);
      if (featureDataStatistic == null) {
        missingId = "featureDataStatistic";
        break missingId;
      }
      return new MapFeatureDataBinding((ToolGroupLayout) rootView, featureDataStatistic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
