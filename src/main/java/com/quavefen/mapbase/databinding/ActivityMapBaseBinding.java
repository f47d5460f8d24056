/*
 * bind looks up the title TextView and the content FrameLayout under the given root. It fails fast
 * with a NullPointerException naming the first view it cannot find.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

/**
 * Base layout of ViewBindingActivity: a title bar above the frame that holds the page layout.
 */
public final class ActivityMapBaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final FrameLayout flBaseContent;

  public ActivityMapBaseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBaseTitle,
      @NonNull FrameLayout flBaseContent) {
    this.rootView = rootView;
    this.tvBaseTitle = tvBaseTitle;
    this.flBaseContent = flBaseContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBaseBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: each failed lookup records its view's name and breaks out to the throw, so
    // success returns from inside the block and only failures reach the throw.
    missingId: {
      TextView tvBaseTitle = rootView.findViewById(R.id.tv_base_title);
      if (tvBaseTitle == null) {
        missingId = "tvBaseTitle";
        break missingId;
      }
      FrameLayout flBaseContent = rootView.findViewById(R.id.fl_base_content);
      if (flBaseContent == null) {
        missingId = "flBaseContent";
        break missingId;
      }
      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityMapBaseBinding((LinearLayout) rootView, tvBaseTitle, flBaseContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
