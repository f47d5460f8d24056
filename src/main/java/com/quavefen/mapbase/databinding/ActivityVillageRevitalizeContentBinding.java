/*
 * Binds a LinearLayout-rooted layout holding an ImageView, a RecyclerView and two TextViews. bind
 * finds each by ID in field order and throws NullPointerException naming the first one it cannot
 * find. Otherwise the constructor stores every child it receives in a public final field, so all
 * four are reachable from the binding.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class ActivityVillageRevitalizeContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView ryImgs;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public ActivityVillageRevitalizeContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView ryImgs, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ryImgs = ryImgs;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVillageRevitalizeContentBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A null result records the field name and breaks out of the block, so the constructor runs
    // only after all four lookups succeed. If only tv_title is missing, three lookups pass and the
    // message ends with tvTitle.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.ry_imgs;
      RecyclerView ryImgs = rootView.findViewById(id);
      if (ryImgs == null) {
        missingId = "ryImgs";
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivityVillageRevitalizeContentBinding((LinearLayout) rootView, ivBack, ryImgs,
          tvContent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
