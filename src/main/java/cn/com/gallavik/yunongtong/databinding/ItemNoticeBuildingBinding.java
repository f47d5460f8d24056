/*
 * Holds typed references to the twelve child views of the item_notice_building layout under its
 * LinearLayout root. These are a plain View flag, an ImageView iv_status, a LinearLayout ll_status
 * and nine TextViews. inflate builds the tree and hands its root to bind, which resolves the ids
 * one after another in a fixed order and only then calls the private constructor. The first id not
 * found stops the sequence and is named in a NullPointerException, so no partly filled holder is
 * returned.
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

public final class ItemNoticeBuildingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as View, so the lookup for flag places no class constraint on that element.
   */
  @NonNull
  public final View flag;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Typed as LinearLayout, so the element with id ll_status must be a LinearLayout or a subclass.
   * Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvMatter;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvStatus3;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUrgency;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * parameter order matches the field order.
   */
  private ItemNoticeBuildingBinding(@NonNull LinearLayout rootView, @NonNull View flag, @NonNull ImageView ivStatus, @NonNull LinearLayout llStatus, @NonNull TextView tvData, @NonNull TextView tvMatter, @NonNull TextView tvReceipt, @NonNull TextView tvStatus1, @NonNull TextView tvStatus2, @NonNull TextView tvStatus3, @NonNull TextView tvType, @NonNull TextView tvUnit, @NonNull TextView tvUrgency) {
    this.rootView = rootView;
    this.flag = flag;
    this.ivStatus = ivStatus;
    this.llStatus = llStatus;
    this.tvData = tvData;
    this.tvMatter = tvMatter;
    this.tvReceipt = tvReceipt;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
    this.tvUrgency = tvUrgency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout's top view, which bind casts to
    // LinearLayout. Passing true would return parent instead.
    View root = inflater.inflate(R.layout.item_notice_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBuildingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids are checked in the order flag, iv_status, ll_status, tv_data, tv_matter,
      // tv_receipt, tv_status1 to tv_status3, tv_type, tv_unit, tv_urgency. Reordering these
      // blocks changes which id is named when more than one is missing.
      id = R.id.flag;
      View flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_matter;
      TextView tvMatter = rootView.findViewById(id);
      if (tvMatter == null) {
        break missingId;
      }

      id = R.id.tv_receipt;
      TextView tvReceipt = rootView.findViewById(id);
      if (tvReceipt == null) {
        break missingId;
      }

      // The three numbered status TextViews are looked up separately, so each needs its own id in
      // the layout. If tv_status2 and tv_status3 are both missing, only tv_status2 is reported.
      id = R.id.tv_status1;
      TextView tvStatus1 = rootView.findViewById(id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_status2;
      TextView tvStatus2 = rootView.findViewById(id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_status3;
      TextView tvStatus3 = rootView.findViewById(id);
      if (tvStatus3 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all twelve lookups succeeded.
      id = R.id.tv_urgency;
      TextView tvUrgency = rootView.findViewById(id);
      if (tvUrgency == null) {
        break missingId;
      }

      return new ItemNoticeBuildingBinding((LinearLayout) rootView, flag, ivStatus, llStatus, tvData, tvMatter, tvReceipt, tvStatus1, tvStatus2, tvStatus3, tvType, tvUnit, tvUrgency);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // one view. For example, it names tv_matter when flag through tv_data were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
