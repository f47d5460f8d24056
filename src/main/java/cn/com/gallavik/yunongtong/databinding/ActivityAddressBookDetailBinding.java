/*
 * Gathers the thirteen views of the address-book detail layout into one object of final fields:
 * three ImageViews, the llBack container, a toolbar and eight TextViews, all under a LinearLayout
 * root. The inflate overloads inflate the layout without attaching, attach it by hand only when
 * asked, then hand the root to bind. bind checks each id in turn. It either builds the binding
 * from all thirteen views or stops at the first missing one and throws a NullPointerException
 * naming it. Once built, the fields keep pointing at the same views for the binding's lifetime.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

public final class ActivityAddressBookDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFixphone;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvFixphone;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOffice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPost;

  /**
   * The constructor stores the views exactly as bind found them and does no checking of its own,
   * relying on bind's null checks.
   */
  private ActivityAddressBookDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFixphone, @NonNull ImageView ivMsg, @NonNull ImageView ivPhone,
      @NonNull LinearLayout llBack, @NonNull Toolbar toolbar, @NonNull TextView tvDepartment,
      @NonNull TextView tvFixphone, @NonNull TextView tvLogo, @NonNull TextView tvMenu,
      @NonNull TextView tvName, @NonNull TextView tvOffice, @NonNull TextView tvPhone,
      @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.ivFixphone = ivFixphone;
    this.ivMsg = ivMsg;
    this.ivPhone = ivPhone;
    this.llBack = llBack;
    this.toolbar = toolbar;
    this.tvDepartment = tvDepartment;
    this.tvFixphone = tvFixphone;
    this.tvLogo = tvLogo;
    this.tvMenu = tvMenu;
    this.tvName = tvName;
    this.tvOffice = tvOffice;
    this.tvPhone = tvPhone;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type LinearLayout narrows the View that ViewBinding declares, so callers get the
    // root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityAddressBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_book_detail, parent, false);
    // Requires a non-null parent; with attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBookDetailBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The block ends either in the return or in a break. For example, if the ImageViews and llBack
    // are found but toolbar is not, the break leaves id as R.id.toolbar and the remaining lookups
    // are skipped.
    missingId: {
      id = R.id.iv_fixphone;
      ImageView ivFixphone = rootView.findViewById(id);
      if (ivFixphone == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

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

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_fixphone;
      TextView tvFixphone = rootView.findViewById(id);
      if (tvFixphone == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      TextView tvLogo = rootView.findViewById(id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_office;
      TextView tvOffice = rootView.findViewById(id);
      if (tvOffice == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the inflated layout is not a
      // LinearLayout.
      return new ActivityAddressBookDetailBinding((LinearLayout) rootView, ivFixphone, ivMsg,
          ivPhone, llBack, toolbar, tvDepartment, tvFixphone, tvLogo, tvMenu, tvName, tvOffice,
          tvPhone, tvPost);
    }
    // getResourceName maps the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
