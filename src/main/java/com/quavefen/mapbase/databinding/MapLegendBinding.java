/*
 * Exposes a legend panel: a LinearLayout root with a legend image, a close image and a title text
 * view. bind looks the three children up, in that order, under the given root and throws a
 * NullPointerException naming the first absent one. Otherwise it returns a binding whose fields
 * and getRoot all point into that same view tree.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class MapLegendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView legendImage;

  @NonNull
  public final ImageView legendCloseImage;

  @NonNull
  public final TextView legendTitleText;

  public MapLegendBinding(@NonNull LinearLayout root, @NonNull ImageView legendImage,
      @NonNull ImageView legendCloseImage, @NonNull TextView legendTitleText) {
    this.root = root;
    this.legendImage = legendImage;
    this.legendCloseImage = legendCloseImage;
    this.legendTitleText = legendTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MapLegendBinding bind(@NonNull View rootView) {
    String missingId;
    // A null lookup stores the reported name and breaks out of this block, so the return is
    // reached only when all three views are found. If both iv_legend and iv_legend_close are
    // absent, the message names ivLegend.
    missingId: {
      ImageView legendImage = rootView.findViewById(R.id.iv_legend);
      if (legendImage == null) {
        missingId = "ivLegend";
        break missingId;
      }
      ImageView legendCloseImage = rootView.findViewById(R.id.iv_legend_close);
      if (legendCloseImage == null) {
        missingId = "ivLegendClose";
        break missingId;
      }
      TextView legendTitleText = rootView.findViewById(R.id.tv_legend_title);
      if (legendTitleText == null) {
        missingId = "tvLegendTitle";
        break missingId;
      }
      return new MapLegendBinding((LinearLayout) rootView, legendImage, legendCloseImage,
          legendTitleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
