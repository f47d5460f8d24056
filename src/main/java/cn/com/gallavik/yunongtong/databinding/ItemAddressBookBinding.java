/*
 * Binds the item_address_book layout's seven child views (two ImageViews, a plain View and four
 * TextViews) under a LinearLayout root. inflate creates the tree and hands it to bind. bind looks
 * up iv_fixphone, iv_phone, line, tv_logo, tv_name, tv_office and tv_post in that order. It throws
 * naming the first ID not found, and otherwise builds the binding.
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
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

public final class ItemAddressBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFixphone;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Typed as plain View, so a view of any class with ID line satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOffice;

  @NonNull
  public final TextView tvPost;

  private ItemAddressBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFixphone,
      @NonNull ImageView ivPhone, @NonNull View line, @NonNull TextView tvLogo,
      @NonNull TextView tvName, @NonNull TextView tvOffice, @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.ivFixphone = ivFixphone;
    this.ivPhone = ivPhone;
    this.line = line;
    this.tvLogo = tvLogo;
    this.tvName = tvName;
    this.tvOffice = tvOffice;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false a given parent only lends LayoutParams, so the root keeps its layout
    // width and height even when attachToParent is false.
    View root = inflater.inflate(R.layout.item_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_fixphone;
      ImageView ivFixphone = rootView.findViewById(id);
      if (ivFixphone == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      // Example: a tree with both image views but no line breaks here with id equal to R.id.line,
      // and the four TextViews are never searched.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      TextView tvLogo = rootView.findViewById(id);
      if (tvLogo == null) {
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

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast of the root to LinearLayout is the
      // last check.
      return new ItemAddressBookBinding((LinearLayout) rootView, ivFixphone, ivPhone, line, tvLogo,
          tvName, tvOffice, tvPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
