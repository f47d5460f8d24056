/*
 * Wraps a layout whose root view is a ToolView with no required children, so bind only checks the
 * root for null and casts it.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapframe.ui.view.ToolView;

public final class BtBackBinding implements ViewBinding {
  @NonNull
  public final ToolView rootView;

  public BtBackBinding(@NonNull ToolView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BtBackBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ToolView.
    return new BtBackBinding((ToolView) rootView);
  }
}
