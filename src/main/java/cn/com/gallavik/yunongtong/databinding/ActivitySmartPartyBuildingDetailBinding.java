/*
 * Gives typed access to the activity_smart_party_building_detail layout: an input field, two
 * images, four LinearLayout rows, two RecyclerViews, a toolbar and eleven text views. inflate
 * builds the tree and passes its root to bind. bind resolves all 21 children by id before the
 * private constructor stores them in final fields. If any child is absent, bind throws and no
 * binding object is returned. getRoot gives back the same LinearLayout that bind received.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

public final class ActivitySmartPartyBuildingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.et_content is the same constant the add binding uses. findViewById searches only under
   * this binding's root, so the two layouts do not interfere.
   */
  @NonNull
  public final EditText etContent;

  /**
   * iv and ivClose come from separate ids, iv and iv_close, and may hold different views.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llReceipt;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * rv and rvStatus are separate lists, found under rv and rv_status.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMatter;

  @NonNull
  public final TextView tvMechanism;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvStatus3;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUrgency;

  /**
   * Private, so instances come only from bind. It assumes every argument is a view bind has
   * already found.
   */
  private ActivitySmartPartyBuildingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView iv, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llReceipt, @NonNull LinearLayout llReply,
      @NonNull LinearLayout llStatus, @NonNull RecyclerView rv, @NonNull RecyclerView rvStatus,
      @NonNull Toolbar toolbar, @NonNull TextView tvCommit, @NonNull TextView tvContent,
      @NonNull TextView tvMatter, @NonNull TextView tvMechanism, @NonNull TextView tvReceipt,
      @NonNull TextView tvReceiver, @NonNull TextView tvStatus1, @NonNull TextView tvStatus2,
      @NonNull TextView tvStatus3, @NonNull TextView tvType, @NonNull TextView tvUrgency) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.iv = iv;
    this.ivClose = ivClose;
    this.llBack = llBack;
    this.llReceipt = llReceipt;
    this.llReply = llReply;
    this.llStatus = llStatus;
    this.rv = rv;
    this.rvStatus = rvStatus;
    this.toolbar = toolbar;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvMatter = tvMatter;
    this.tvMechanism = tvMechanism;
    this.tvReceipt = tvReceipt;
    this.tvReceiver = tvReceiver;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
    this.tvType = tvType;
    this.tvUrgency = tvUrgency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the root passed to bind, so repeated calls return the same object.
    return rootView;
  }

  @NonNull
  public static ActivitySmartPartyBuildingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent false gives a detached root with no parent layout params.
   */
  @NonNull
  public static ActivitySmartPartyBuildingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here, and parent only supplies layout params. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_smart_party_building_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartPartyBuildingDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so a break leaves it equal to the id that failed. For example,
    // if et_content and iv are found but iv_close is not, id equals R.id.iv_close, and ll_back and
    // every later view are never searched.
    missingId: {
      id = R.id.et_content;
      // findViewById searches rootView and its descendants. A view of the wrong class under this
      // id throws ClassCastException at the assignment instead of returning null.
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_receipt;
      LinearLayout llReceipt = rootView.findViewById(id);
      if (llReceipt == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = rootView.findViewById(id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      // R.id.rv and R.id.toolbar are shared with other layouts, but this lookup only sees views
      // under this root.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_status;
      RecyclerView rvStatus = rootView.findViewById(id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_matter;
      TextView tvMatter = rootView.findViewById(id);
      if (tvMatter == null) {
        break missingId;
      }

      id = R.id.tv_mechanism;
      TextView tvMechanism = rootView.findViewById(id);
      if (tvMechanism == null) {
        break missingId;
      }

      id = R.id.tv_receipt;
      TextView tvReceipt = rootView.findViewById(id);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = rootView.findViewById(id);
      if (tvReceiver == null) {
        break missingId;
      }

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

      id = R.id.tv_urgency;
      TextView tvUrgency = rootView.findViewById(id);
      if (tvUrgency == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The root must itself be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ActivitySmartPartyBuildingDetailBinding((LinearLayout) rootView, etContent, iv,
          ivClose, llBack, llReceipt, llReply, llStatus, rv, rvStatus, toolbar, tvCommit, tvContent,
          tvMatter, tvMechanism, tvReceipt, tvReceiver, tvStatus1, tvStatus2, tvStatus3, tvType,
          tvUrgency);
    }
    // Turns the last id tried into its full package:type/entry name. getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is raised as a NullPointerException that carries the resource name, not the
    // number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
