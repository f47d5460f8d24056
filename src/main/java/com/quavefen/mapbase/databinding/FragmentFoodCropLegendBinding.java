/*
 * Exposes only the layout's LinearLayout root; bind looks up no child views.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentFoodCropLegendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentFoodCropLegendBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodCropLegendBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null root, because the cast below passes
    // null through; this check makes bind fail fast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentFoodCropLegendBinding((LinearLayout) rootView);
  }
}
