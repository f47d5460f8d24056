/*
 * Holds typed references to child views of one layout, so callers can reach the close icon, title,
 * content text and release-time text through final fields instead of repeated lookups. The static
 * bind method searches the given root for each required child in a fixed order and stops at the
 * first one not found. When every child is found, it builds the holder around the root cast to
 * RelativeLayout, and getRoot returns that same root.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class MarkerWarnWindowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMarkerContent;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvTitle;

  public MarkerWarnWindowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llMarkerContent, @NonNull TextView tvMarkerContent,
      @NonNull TextView tvReleaseTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvMarkerContent = tvMarkerContent;
    this.tvReleaseTime = tvReleaseTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerWarnWindowBinding bind(@NonNull View rootView) {
    // Set to each view's field name just before that view is looked up, so a failed lookup can
    // name the view that was missing.
    String missingId;
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "llMarkerContent";
      LinearLayout llMarkerContent = (LinearLayout) rootView.findViewById(R.id.ll_marker_content);
      if (llMarkerContent == null) {
        break missingId;
      }

      missingId = "tvMarkerContent";
      TextView tvMarkerContent = (TextView) rootView.findViewById(R.id.tv_marker_content);
      if (tvMarkerContent == null) {
        break missingId;
      }

      missingId = "tvReleaseTime";
      TextView tvReleaseTime = (TextView) rootView.findViewById(R.id.tv_release_time);
      if (tvReleaseTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new MarkerWarnWindowBinding((RelativeLayout) rootView, ivClose, llMarkerContent,
          tvMarkerContent, tvReleaseTime, tvTitle);
    }
    // Reached through any break. For example, if iv_close is found but ll_marker_content is not,
    // the message ends in llMarkerContent and no later id is searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
