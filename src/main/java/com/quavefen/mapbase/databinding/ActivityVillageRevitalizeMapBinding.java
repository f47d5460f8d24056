/*
 * Binds a LinearLayout-rooted layout that must contain a FrameLayout, an ImageView, five
 * RadioButtons and a RadioGroup. bind looks up all eight by ID in a fixed order and throws
 * NullPointerException naming the first that is absent. The constructor keeps none of the eight,
 * so the binding offers only getRoot, and the lookups act purely as presence checks.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class ActivityVillageRevitalizeMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * All nine arguments are required, but only rootView is stored. The child views are used only to
   * prove that they exist.
   */
  public ActivityVillageRevitalizeMapBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBack, @NonNull RadioButton rbCun,
      @NonNull RadioButton rbJingyingzhuti, @NonNull RadioButton rbQiye, @NonNull RadioButton rbXian,
      @NonNull RadioButton rbXiang, @NonNull RadioGroup rgLayerSelect) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVillageRevitalizeMapBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The first null lookup sets missingId and breaks out of the block, so later views are not
    // searched for. If rb_qiye and rb_xiang are both missing, the message names rbQiye because it
    // is checked earlier.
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

      id = R.id.rb_cun;
      RadioButton rbCun = rootView.findViewById(id);
      if (rbCun == null) {
        missingId = "rbCun";
        break missingId;
      }

      id = R.id.rb_jingyingzhuti;
      RadioButton rbJingyingzhuti = rootView.findViewById(id);
      if (rbJingyingzhuti == null) {
        missingId = "rbJingyingzhuti";
        break missingId;
      }

      id = R.id.rb_qiye;
      RadioButton rbQiye = rootView.findViewById(id);
      if (rbQiye == null) {
        missingId = "rbQiye";
        break missingId;
      }

      id = R.id.rb_xian;
      RadioButton rbXian = rootView.findViewById(id);
      if (rbXian == null) {
        missingId = "rbXian";
        break missingId;
      }

      id = R.id.rb_xiang;
      RadioButton rbXiang = rootView.findViewById(id);
      if (rbXiang == null) {
        missingId = "rbXiang";
        break missingId;
      }

      // rg_layer_select is looked up after the five buttons. This order affects only which name is
      // reported when several views are missing.
      id = R.id.rg_layer_select;
      RadioGroup rgLayerSelect = rootView.findViewById(id);
      if (rgLayerSelect == null) {
        missingId = "rgLayerSelect";
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityVillageRevitalizeMapBinding((LinearLayout) rootView, flContainer, ivBack,
          rbCun, rbJingyingzhuti, rbQiye, rbXian, rbXiang, rgLayerSelect);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
