/*
 * Binds a layout whose root is a RelativeLayout to typed fields. bind looks up each required child
 * by resource ID under the given root, in a fixed order, and stops at the first one it cannot
 * find, reporting that view by name. When all are found, it passes them to the constructor, and
 * callers read them from the public final fields, with getRoot giving the root to show.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class ActivityAcquisitionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final FrameLayout flMapContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ListView llAcquisition;

  /**
   * rlTitle has to exist for bind to succeed, but the constructor stores no field for it, so
   * callers reach only the root and the four other views.
   */
  public ActivityAcquisitionBinding(@NonNull RelativeLayout rootView, @NonNull Button btCommit,
      @NonNull FrameLayout flMapContainer, @NonNull ImageView ivBack,
      @NonNull ListView llAcquisition, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.flMapContainer = flMapContainer;
    this.ivBack = ivBack;
    this.llAcquisition = llAcquisition;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcquisitionBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Any lookup that returns null records the field name and breaks out of this labeled block, so
    // the return below runs only when all five views exist. The order of the checks decides which
    // name is reported when several are missing.
    missingId: {
      id = R.id.bt_commit;
      Button btCommit = rootView.findViewById(id);
      if (btCommit == null) {
        missingId = "btCommit";
        break missingId;
      }

      id = R.id.fl_map_container;
      FrameLayout flMapContainer = rootView.findViewById(id);
      if (flMapContainer == null) {
        missingId = "flMapContainer";
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.ll_acquisition;
      ListView llAcquisition = rootView.findViewById(id);
      if (llAcquisition == null) {
        missingId = "llAcquisition";
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        missingId = "rlTitle";
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a RelativeLayout, even when
      // every child was found.
      return new ActivityAcquisitionBinding((RelativeLayout) rootView, btCommit, flMapContainer,
          ivBack, llAcquisition, rlTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
