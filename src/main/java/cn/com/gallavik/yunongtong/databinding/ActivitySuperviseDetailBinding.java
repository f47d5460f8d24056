/*
 * Binds the activity_supervise_detail layout: a LinearLayout llMenu, a RecyclerView and eighteen
 * TextViews under a root LinearLayout. inflate builds the tree and passes its root to bind, which
 * resolves all twenty children in the constructor's parameter order. bind returns a binding only
 * if each child is found; the first absent ID ends the search with a NullPointerException naming
 * it. Every field is final and set once, so the binding reflects the views present at bind time.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

public final class ActivitySuperviseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llMenu and the tvMenu fields are separate lookups. bind does not check that the menu TextViews
   * sit inside llMenu, only that each ID exists under the root.
   */
  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RecyclerView rvJudgement;

  @NonNull
  public final TextView tvAssist;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreatTime;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvDuty;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvLeadUnit;

  @NonNull
  public final TextView tvLeadership;

  @NonNull
  public final TextView tvMenu;

  /**
   * tvMenu, tvMenu1 and tvMenu2 use three distinct IDs. Renaming any of them in the layout makes
   * bind fail for the whole binding, not just that field.
   */
  @NonNull
  public final TextView tvMenu1;

  @NonNull
  public final TextView tvMenu2;

  @NonNull
  public final TextView tvOpinion;

  @NonNull
  public final TextView tvPropose;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  /**
   * Takes the root plus twenty children in bind's lookup order and stores them unchanged. Being
   * private, it is reached only through bind.
   */
  private ActivitySuperviseDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMenu, @NonNull RecyclerView rvJudgement, @NonNull TextView tvAssist, @NonNull TextView tvCode, @NonNull TextView tvContent, @NonNull TextView tvCreatTime, @NonNull TextView tvDeadline, @NonNull TextView tvDuty, @NonNull TextView tvFile, @NonNull TextView tvInstructions, @NonNull TextView tvLeadUnit, @NonNull TextView tvLeadership, @NonNull TextView tvMenu, @NonNull TextView tvMenu1, @NonNull TextView tvMenu2, @NonNull TextView tvOpinion, @NonNull TextView tvPropose, @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.llMenu = llMenu;
    this.rvJudgement = rvJudgement;
    this.tvAssist = tvAssist;
    this.tvCode = tvCode;
    this.tvContent = tvContent;
    this.tvCreatTime = tvCreatTime;
    this.tvDeadline = tvDeadline;
    this.tvDuty = tvDuty;
    this.tvFile = tvFile;
    this.tvInstructions = tvInstructions;
    this.tvLeadUnit = tvLeadUnit;
    this.tvLeadership = tvLeadership;
    this.tvMenu = tvMenu;
    this.tvMenu1 = tvMenu1;
    this.tvMenu2 = tvMenu2;
    this.tvOpinion = tvOpinion;
    this.tvPropose = tvPropose;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperviseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperviseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout's root for bind. The parent, if any,
    // still supplies layout params, and attaching requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_supervise_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperviseDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the first missing view. For example, if
    // ll_menu and rv_judgement resolve but tv_assist does not, the message is "Missing required
    // view with ID: <package>:id/tv_assist".
    missingId: {
      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.rv_judgement;
      // findViewById also searches nested children, so rvJudgement may sit anywhere under the
      // root. A view with this ID but another class throws ClassCastException on assignment.
      RecyclerView rvJudgement = rootView.findViewById(id);
      if (rvJudgement == null) {
        break missingId;
      }

      id = R.id.tv_assist;
      TextView tvAssist = rootView.findViewById(id);
      if (tvAssist == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_creat_time;
      TextView tvCreatTime = rootView.findViewById(id);
      if (tvCreatTime == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = rootView.findViewById(id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_duty;
      TextView tvDuty = rootView.findViewById(id);
      if (tvDuty == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = rootView.findViewById(id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_lead_unit;
      TextView tvLeadUnit = rootView.findViewById(id);
      if (tvLeadUnit == null) {
        break missingId;
      }

      id = R.id.tv_leadership;
      TextView tvLeadership = rootView.findViewById(id);
      if (tvLeadership == null) {
        break missingId;
      }

      // The three menu TextViews are looked up back to back; if tv_menu1 is missing, tv_menu2 is
      // never tried.
      id = R.id.tv_menu;
      TextView tvMenu = rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_menu1;
      TextView tvMenu1 = rootView.findViewById(id);
      if (tvMenu1 == null) {
        break missingId;
      }

      id = R.id.tv_menu2;
      TextView tvMenu2 = rootView.findViewById(id);
      if (tvMenu2 == null) {
        break missingId;
      }

      id = R.id.tv_opinion;
      TextView tvOpinion = rootView.findViewById(id);
      if (tvOpinion == null) {
        break missingId;
      }

      id = R.id.tv_propose;
      TextView tvPropose = rootView.findViewById(id);
      if (tvPropose == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. A root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new ActivitySuperviseDetailBinding((LinearLayout) rootView, llMenu, rvJudgement, tvAssist, tvCode, tvContent, tvCreatTime, tvDeadline, tvDuty, tvFile, tvInstructions, tvLeadUnit, tvLeadership, tvMenu, tvMenu1, tvMenu2, tvOpinion, tvPropose, tvStatus, tvTitle, tvUser);
    }
    // getResourceName yields the "package:type/entry" form of the ID. If the ID has no resource
    // name, Resources throws NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
