/*
 * Binds the activity_supervise_add layout, which holds seven EditTexts, two ImageViews, a
 * LinearLayout, six RadioButtons, two RadioGroups, a RecyclerView and six TextViews under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind looks up all
 * twenty-five children in the same order as the constructor's parameters and returns a binding
 * only when every one is present; otherwise it throws a NullPointerException naming the first
 * absent ID. All fields are final, so a binding stays tied to the views found at bind time.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

public final class ActivitySuperviseAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven EditText fields below are all required by bind; a layout lacking any of them cannot
   * produce a binding.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etInstructions;

  @NonNull
  public final EditText etLeadUnit;

  @NonNull
  public final EditText etLeadership;

  @NonNull
  public final EditText etPropose;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivAddTime;

  @NonNull
  public final LinearLayout llTimeType;

  /**
   * Each RadioButton is bound by its own ID, separately from rgMatter and rgTime. bind does not
   * check which group holds which button, only that each ID resolves somewhere under the root.
   */
  @NonNull
  public final RadioButton rb13710;

  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbEmphasis;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbQuarter;

  @NonNull
  public final RadioGroup rgMatter;

  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCreateTimeTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuty;

  @NonNull
  public final TextView tvJointly;

  @NonNull
  public final TextView tvTimeLimitTitle;

  /**
   * Parameters follow the order in which bind resolves them, and each argument is stored as given.
   * The constructor is private, so bind is the only path that creates an instance.
   */
  private ActivitySuperviseAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode, @NonNull EditText etContent, @NonNull EditText etInstructions, @NonNull EditText etLeadUnit, @NonNull EditText etLeadership, @NonNull EditText etPropose, @NonNull EditText etTitle, @NonNull ImageView iv, @NonNull ImageView ivAddTime, @NonNull LinearLayout llTimeType, @NonNull RadioButton rb13710, @NonNull RadioButton rbCustom, @NonNull RadioButton rbEmphasis, @NonNull RadioButton rbMonth, @NonNull RadioButton rbOther, @NonNull RadioButton rbQuarter, @NonNull RadioGroup rgMatter, @NonNull RadioGroup rgTime, @NonNull RecyclerView rvTime, @NonNull TextView tvCreateDate, @NonNull TextView tvCreateTimeTitle, @NonNull TextView tvDate, @NonNull TextView tvDuty, @NonNull TextView tvJointly, @NonNull TextView tvTimeLimitTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etContent = etContent;
    this.etInstructions = etInstructions;
    this.etLeadUnit = etLeadUnit;
    this.etLeadership = etLeadership;
    this.etPropose = etPropose;
    this.etTitle = etTitle;
    this.iv = iv;
    this.ivAddTime = ivAddTime;
    this.llTimeType = llTimeType;
    this.rb13710 = rb13710;
    this.rbCustom = rbCustom;
    this.rbEmphasis = rbEmphasis;
    this.rbMonth = rbMonth;
    this.rbOther = rbOther;
    this.rbQuarter = rbQuarter;
    this.rgMatter = rgMatter;
    this.rgTime = rgTime;
    this.rvTime = rvTime;
    this.tvCreateDate = tvCreateDate;
    this.tvCreateTimeTitle = tvCreateTimeTitle;
    this.tvDate = tvDate;
    this.tvDuty = tvDuty;
    this.tvJointly = tvJointly;
    this.tvTimeLimitTitle = tvTimeLimitTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperviseAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root is inflated without container layout params and returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperviseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added, so root is the layout's own top view. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_supervise_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperviseAddBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break carries the ID of the first view not found.
    // For example, if everything up to iv resolves but iv_add_time does not, the message ends in
    // ":id/iv_add_time".
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_instructions;
      EditText etInstructions = rootView.findViewById(id);
      if (etInstructions == null) {
        break missingId;
      }

      id = R.id.et_lead_unit;
      EditText etLeadUnit = rootView.findViewById(id);
      if (etLeadUnit == null) {
        break missingId;
      }

      id = R.id.et_leadership;
      EditText etLeadership = rootView.findViewById(id);
      if (etLeadership == null) {
        break missingId;
      }

      id = R.id.et_propose;
      EditText etPropose = rootView.findViewById(id);
      if (etPropose == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_add_time;
      ImageView ivAddTime = rootView.findViewById(id);
      if (ivAddTime == null) {
        break missingId;
      }

      // findViewById returns its result through a generic type, so a view with this ID that is not
      // a LinearLayout throws ClassCastException at this assignment rather than breaking out.
      id = R.id.ll_time_type;
      LinearLayout llTimeType = rootView.findViewById(id);
      if (llTimeType == null) {
        break missingId;
      }

      id = R.id.rb_13710;
      RadioButton rb13710 = rootView.findViewById(id);
      if (rb13710 == null) {
        break missingId;
      }

      id = R.id.rb_custom;
      RadioButton rbCustom = rootView.findViewById(id);
      if (rbCustom == null) {
        break missingId;
      }

      id = R.id.rb_emphasis;
      RadioButton rbEmphasis = rootView.findViewById(id);
      if (rbEmphasis == null) {
        break missingId;
      }

      id = R.id.rb_month;
      RadioButton rbMonth = rootView.findViewById(id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rb_other;
      RadioButton rbOther = rootView.findViewById(id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rb_quarter;
      RadioButton rbQuarter = rootView.findViewById(id);
      if (rbQuarter == null) {
        break missingId;
      }

      // The two RadioGroups are looked up after the buttons. If both a button and a group are
      // missing, the button's ID is the one reported.
      id = R.id.rg_matter;
      RadioGroup rgMatter = rootView.findViewById(id);
      if (rgMatter == null) {
        break missingId;
      }

      id = R.id.rg_time;
      RadioGroup rgTime = rootView.findViewById(id);
      if (rgTime == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = rootView.findViewById(id);
      if (rvTime == null) {
        break missingId;
      }

      // The six TextViews are checked last, so a missing TextView is reported only when every
      // earlier view exists.
      id = R.id.tv_create_date;
      TextView tvCreateDate = rootView.findViewById(id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_create_time_title;
      TextView tvCreateTimeTitle = rootView.findViewById(id);
      if (tvCreateTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_duty;
      TextView tvDuty = rootView.findViewById(id);
      if (tvDuty == null) {
        break missingId;
      }

      id = R.id.tv_jointly;
      TextView tvJointly = rootView.findViewById(id);
      if (tvJointly == null) {
        break missingId;
      }

      id = R.id.tv_time_limit_title;
      TextView tvTimeLimitTitle = rootView.findViewById(id);
      if (tvTimeLimitTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. The root cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivitySuperviseAddBinding((LinearLayout) rootView, etCode, etContent, etInstructions, etLeadUnit, etLeadership, etPropose, etTitle, iv, ivAddTime, llTimeType, rb13710, rbCustom, rbEmphasis, rbMonth, rbOther, rbQuarter, rgMatter, rgTime, rvTime, tvCreateDate, tvCreateTimeTitle, tvDate, tvDuty, tvJointly, tvTimeLimitTitle);
    }
    // getResourceName turns the failing ID into "package:id/name", so the message identifies the
    // view by its layout name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
