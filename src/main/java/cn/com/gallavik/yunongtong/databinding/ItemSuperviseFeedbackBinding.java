/*
 * Binds the item_supervise_feedback layout, a LinearLayout root with five TextViews: tv_content,
 * tv_file, tv_reject, tv_time and tv_user. inflate creates the view tree and hands it to bind.
 * bind resolves the five children in that order and throws with the resource name of the first one
 * absent; otherwise it builds the holder through the private constructor.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

public final class ItemSuperviseFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  /**
   * Each public field is final and set only here, so a holder always refers to the views of the
   * tree it was bound to.
   */
  private ItemSuperviseFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvFile, @NonNull TextView tvReject, @NonNull TextView tvTime, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvFile = tvFile;
    this.tvReject = tvReject;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperviseFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, and the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperviseFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_supervise_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperviseFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the five lookups; with tv_reject and tv_user both absent,
    // the block exits at tv_reject, and that is the ID reported.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = rootView.findViewById(id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast is the last step that can fail.
      return new ItemSuperviseFeedbackBinding((LinearLayout) rootView, tvContent, tvFile, tvReject, tvTime, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
