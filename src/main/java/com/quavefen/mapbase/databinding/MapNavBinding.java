/*
 * Wraps a layout whose children need no lookups, so the binding holds just its ToolGroupLayout
 * root.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapframe.ui.view.ToolGroupLayout;

public final class MapNavBinding implements ViewBinding {
  @NonNull
  public final ToolGroupLayout rootView;

  public MapNavBinding(@NonNull ToolGroupLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapNavBinding bind(@NonNull View rootView) {
    // The argument is annotated non-null, but a null root is still checked here and fails at once
    // with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ToolGroupLayout.
    return new MapNavBinding((ToolGroupLayout) rootView);
  }
}
