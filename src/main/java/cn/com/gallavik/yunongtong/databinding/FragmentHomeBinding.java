/*
 * Holds typed references to the views of the fragment_home layout. inflate builds the hierarchy
 * from that layout and hands its root to bind. bind looks up each required view by id and either
 * returns a binding whose public final fields point at those views or throws with the name of the
 * first id it could not find. The constructor is private, so bind is the only way an instance
 * comes to exist, and each field is set exactly once there.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.widget.RoundImageView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

/**
 * No field is reassigned after construction, so a binding stays tied to the one hierarchy it was
 * built from and must be rebuilt if that hierarchy is inflated again.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablBar;

  @NonNull
  public final Banner banner;

  /**
   * Written fully qualified because the imported simple name Banner already refers to
   * com.youth.banner.Banner; the two banner fields hold views of different classes.
   */
  @NonNull
  public final com.to.aboomy.pager2banner.Banner banner2;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMenu2;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivMsg2;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivScan2;

  @NonNull
  public final LinearLayout llNewsMore;

  @NonNull
  public final LinearLayout llNoticeMore;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearch2;

  @NonNull
  public final LinearLayout llYhhz;

  @NonNull
  public final LinearLayout llYjhz;

  /**
   * Typed RoundImageView, not LinearLayout like the other ll fields; bind assigns the ll_youpin
   * view to this type, so a layout that uses another class there fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView llYoupin;

  @NonNull
  public final LinearLayout llYoupinMore;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final RecyclerView rvNotice;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View status;

  /**
   * Spelled as it stands and found through R.id.swpie_refresh_layout; renaming the field does not
   * change that id.
   */
  @NonNull
  public final SwipeRefreshLayout swpieRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvMsgNum2;

  /**
   * Private: bind calls it only after every lookup returned non-null, which is what backs the
   * NonNull annotations on the fields.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout ablBar,
      @NonNull Banner banner, @NonNull com.to.aboomy.pager2banner.Banner banner2,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivMenu,
      @NonNull ImageView ivMenu2, @NonNull ImageView ivMsg, @NonNull ImageView ivMsg2,
      @NonNull ImageView ivScan, @NonNull ImageView ivScan2, @NonNull LinearLayout llNewsMore,
      @NonNull LinearLayout llNoticeMore, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearch2, @NonNull LinearLayout llYhhz, @NonNull LinearLayout llYjhz,
      @NonNull RoundImageView llYoupin, @NonNull LinearLayout llYoupinMore,
      @NonNull RecyclerView rvApp, @NonNull RecyclerView rvNews, @NonNull RecyclerView rvNotice,
      @NonNull View status, @NonNull SwipeRefreshLayout swpieRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvMsgNum, @NonNull TextView tvMsgNum2) {
    this.rootView = rootView;
    this.ablBar = ablBar;
    this.banner = banner;
    this.banner2 = banner2;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivMenu = ivMenu;
    this.ivMenu2 = ivMenu2;
    this.ivMsg = ivMsg;
    this.ivMsg2 = ivMsg2;
    this.ivScan = ivScan;
    this.ivScan2 = ivScan2;
    this.llNewsMore = llNewsMore;
    this.llNoticeMore = llNoticeMore;
    this.llSearch = llSearch;
    this.llSearch2 = llSearch2;
    this.llYhhz = llYhhz;
    this.llYjhz = llYjhz;
    this.llYoupin = llYoupin;
    this.llYoupinMore = llYoupinMore;
    this.rvApp = rvApp;
    this.rvNews = rvNews;
    this.rvNotice = rvNotice;
    this.status = status;
    this.swpieRefreshLayout = swpieRefreshLayout;
    this.toolbar = toolbar;
    this.tvMsgNum = tvMsgNum;
    this.tvMsgNum2 = tvMsgNum2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the caller must attach getRoot itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is then called on
   * it; with false, a non-null parent is still used by the inflater to build the root's layout
   * parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; with true, LayoutInflater would
    // return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated hierarchy whose root is a CoordinatorLayout containing the ids
   * below.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id of the view that was missing.
    int id;
    // Each null result breaks out of this labeled block and skips the return, so reaching the code
    // after the block always means a required view was absent.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only one missing id is
      // reported: if both iv_menu and toolbar were absent, the message names iv_menu.
      id = R.id.abl_bar;
      AppBarLayout ablBar = rootView.findViewById(R.id.abl_bar);
      if (ablBar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner2;
      com.to.aboomy.pager2banner.Banner banner2 = rootView.findViewById(R.id.banner2);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(R.id.collapsing_toolbar_layout);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(R.id.iv_menu);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_menu2;
      ImageView ivMenu2 = rootView.findViewById(R.id.iv_menu2);
      if (ivMenu2 == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(R.id.iv_msg);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_msg2;
      ImageView ivMsg2 = rootView.findViewById(R.id.iv_msg2);
      if (ivMsg2 == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(R.id.iv_scan);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_scan2;
      ImageView ivScan2 = rootView.findViewById(R.id.iv_scan2);
      if (ivScan2 == null) {
        break missingId;
      }

      id = R.id.ll_news_more;
      LinearLayout llNewsMore = rootView.findViewById(R.id.ll_news_more);
      if (llNewsMore == null) {
        break missingId;
      }

      id = R.id.ll_notice_more;
      LinearLayout llNoticeMore = rootView.findViewById(R.id.ll_notice_more);
      if (llNoticeMore == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search2;
      LinearLayout llSearch2 = rootView.findViewById(R.id.ll_search2);
      if (llSearch2 == null) {
        break missingId;
      }

      id = R.id.ll_yhhz;
      LinearLayout llYhhz = rootView.findViewById(R.id.ll_yhhz);
      if (llYhhz == null) {
        break missingId;
      }

      id = R.id.ll_yjhz;
      LinearLayout llYjhz = rootView.findViewById(R.id.ll_yjhz);
      if (llYjhz == null) {
        break missingId;
      }

      id = R.id.ll_youpin;
      RoundImageView llYoupin = rootView.findViewById(R.id.ll_youpin);
      if (llYoupin == null) {
        break missingId;
      }

      id = R.id.ll_youpin_more;
      LinearLayout llYoupinMore = rootView.findViewById(R.id.ll_youpin_more);
      if (llYoupinMore == null) {
        break missingId;
      }

      id = R.id.rv_app;
      RecyclerView rvApp = rootView.findViewById(R.id.rv_app);
      if (rvApp == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = rootView.findViewById(R.id.rv_news);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.rv_notice;
      RecyclerView rvNotice = rootView.findViewById(R.id.rv_notice);
      if (rvNotice == null) {
        break missingId;
      }

      id = R.id.status;
      View status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      id = R.id.swpie_refresh_layout;
      SwipeRefreshLayout swpieRefreshLayout = rootView.findViewById(R.id.swpie_refresh_layout);
      if (swpieRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_msg_num;
      TextView tvMsgNum = rootView.findViewById(R.id.tv_msg_num);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_msg_num2;
      TextView tvMsgNum2 = rootView.findViewById(R.id.tv_msg_num2);
      if (tvMsgNum2 == null) {
        break missingId;
      }

      // The root is cast only here, after all 26 child lookups succeeded, so a wrong root type
      // surfaces as ClassCastException only when every id is present.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, ablBar, banner, banner2,
          collapsingToolbarLayout, ivMenu, ivMenu2, ivMsg, ivMsg2, ivScan, ivScan2, llNewsMore,
          llNoticeMore, llSearch, llSearch2, llYhhz, llYjhz, llYoupin, llYoupinMore, rvApp, rvNews,
          rvNotice, status, swpieRefreshLayout, toolbar, tvMsgNum, tvMsgNum2);
    }
    // getResourceName gives the id in package:type/entry form, ending for example in id/toolbar,
    // so the message shows the layout name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it reaches callers of inflate and bind without any
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
