/*
 * Binds a LinearLayout-rooted layout that holds two ImageViews and a RelativeLayout. bind finds
 * each by ID, in the order ivClose, ivPhoto, rlTitle, and throws NullPointerException naming the
 * first one that is absent. Otherwise the constructor stores all three in public final fields
 * beside the root.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class DialogPhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Every child passed here is kept, so callers can reach each view that bind verified.
   */
  public DialogPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPhoto, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPhoto = ivPhoto;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A null lookup records its field name and breaks out of the block. If iv_photo is missing,
    // for example, ivClose passes, rlTitle is never searched for, and the message names ivPhoto.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        missingId = "ivPhoto";
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        missingId = "rlTitle";
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new DialogPhotoBinding((LinearLayout) rootView, ivClose, ivPhoto, rlTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
