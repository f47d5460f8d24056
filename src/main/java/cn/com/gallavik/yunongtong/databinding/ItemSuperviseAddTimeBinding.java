/*
 * Binds the item_supervise_add_time layout, whose LinearLayout root holds a FrameLayout, two
 * ImageViews and two TextViews. inflate builds the tree and passes it to bind. bind looks up all
 * five children in turn; it either returns a holder with every reference set or throws on the
 * first one missing. Because the holder's fields are final, each instance stays tied to the one
 * view tree it was bound to.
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

public final class ItemSuperviseAddTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDate;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order matches the lookup order in bind; the constructor does no checks of its
   * own.
   */
  private ItemSuperviseAddTimeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flDate, @NonNull ImageView ivAdd, @NonNull ImageView ivSub, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flDate = flDate;
    this.ivAdd = ivAdd;
    this.ivSub = ivSub;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperviseAddTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperviseAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params of the parent's type for the root,
    // even though attaching is left to the step below.
    View root = inflater.inflate(R.layout.item_supervise_add_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperviseAddTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The five lookups share one id variable, and each overwrites it before searching; a failure
      // at tv_date, the fourth step, leaves id equal to tv_date.
      id = R.id.fl_date;
      FrameLayout flDate = rootView.findViewById(id);
      if (flDate == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = rootView.findViewById(id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, after all five
      // children were found.
      return new ItemSuperviseAddTimeBinding((LinearLayout) rootView, flDate, ivAdd, ivSub, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
