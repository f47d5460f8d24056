/*
 * Binds the widgets of the activity_number_scenarios layout to final fields: thirteen ImageViews,
 * llBack and toolbar. The inflate overloads build the layout and pass its root to bind. bind looks
 * up all fifteen children by ID and calls the private constructor only when every one exists,
 * casting the root to LinearLayout. A missing view stops the lookups and makes bind throw, naming
 * that view's ID.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

public final class ActivityNumberScenariosBinding implements ViewBinding {
  /**
   * The root given to bind, returned by getRoot; every field below was found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType1;

  @NonNull
  public final ImageView ivType10;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final ImageView ivType3;

  @NonNull
  public final ImageView ivType31;

  @NonNull
  public final ImageView ivType32;

  @NonNull
  public final ImageView ivType4;

  @NonNull
  public final ImageView ivType5;

  @NonNull
  public final ImageView ivType6;

  @NonNull
  public final ImageView ivType63;

  @NonNull
  public final ImageView ivType7;

  @NonNull
  public final ImageView ivType8;

  @NonNull
  public final ImageView ivType9;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order follows the lookup order in bind, which takes the IDs in string order, so
   * ivType10 comes before ivType2.
   */
  private ActivityNumberScenariosBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivType1, @NonNull ImageView ivType10, @NonNull ImageView ivType2,
      @NonNull ImageView ivType3, @NonNull ImageView ivType31, @NonNull ImageView ivType32,
      @NonNull ImageView ivType4, @NonNull ImageView ivType5, @NonNull ImageView ivType6,
      @NonNull ImageView ivType63, @NonNull ImageView ivType7, @NonNull ImageView ivType8,
      @NonNull ImageView ivType9, @NonNull LinearLayout llBack, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivType1 = ivType1;
    this.ivType10 = ivType10;
    this.ivType2 = ivType2;
    this.ivType3 = ivType3;
    this.ivType31 = ivType31;
    this.ivType32 = ivType32;
    this.ivType4 = ivType4;
    this.ivType5 = ivType5;
    this.ivType6 = ivType6;
    this.ivType63 = ivType63;
    this.ivType7 = ivType7;
    this.ivType8 = ivType8;
    this.ivType9 = ivType9;
    this.llBack = llBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root directly; no lookup or cast happens here.
    return rootView;
  }

  @NonNull
  public static ActivityNumberScenariosBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberScenariosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when attachToParent is true. The parent only provides
    // layout parameters, and addView below attaches, so a true flag with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_number_scenarios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach happens before bind, so a missing view raises its exception after the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNumberScenariosBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break from any check jumps past the return to the error code, with id left at the ID that
    // was not found.
    missingId: {
      // findViewById searches the whole subtree under rootView, so nesting depth does not matter,
      // only that the ID appears somewhere.
      id = R.id.iv_type1;
      ImageView ivType1 = rootView.findViewById(id);
      if (ivType1 == null) {
        break missingId;
      }

      // iv_type10 is checked right after iv_type1 and before iv_type2, so if both iv_type2 and
      // iv_type10 are missing, the error names iv_type10.
      id = R.id.iv_type10;
      ImageView ivType10 = rootView.findViewById(id);
      if (ivType10 == null) {
        break missingId;
      }

      id = R.id.iv_type2;
      ImageView ivType2 = rootView.findViewById(id);
      if (ivType2 == null) {
        break missingId;
      }

      id = R.id.iv_type3;
      ImageView ivType3 = rootView.findViewById(id);
      if (ivType3 == null) {
        break missingId;
      }

      id = R.id.iv_type31;
      ImageView ivType31 = rootView.findViewById(id);
      if (ivType31 == null) {
        break missingId;
      }

      id = R.id.iv_type32;
      ImageView ivType32 = rootView.findViewById(id);
      if (ivType32 == null) {
        break missingId;
      }

      id = R.id.iv_type4;
      ImageView ivType4 = rootView.findViewById(id);
      if (ivType4 == null) {
        break missingId;
      }

      id = R.id.iv_type5;
      ImageView ivType5 = rootView.findViewById(id);
      if (ivType5 == null) {
        break missingId;
      }

      id = R.id.iv_type6;
      ImageView ivType6 = rootView.findViewById(id);
      if (ivType6 == null) {
        break missingId;
      }

      id = R.id.iv_type63;
      ImageView ivType63 = rootView.findViewById(id);
      if (ivType63 == null) {
        break missingId;
      }

      id = R.id.iv_type7;
      ImageView ivType7 = rootView.findViewById(id);
      if (ivType7 == null) {
        break missingId;
      }

      id = R.id.iv_type8;
      ImageView ivType8 = rootView.findViewById(id);
      if (ivType8 == null) {
        break missingId;
      }

      id = R.id.iv_type9;
      ImageView ivType9 = rootView.findViewById(id);
      if (ivType9 == null) {
        break missingId;
      }

      // The two non-image views are checked last; they are reported only when all thirteen
      // ImageViews were found.
      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null. The cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityNumberScenariosBinding((LinearLayout) rootView, ivType1, ivType10,
          ivType2, ivType3, ivType31, ivType32, ivType4, ivType5, ivType6, ivType63, ivType7,
          ivType8, ivType9, llBack, toolbar);
    }
    // Resolves the failing ID to its resource name, so the exception text shows something ending
    // in ":id/iv_type63" rather than a bare integer when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
