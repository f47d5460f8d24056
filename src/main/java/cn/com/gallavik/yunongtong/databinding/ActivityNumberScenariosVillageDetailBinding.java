/*
 * Binds the activity_number_scenarios_village_detail layout: a LinearLayout root holding an
 * ImageView, a TabLayout, two TextViews and a CustomViewPager from this app's widget package. Both
 * inflate overloads build the tree and call bind, which looks up the five views by id in a fixed
 * order. bind throws naming the first one missing, so a returned binding has no null field.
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
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.widget.CustomViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ActivityNumberScenariosVillageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as CustomViewPager, so the view with id view_pager must be that type or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final CustomViewPager viewPager;

  private ActivityNumberScenariosVillageDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContent, @NonNull TabLayout tabs, @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tabs = tabs;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberScenariosVillageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberScenariosVillageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches it only when attachToParent is true, in which
    // case parent must not be null.
    View root = inflater.inflate(R.layout.activity_number_scenarios_village_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberScenariosVillageDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it on the missing view. With tabs missing,
    // the message names tabs, and the three later ids are skipped.
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityNumberScenariosVillageDetailBinding((LinearLayout) rootView, ivContent, tabs, tvContent, tvTitle, viewPager);
    }
    // Converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
