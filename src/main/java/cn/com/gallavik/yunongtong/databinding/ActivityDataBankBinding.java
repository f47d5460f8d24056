/*
 * Binds the activity_data_bank layout to its three recycler views, rvContent, rvTitle and rvType,
 * under a LinearLayout root. The inflate methods create the view tree and delegate to bind. bind
 * searches for rv_content, then rv_title, then rv_type, and builds the binding only when all three
 * resolve. A failed search stops at the first absent id and throws a NullPointerException carrying
 * that id's resource name.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

public final class ActivityDataBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final RecyclerView rvType;

  private ActivityDataBankBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvContent, @NonNull RecyclerView rvTitle, @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.rvTitle = rvTitle;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_data_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataBankBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first assigns id, so when a lookup returns null and breaks out, id names the
    // view that was absent, e.g. rv_title when only the title list is missing.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so the layout's top element must be a
      // LinearLayout.
      return new ActivityDataBankBinding((LinearLayout) rootView, rvContent, rvTitle, rvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
