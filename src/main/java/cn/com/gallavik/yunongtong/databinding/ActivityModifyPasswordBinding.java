/*
 * Gives typed access to the views of the activity_modify_password layout: three password fields,
 * three icon images, a back row, a toolbar, a commit label and three field titles. inflate
 * produces the tree and passes it to bind, which looks up twelve views by ID and takes a
 * thirteenth, mainContent, as the root itself. The private constructor is reached only once every
 * lookup succeeds, and getRoot returns the root.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

public final class ActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etNew;

  @NonNull
  public final AppCompatEditText etNew2;

  @NonNull
  public final AppCompatEditText etOld;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivEye2;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Refers to the very same object as rootView, since bind fills it from the root and not from an
   * ID lookup.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvNew2Title;

  @NonNull
  public final TextView tvNewTitle;

  @NonNull
  public final TextView tvOldTitle;

  /**
   * Arguments follow bind's lookup order, with the root appearing twice: first as rootView, then
   * again as mainContent.
   */
  private ActivityModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etNew, @NonNull AppCompatEditText etNew2,
      @NonNull AppCompatEditText etOld, @NonNull ImageView ivDel, @NonNull ImageView ivEye,
      @NonNull ImageView ivEye2, @NonNull LinearLayout llBack, @NonNull LinearLayout mainContent,
      @NonNull Toolbar toolbar, @NonNull TextView tvCommit, @NonNull TextView tvNew2Title,
      @NonNull TextView tvNewTitle, @NonNull TextView tvOldTitle) {
    this.rootView = rootView;
    this.etNew = etNew;
    this.etNew2 = etNew2;
    this.etOld = etOld;
    this.ivDel = ivDel;
    this.ivEye = ivEye;
    this.ivEye2 = ivEye2;
    this.llBack = llBack;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
    this.tvCommit = tvCommit;
    this.tvNew2Title = tvNew2Title;
    this.tvNewTitle = tvNewTitle;
    this.tvOldTitle = tvOldTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the tree stays detached and the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked, which needs a non-null parent
    // in that case.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // IDs are tried in alphabetical order of their names; tv_new2_title comes before tv_new_title
    // because '2' sorts before '_', so that pair is checked in that order.
    missingId: {
      id = R.id.et_new;
      AppCompatEditText etNew = rootView.findViewById(id);
      if (etNew == null) {
        break missingId;
      }

      id = R.id.et_new2;
      AppCompatEditText etNew2 = rootView.findViewById(id);
      if (etNew2 == null) {
        break missingId;
      }

      id = R.id.et_old;
      AppCompatEditText etOld = rootView.findViewById(id);
      if (etOld == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = rootView.findViewById(id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_eye2;
      ImageView ivEye2 = rootView.findViewById(id);
      if (ivEye2 == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      // This view is not looked up, so it can never be the missing view; the cast requires a
      // LinearLayout root and, coming before the toolbar lookup, throws ClassCastException before
      // the remaining IDs are checked.
      LinearLayout mainContent = (LinearLayout) rootView;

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

      id = R.id.tv_new2_title;
      TextView tvNew2Title = rootView.findViewById(id);
      if (tvNew2Title == null) {
        break missingId;
      }

      id = R.id.tv_new_title;
      TextView tvNewTitle = rootView.findViewById(id);
      if (tvNewTitle == null) {
        break missingId;
      }

      id = R.id.tv_old_title;
      TextView tvOldTitle = rootView.findViewById(id);
      if (tvOldTitle == null) {
        break missingId;
      }

      // Reaching here means twelve lookups succeeded and the root cast above already passed, so
      // this second cast of the same object cannot fail.
      return new ActivityModifyPasswordBinding((LinearLayout) rootView, etNew, etNew2, etOld, ivDel,
          ivEye, ivEye2, llBack, mainContent, toolbar, tvCommit, tvNew2Title, tvNewTitle,
          tvOldTitle);
    }
    // id is left at the first ID that came back null, e.g. if only iv_eye2 is missing, the message
    // names iv_eye2 after five earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
