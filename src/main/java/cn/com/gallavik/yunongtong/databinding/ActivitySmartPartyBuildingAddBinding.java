/*
 * Gives typed access to the views of the activity_smart_party_building_add layout, so callers can
 * use its check boxes, text fields, radio buttons, groups, toolbar and text views without looking
 * them up. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * every required child by id and hands them, with the root, to the private constructor. bind can
 * also be called directly on a tree that already exists. Once built, an instance's fields never
 * change, and getRoot returns the same LinearLayout each time.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.widget.FlowLinearLayout;
import cn.com.gallavik.yunongtong.widget.FlowRadioGroup;

/**
 * Every public field is final and is set once in the constructor, from a view that bind has
 * already checked is not null.
 */
public final class ActivitySmartPartyBuildingAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbMechanism1;

  @NonNull
  public final CheckBox cbMechanism2;

  @NonNull
  public final CheckBox cbMechanism3;

  @NonNull
  public final CheckBox cbType1;

  @NonNull
  public final CheckBox cbType2;

  @NonNull
  public final CheckBox cbType3;

  @NonNull
  public final CheckBox cbType4;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final RadioButton rbDegree1;

  @NonNull
  public final RadioButton rbDegree2;

  @NonNull
  public final RadioButton rbReceipt1;

  @NonNull
  public final RadioButton rbReceipt2;

  @NonNull
  public final FlowRadioGroup rgDegree;

  /**
   * Declared as FlowLinearLayout, while rgDegree and rgReceipt are FlowRadioGroup. The view the
   * layout places under rg_mechanism must be of this class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FlowLinearLayout rgMechanism;

  @NonNull
  public final FlowRadioGroup rgReceipt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvRecipient;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so instances come only from bind. It stores its arguments without checking them and
   * relies on bind to pass only views it found.
   */
  private ActivitySmartPartyBuildingAddBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbMechanism1, @NonNull CheckBox cbMechanism2,
      @NonNull CheckBox cbMechanism3, @NonNull CheckBox cbType1, @NonNull CheckBox cbType2,
      @NonNull CheckBox cbType3, @NonNull CheckBox cbType4, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull LinearLayout llBack, @NonNull LinearLayout llEnd,
      @NonNull LinearLayout llStart, @NonNull RadioButton rbDegree1,
      @NonNull RadioButton rbDegree2, @NonNull RadioButton rbReceipt1,
      @NonNull RadioButton rbReceipt2, @NonNull FlowRadioGroup rgDegree,
      @NonNull FlowLinearLayout rgMechanism, @NonNull FlowRadioGroup rgReceipt,
      @NonNull Toolbar toolbar, @NonNull TextView tvEndTime, @NonNull TextView tvRecipient,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.cbMechanism1 = cbMechanism1;
    this.cbMechanism2 = cbMechanism2;
    this.cbMechanism3 = cbMechanism3;
    this.cbType1 = cbType1;
    this.cbType2 = cbType2;
    this.cbType3 = cbType3;
    this.cbType4 = cbType4;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.llBack = llBack;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.rbDegree1 = rbDegree1;
    this.rbDegree2 = rbDegree2;
    this.rbReceipt1 = rbReceipt1;
    this.rbReceipt2 = rbReceipt2;
    this.rgDegree = rgDegree;
    this.rgMechanism = rgMechanism;
    this.rgReceipt = rgReceipt;
    this.toolbar = toolbar;
    this.tvEndTime = tvEndTime;
    this.tvRecipient = tvRecipient;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, already cast to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivitySmartPartyBuildingAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given parent layout params, so the
    // caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartPartyBuildingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the view itself and uses
    // parent only to build the root's layout params. When attachToParent is true, parent must not
    // be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_smart_party_building_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the new root whether or not it was attached, so the lookups behave the same in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static ActivitySmartPartyBuildingAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores the id in id before calling findViewById, so when a break leaves the block,
    // id still holds the id that failed. For example, if cb_mechanism1 is found but cb_mechanism2
    // is not, id equals R.id.cb_mechanism2 at the break, and views later in the order are never
    // looked up.
    missingId: {
      id = R.id.cb_mechanism1;
      // findViewById searches rootView and its descendants. The result's type comes from the local
      // variable, so a view of another class under this id throws ClassCastException rather than
      // giving null.
      CheckBox cbMechanism1 = rootView.findViewById(id);
      if (cbMechanism1 == null) {
        break missingId;
      }

      id = R.id.cb_mechanism2;
      CheckBox cbMechanism2 = rootView.findViewById(id);
      if (cbMechanism2 == null) {
        break missingId;
      }

      id = R.id.cb_mechanism3;
      CheckBox cbMechanism3 = rootView.findViewById(id);
      if (cbMechanism3 == null) {
        break missingId;
      }

      id = R.id.cb_type1;
      CheckBox cbType1 = rootView.findViewById(id);
      if (cbType1 == null) {
        break missingId;
      }

      id = R.id.cb_type2;
      CheckBox cbType2 = rootView.findViewById(id);
      if (cbType2 == null) {
        break missingId;
      }

      id = R.id.cb_type3;
      CheckBox cbType3 = rootView.findViewById(id);
      if (cbType3 == null) {
        break missingId;
      }

      id = R.id.cb_type4;
      CheckBox cbType4 = rootView.findViewById(id);
      if (cbType4 == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = rootView.findViewById(id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = rootView.findViewById(id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.rb_degree1;
      RadioButton rbDegree1 = rootView.findViewById(id);
      if (rbDegree1 == null) {
        break missingId;
      }

      id = R.id.rb_degree2;
      RadioButton rbDegree2 = rootView.findViewById(id);
      if (rbDegree2 == null) {
        break missingId;
      }

      id = R.id.rb_receipt1;
      RadioButton rbReceipt1 = rootView.findViewById(id);
      if (rbReceipt1 == null) {
        break missingId;
      }

      id = R.id.rb_receipt2;
      RadioButton rbReceipt2 = rootView.findViewById(id);
      if (rbReceipt2 == null) {
        break missingId;
      }

      id = R.id.rg_degree;
      FlowRadioGroup rgDegree = rootView.findViewById(id);
      if (rgDegree == null) {
        break missingId;
      }

      id = R.id.rg_mechanism;
      FlowLinearLayout rgMechanism = rootView.findViewById(id);
      if (rgMechanism == null) {
        break missingId;
      }

      id = R.id.rg_receipt;
      FlowRadioGroup rgReceipt = rootView.findViewById(id);
      if (rgReceipt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_recipient;
      TextView tvRecipient = rootView.findViewById(id);
      if (tvRecipient == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The passed view itself must be a LinearLayout,
      // or this cast throws ClassCastException even though every child was found.
      return new ActivitySmartPartyBuildingAddBinding((LinearLayout) rootView, cbMechanism1,
          cbMechanism2, cbMechanism3, cbType1, cbType2, cbType3, cbType4, etContent, etTitle,
          llBack, llEnd, llStart, rbDegree1, rbDegree2, rbReceipt1, rbReceipt2, rgDegree,
          rgMechanism, rgReceipt, toolbar, tvEndTime, tvRecipient, tvStartTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for a readable message. It throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller that catches only other
    // exception types will not handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
