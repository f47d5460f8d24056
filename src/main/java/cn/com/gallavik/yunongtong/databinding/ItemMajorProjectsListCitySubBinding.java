/*
 * Wraps a row inflated from R.layout.item_major_projects_list_city_sub whose LinearLayout root
 * contains one required TextView, held in the tv field. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor.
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

/**
 * A view binding class for the layout {@code item_major_projects_list_city_sub.xml}.
 */
public final class ItemMajorProjectsListCitySubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  private ItemMajorProjectsListCitySubBinding(@NonNull LinearLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMajorProjectsListCitySubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMajorProjectsListCitySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_major_projects_list_city_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMajorProjectsListCitySubBinding bind(@NonNull View rootView) {
    // With a single required view no labelled block is needed. The lookup is checked directly, and
    // the same id is reused in the error message.
    TextView tv = (TextView) rootView.findViewById(R.id.tv);
    if (tv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root passed in is not a LinearLayout, even when
    // the TextView was found.
    return new ItemMajorProjectsListCitySubBinding((LinearLayout) rootView, tv);
  }
}
