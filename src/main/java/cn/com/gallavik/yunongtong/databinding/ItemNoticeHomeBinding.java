/*
 * Binds the item_notice_home layout: under a LinearLayout root it exposes two plain Views, iv_num
 * and line, and two TextViews, tv_time and tv_title. bind resolves them in that order and throws
 * at the first one absent. Both inflate overloads produce a tree and then call bind, so a caller
 * gets either a fully populated holder or an exception.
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

public final class ItemNoticeHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View ivNum;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemNoticeHomeBinding(@NonNull LinearLayout rootView, @NonNull View ivNum, @NonNull View line, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNum = ivNum;
    this.line = line;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root; attaching is done separately below, and only
    // when asked.
    View root = inflater.inflate(R.layout.item_notice_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_num;
      View ivNum = rootView.findViewById(id);
      if (ivNum == null) {
        break missingId;
      }

      // Looked up only after iv_num, so a layout lacking both reports iv_num.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNoticeHomeBinding((LinearLayout) rootView, ivNum, line, tvTime, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message ends
    // in, for example, id/tv_time instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
