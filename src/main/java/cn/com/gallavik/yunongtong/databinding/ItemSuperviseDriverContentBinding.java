/*
 * Holds the LinearLayout root of the item_supervise_driver_content layout and its three TextViews,
 * tv_data, tv_title and tv_unit. Creation always runs through bind, directly or after inflate.
 * bind returns only when every child is found, so none of the public fields is ever null.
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

public final class ItemSuperviseDriverContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * The argument order follows the lookup order in bind: data, title, unit.
   */
  private ItemSuperviseDriverContentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvData, @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvData = tvData;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperviseDriverContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperviseDriverContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView places the root as the parent's last child, using the
    // layout params produced during inflation.
    View root = inflater.inflate(R.layout.item_supervise_driver_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperviseDriverContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_title is missing but tv_data exists, the block exits at the second check with id set
      // to tv_title.
      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ItemSuperviseDriverContentBinding((LinearLayout) rootView, tvData, tvTitle, tvUnit);
    }
    // The failure is reported as a NullPointerException; for example, a missing tv_unit gives a
    // message ending in id/tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
