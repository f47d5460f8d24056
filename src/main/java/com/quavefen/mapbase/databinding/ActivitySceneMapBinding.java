/*
 * Binds a LinearLayout-rooted layout that must contain a FrameLayout and an ImageView. bind checks
 * both by ID and throws NullPointerException naming the first missing one, and the constructor
 * keeps only the root for getRoot.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class ActivitySceneMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivitySceneMapBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneMapBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // fl_container is checked before iv_back, so if both are absent the message names flContainer.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        missingId = "flContainer";
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySceneMapBinding((LinearLayout) rootView, flContainer, ivBack);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
