/*
 * Binds a tool panel whose root is a ToolGroupLayout holding nine ToolView entries. bind checks,
 * in the listed order, that every one of the nine feature ids exists under the root, and throws a
 * NullPointerException naming the first absent id. The constructor receives all nine tools but
 * stores only the root, so callers reach the tools through getRoot() rather than through fields.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;
import com.quavefen.mapframe.ui.view.ToolGroupLayout;
import com.quavefen.mapframe.ui.view.ToolView;

public final class MapFeatureBinding implements ViewBinding {
  @NonNull
  public final ToolGroupLayout root;

  /**
   * Only the root is assigned; the nine ToolView arguments are not kept on the instance.
   */
  public MapFeatureBinding(@NonNull ToolGroupLayout root, @NonNull ToolView featureAreaSta,
      @NonNull ToolView featureCache, @NonNull ToolView featureEdit,
      @NonNull ToolView featureLayer, @NonNull ToolView featureMeasure,
      @NonNull ToolView featureQuery, @NonNull ToolView featureTag, @NonNull ToolView featureThematic,
      @NonNull ToolView featureThematicTrigger) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MapFeatureBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup acts as a presence check. A null result sets missingId to the camel-cased name,
    // for example featureAreaSta for R.id.feature_area_sta, and breaks to the throw. So a layout
    // lacking any one of the nine tools cannot be bound, even though the tools are not stored.
    missingId: {
      ToolView featureAreaSta = rootView.findViewById(R.id.feature_area_sta);
      if (featureAreaSta == null) {
        missingId = "featureAreaSta";
        break missingId;
      }
      ToolView featureCache = rootView.findViewById(R.id.feature_cache);
      if (featureCache == null) {
        missingId = "featureCache";
        break missingId;
      }
      ToolView featureEdit = rootView.findViewById(R.id.feature_edit);
      if (featureEdit == null) {
        missingId = "featureEdit";
        break missingId;
      }
      ToolView featureLayer = rootView.findViewById(R.id.feature_layer);
      if (featureLayer == null) {
        missingId = "featureLayer";
        break missingId;
      }
      ToolView featureMeasure = rootView.findViewById(R.id.feature_measure);
      if (featureMeasure == null) {
        missingId = "featureMeasure";
        break missingId;
      }
      ToolView featureQuery = rootView.findViewById(R.id.feature_query);
      if (featureQuery == null) {
        missingId = "featureQuery";
        break missingId;
      }
      ToolView featureTag = rootView.findViewById(R.id.feature_tag);
      if (featureTag == null) {
        missingId = "featureTag";
        break missingId;
      }
      ToolView featureThematic = rootView.findViewById(R.id.feature_thematic);
      if (featureThematic == null) {
        missingId = "featureThematic";
        break missingId;
      }
      ToolView featureThematicTrigger = rootView.findViewById(R.id.feature_thematic_trigger);
      if (featureThematicTrigger == null) {
        missingId = "featureThematicTrigger";
        break missingId;
      }
      // The root cast requires the layout's top element to be a ToolGroupLayout; otherwise it
      // throws ClassCastException.
      return new MapFeatureBinding((ToolGroupLayout) rootView, featureAreaSta, featureCache,
          featureEdit, featureLayer, featureMeasure, featureQuery, featureTag, featureThematic,
          featureThematicTrigger);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
