/*
 * Binds the item_number_scenarios_product layout: a FrameLayout fl_bg, an ImageView iv and a
 * TextView tv_name under a LinearLayout root. inflate creates the view tree and passes the root to
 * bind, which resolves fl_bg, iv and tv_name in that order. A holder is returned only when all
 * three are found; the first miss ends the lookups and throws NullPointerException naming that id.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

public final class ItemNumberScenariosProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a FrameLayout or a subclass in the layout; any other class with id fl_bg fails the
   * typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  private ItemNumberScenariosProductBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBg, @NonNull ImageView iv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.iv = iv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberScenariosProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate(inflater, null, false): the root gets no layout params from a
    // parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberScenariosProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind then casts.
    View root = inflater.inflate(R.layout.item_number_scenarios_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberScenariosProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup, so if fl_bg is absent the message names it even when iv and tv_name are
      // missing as well.
      id = R.id.fl_bg;
      FrameLayout flBg = rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // Checked last, after fl_bg and iv were found.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Only this line creates the holder, after all three lookups succeeded, so no field is ever
      // null.
      return new ItemNumberScenariosProductBinding((LinearLayout) rootView, flBg, iv, tvName);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
