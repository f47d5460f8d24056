/*
 * Binds the views of the fragment_village layout to typed, final fields of one object, so callers
 * reach 39 child views without their own lookups. Either inflate overload turns the layout into a
 * view tree and hands its root to bind. bind can also be called directly on a tree inflated
 * elsewhere. bind looks each ID up in a fixed order and stops at the first one that is absent,
 * throwing with that ID's resource name. Only when every lookup succeeds does it call the private
 * constructor with the root cast to LinearLayout.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.widget.CustomViewPager;
import cn.com.gallavik.yunongtong.widget.MyHorizontalScrollView;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, so a caller holding one can rely on every public field being a
 * non-null view of the declared class from the same tree.
 */
public final class FragmentVillageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout; it is the very view passed to bind, not a child found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llCaseMore;

  @NonNull
  public final LinearLayout llCy;

  @NonNull
  public final LinearLayout llMenu1;

  @NonNull
  public final LinearLayout llMenu2;

  @NonNull
  public final LinearLayout llMenu3;

  @NonNull
  public final LinearLayout llMenu4;

  @NonNull
  public final LinearLayout llMenu5;

  @NonNull
  public final LinearLayout llPolicyMore;

  @NonNull
  public final LinearLayout llRc;

  @NonNull
  public final LinearLayout llSt;

  /**
   * llStatistics1 to llStatistics5 come from ll_statistics1 to ll_statistics5, the twelfth to
   * sixteenth lookups; the numbered fields here and below are separate references, not an array,
   * so adding a sixth needs a new field, parameter, assignment and lookup.
   */
  @NonNull
  public final LinearLayout llStatistics1;

  @NonNull
  public final LinearLayout llStatistics2;

  @NonNull
  public final LinearLayout llStatistics3;

  @NonNull
  public final LinearLayout llStatistics4;

  @NonNull
  public final LinearLayout llStatistics5;

  @NonNull
  public final LinearLayout llWh;

  @NonNull
  public final LinearLayout llZz;

  @NonNull
  public final RelativeLayout rlCase;

  @NonNull
  public final RecyclerView rvRevitalize;

  @NonNull
  public final MyHorizontalScrollView svCase;

  /**
   * Bound from R.id.swpie_refresh_layout, the same ID name FragmentWorkbenchBinding uses for its
   * own SwipeRefreshLayout; each bind searches only the tree it is given, so the shared name does
   * not mix the two.
   */
  @NonNull
  public final SwipeRefreshLayout swpieRefreshLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvCount3;

  @NonNull
  public final TextView tvCount4;

  @NonNull
  public final TextView tvCount5;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvName5;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  /**
   * Last of the 39 lookups in bind, so its absence is reported only when every other view was
   * found.
   */
  @NonNull
  public final CustomViewPager viewPager;

  private FragmentVillageBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout llCaseMore, @NonNull LinearLayout llCy, @NonNull LinearLayout llMenu1,
      @NonNull LinearLayout llMenu2, @NonNull LinearLayout llMenu3, @NonNull LinearLayout llMenu4,
      @NonNull LinearLayout llMenu5, @NonNull LinearLayout llPolicyMore,
      @NonNull LinearLayout llRc, @NonNull LinearLayout llSt, @NonNull LinearLayout llStatistics1,
      @NonNull LinearLayout llStatistics2, @NonNull LinearLayout llStatistics3,
      @NonNull LinearLayout llStatistics4, @NonNull LinearLayout llStatistics5,
      @NonNull LinearLayout llWh, @NonNull LinearLayout llZz, @NonNull RelativeLayout rlCase,
      @NonNull RecyclerView rvRevitalize, @NonNull MyHorizontalScrollView svCase,
      @NonNull SwipeRefreshLayout swpieRefreshLayout, @NonNull TabLayout tabs,
      @NonNull TextView tvCount1, @NonNull TextView tvCount2, @NonNull TextView tvCount3,
      @NonNull TextView tvCount4, @NonNull TextView tvCount5, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvName4,
      @NonNull TextView tvName5, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull TextView tvTitle5,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.llCaseMore = llCaseMore;
    this.llCy = llCy;
    this.llMenu1 = llMenu1;
    this.llMenu2 = llMenu2;
    this.llMenu3 = llMenu3;
    this.llMenu4 = llMenu4;
    this.llMenu5 = llMenu5;
    this.llPolicyMore = llPolicyMore;
    this.llRc = llRc;
    this.llSt = llSt;
    this.llStatistics1 = llStatistics1;
    this.llStatistics2 = llStatistics2;
    this.llStatistics3 = llStatistics3;
    this.llStatistics4 = llStatistics4;
    this.llStatistics5 = llStatistics5;
    this.llWh = llWh;
    this.llZz = llZz;
    this.rlCase = rlCase;
    this.rvRevitalize = rvRevitalize;
    this.svCase = svCase;
    this.swpieRefreshLayout = swpieRefreshLayout;
    this.tabs = tabs;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount3 = tvCount3;
    this.tvCount4 = tvCount4;
    this.tvCount5 = tvCount5;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvName5 = tvName5;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.viewPager = viewPager;
  }

  /**
   * Returns the outermost view of the bound tree, the same object that bind received and cast to
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's own layout_ attributes produce no LayoutParams,
   * and whoever later adds the root to a container supplies them.
   */
  @NonNull
  public static FragmentVillageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false so a given parent only lends LayoutParams for the root;
    // attaching is done by hand below, which keeps root as the layout's own root rather than the
    // parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_village, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it; with false,
    // parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an ID is missing the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout and that contains all 39 IDs somewhere in
   * it, not only trees made by inflate.
   */
  @NonNull
  public static FragmentVillageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside the labeled block so that, after any break, it still holds the ID whose
    // lookup just failed; every step assigns it before searching.
    missingId: {
      id = R.id.banner;
      // findViewById is generic, so the assignment casts the result: a view with this ID but of
      // another class throws ClassCastException here instead of taking the null branch, and with
      // duplicate IDs the first match found is the one bound.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        // Leaves the labeled block, skipping the remaining lookups and the constructor call, and
        // continues at the exception below.
        break missingId;
      }

      id = R.id.ll_case_more;
      LinearLayout llCaseMore = rootView.findViewById(id);
      if (llCaseMore == null) {
        break missingId;
      }

      id = R.id.ll_cy;
      LinearLayout llCy = rootView.findViewById(id);
      if (llCy == null) {
        break missingId;
      }

      id = R.id.ll_menu1;
      LinearLayout llMenu1 = rootView.findViewById(id);
      if (llMenu1 == null) {
        break missingId;
      }

      id = R.id.ll_menu2;
      LinearLayout llMenu2 = rootView.findViewById(id);
      if (llMenu2 == null) {
        break missingId;
      }

      id = R.id.ll_menu3;
      LinearLayout llMenu3 = rootView.findViewById(id);
      if (llMenu3 == null) {
        break missingId;
      }

      id = R.id.ll_menu4;
      LinearLayout llMenu4 = rootView.findViewById(id);
      if (llMenu4 == null) {
        break missingId;
      }

      id = R.id.ll_menu5;
      LinearLayout llMenu5 = rootView.findViewById(id);
      if (llMenu5 == null) {
        break missingId;
      }

      id = R.id.ll_policy_more;
      LinearLayout llPolicyMore = rootView.findViewById(id);
      if (llPolicyMore == null) {
        break missingId;
      }

      id = R.id.ll_rc;
      LinearLayout llRc = rootView.findViewById(id);
      if (llRc == null) {
        break missingId;
      }

      id = R.id.ll_st;
      LinearLayout llSt = rootView.findViewById(id);
      if (llSt == null) {
        break missingId;
      }

      id = R.id.ll_statistics1;
      LinearLayout llStatistics1 = rootView.findViewById(id);
      if (llStatistics1 == null) {
        break missingId;
      }

      id = R.id.ll_statistics2;
      LinearLayout llStatistics2 = rootView.findViewById(id);
      if (llStatistics2 == null) {
        break missingId;
      }

      id = R.id.ll_statistics3;
      LinearLayout llStatistics3 = rootView.findViewById(id);
      if (llStatistics3 == null) {
        break missingId;
      }

      id = R.id.ll_statistics4;
      LinearLayout llStatistics4 = rootView.findViewById(id);
      if (llStatistics4 == null) {
        break missingId;
      }

      id = R.id.ll_statistics5;
      LinearLayout llStatistics5 = rootView.findViewById(id);
      if (llStatistics5 == null) {
        break missingId;
      }

      id = R.id.ll_wh;
      LinearLayout llWh = rootView.findViewById(id);
      if (llWh == null) {
        break missingId;
      }

      id = R.id.ll_zz;
      LinearLayout llZz = rootView.findViewById(id);
      if (llZz == null) {
        break missingId;
      }

      id = R.id.rl_case;
      RelativeLayout rlCase = rootView.findViewById(id);
      if (rlCase == null) {
        break missingId;
      }

      id = R.id.rv_revitalize;
      RecyclerView rvRevitalize = rootView.findViewById(id);
      if (rvRevitalize == null) {
        break missingId;
      }

      id = R.id.sv_case;
      MyHorizontalScrollView svCase = rootView.findViewById(id);
      if (svCase == null) {
        break missingId;
      }

      id = R.id.swpie_refresh_layout;
      SwipeRefreshLayout swpieRefreshLayout = rootView.findViewById(id);
      if (swpieRefreshLayout == null) {
        break missingId;
      }

      // Example: if the tree lacks tabs, the 22 lookups above succeed, this one returns null, id
      // still equals R.id.tabs, and the message names that entry.
      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_count1;
      TextView tvCount1 = rootView.findViewById(id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_count2;
      TextView tvCount2 = rootView.findViewById(id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_count3;
      TextView tvCount3 = rootView.findViewById(id);
      if (tvCount3 == null) {
        break missingId;
      }

      id = R.id.tv_count4;
      TextView tvCount4 = rootView.findViewById(id);
      if (tvCount4 == null) {
        break missingId;
      }

      id = R.id.tv_count5;
      TextView tvCount5 = rootView.findViewById(id);
      if (tvCount5 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_name4;
      TextView tvName4 = rootView.findViewById(id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tv_name5;
      TextView tvName5 = rootView.findViewById(id);
      if (tvName5 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      TextView tvTitle5 = rootView.findViewById(id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a root of another class fails with
      // ClassCastException here, after all IDs were found.
      return new FragmentVillageBinding((LinearLayout) rootView, banner, llCaseMore, llCy, llMenu1,
          llMenu2, llMenu3, llMenu4, llMenu5, llPolicyMore, llRc, llSt, llStatistics1, llStatistics2,
          llStatistics3, llStatistics4, llStatistics5, llWh, llZz, rlCase, rvRevitalize, svCase,
          swpieRefreshLayout, tabs, tvCount1, tvCount2, tvCount3, tvCount4, tvCount5, tvName1,
          tvName2, tvName3, tvName4, tvName5, tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitle5,
          viewPager);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the message
    // ends in something like :id/tabs instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
