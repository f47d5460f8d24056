/*
 * Binds the views of the activity_number_scenarios_detail layout to typed final fields, so callers
 * can reach them without repeating lookups. Control enters through one of the two inflate methods
 * or directly through bind. inflate builds the view tree from the layout resource and hands its
 * root to bind. bind looks up each required id in turn and passes every view it finds to the
 * private constructor, which only stores the references. The binding therefore holds no state
 * beyond the views themselves, and getRoot returns the top FrameLayout for the caller to show or
 * attach. If the layout lacks any listed id, bind throws instead of returning a partly filled
 * object.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.widget.X5WebView;

import com.google.android.material.tabs.TabLayout;

/**
 * Implements the ViewBinding contract, whose one required method is getRoot. Every public field is
 * final and is set once in the constructor. If a caller later removes or swaps a view in the
 * hierarchy, the matching field still points at the old instance.
 */
public final class ActivityNumberScenariosDetailBinding implements ViewBinding {
  /**
   * Holds the same object as llRoot. bind casts the root view to FrameLayout once for llRoot and
   * once for the first constructor argument, so these two fields can never differ.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The divider-style fields basicLine1 to basicLine4, and the intro, infrastructure, photo,
   * product and supervisory lines, are typed as plain View. Only View methods such as visibility
   * or background are reachable without a cast.
   */
  @NonNull
  public final View basicLine1;

  @NonNull
  public final View basicLine2;

  @NonNull
  public final View basicLine3;

  @NonNull
  public final View basicLine4;

  @NonNull
  public final View infrastructureLine1;

  @NonNull
  public final View infrastructureLine2;

  @NonNull
  public final View infrastructureLine3;

  @NonNull
  public final View infrastructureLine4;

  @NonNull
  public final View infrastructureLine5;

  @NonNull
  public final View introLine1;

  @NonNull
  public final View introLine2;

  @NonNull
  public final View introLine3;

  @NonNull
  public final View introLine4;

  /**
   * Typed as ImageView because the lookup in bind assigns to that type. If the layout declared
   * some other view class under iv_content, the assignment would fail with ClassCastException
   * instead of reaching the null check.
   */
  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBasic1;

  @NonNull
  public final LinearLayout llBasic2;

  @NonNull
  public final LinearLayout llBasic3;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llInfrastructure;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llProduct;

  /**
   * Not found by id. It is the inflated root itself, so it exists whenever bind runs at all. It is
   * typed FrameLayout because bind casts the root to that class.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final LinearLayout llSupervisory;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final View photoLine1;

  @NonNull
  public final View photoLine2;

  @NonNull
  public final View photoLine3;

  @NonNull
  public final View photoLine4;

  @NonNull
  public final View productLine1;

  @NonNull
  public final View productLine2;

  @NonNull
  public final View productLine3;

  @NonNull
  public final View productLine4;

  /**
   * The binding sets no adapter or layout manager on rv or rvPhoto, so both show nothing until the
   * caller configures them.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * Looked up by the status_bar id like every other view. Its size or colour is not touched here,
   * so any adjustment for the system bar is left to the caller.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final View supervisoryLine1;

  @NonNull
  public final View supervisoryLine2;

  @NonNull
  public final View supervisoryLine3;

  @NonNull
  public final View supervisoryLine4;

  @NonNull
  public final View supervisoryLine5;

  /**
   * The scroll container is bound like any other child. Nothing here links its scroll position to
   * the toolbar or to llTop.
   */
  @NonNull
  public final NestedScrollView sv;

  /**
   * tabsInfrastructure and vpInfrastructure, and likewise the supervisory pair, are bound
   * separately. Nothing in this class connects a TabLayout to its ViewPager, so pages and tab
   * titles stay unlinked until the caller joins them.
   */
  @NonNull
  public final TabLayout tabsInfrastructure;

  @NonNull
  public final TabLayout tabsSupervisory;

  /**
   * The field has the androidx appcompat Toolbar type. The layout must declare that class under
   * this id, or the typed lookup in bind fails with a cast error.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBasicTitle;

  @NonNull
  public final TextView tvCapability;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreatTime;

  @NonNull
  public final TextView tvCultivatedArea;

  @NonNull
  public final TextView tvDrone;

  @NonNull
  public final TextView tvEmployee;

  @NonNull
  public final TextView tvFloorSpace;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHomework;

  @NonNull
  public final TextView tvInfrastructureTitle;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvRegisteredInvestment;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSupervisoryTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBar;

  @NonNull
  public final ViewPager vpInfrastructure;

  @NonNull
  public final ViewPager vpSupervisory;

  /**
   * Uses the project's own X5WebView widget type, so the layout entry with this id must be that
   * class or a subclass. This binding loads no page and sets no client on it.
   */
  @NonNull
  public final X5WebView wvInfrastructure;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup returned non-null. The constructor itself checks nothing. Its parameters follow the
   * same order as the fields, with rootView first and llRoot in the middle.
   */
  private ActivityNumberScenariosDetailBinding(@NonNull FrameLayout rootView,
      @NonNull View basicLine1, @NonNull View basicLine2, @NonNull View basicLine3,
      @NonNull View basicLine4, @NonNull View infrastructureLine1,
      @NonNull View infrastructureLine2, @NonNull View infrastructureLine3,
      @NonNull View infrastructureLine4, @NonNull View infrastructureLine5,
      @NonNull View introLine1, @NonNull View introLine2, @NonNull View introLine3,
      @NonNull View introLine4, @NonNull ImageView ivContent, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llBasic1, @NonNull LinearLayout llBasic2,
      @NonNull LinearLayout llBasic3, @NonNull LinearLayout llCamera,
      @NonNull LinearLayout llInfrastructure, @NonNull LinearLayout llPhoto,
      @NonNull LinearLayout llProduct, @NonNull FrameLayout llRoot,
      @NonNull LinearLayout llSupervisory, @NonNull LinearLayout llTop, @NonNull View photoLine1,
      @NonNull View photoLine2, @NonNull View photoLine3, @NonNull View photoLine4,
      @NonNull View productLine1, @NonNull View productLine2, @NonNull View productLine3,
      @NonNull View productLine4, @NonNull RecyclerView rv, @NonNull RecyclerView rvPhoto,
      @NonNull View statusBar, @NonNull View supervisoryLine1, @NonNull View supervisoryLine2,
      @NonNull View supervisoryLine3, @NonNull View supervisoryLine4,
      @NonNull View supervisoryLine5, @NonNull NestedScrollView sv,
      @NonNull TabLayout tabsInfrastructure, @NonNull TabLayout tabsSupervisory,
      @NonNull Toolbar toolbar, @NonNull TextView tvArea, @NonNull TextView tvBasicTitle,
      @NonNull TextView tvCapability, @NonNull TextView tvCenter, @NonNull TextView tvContent,
      @NonNull TextView tvCreatTime, @NonNull TextView tvCultivatedArea, @NonNull TextView tvDrone,
      @NonNull TextView tvEmployee, @NonNull TextView tvFloorSpace, @NonNull TextView tvHelp,
      @NonNull TextView tvHomework, @NonNull TextView tvInfrastructureTitle,
      @NonNull TextView tvIntroTitle, @NonNull TextView tvJob, @NonNull TextView tvName,
      @NonNull TextView tvPhotoTitle, @NonNull TextView tvProductTitle,
      @NonNull TextView tvRegisteredInvestment, @NonNull TextView tvService,
      @NonNull TextView tvSupervisoryTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleBar, @NonNull ViewPager vpInfrastructure,
      @NonNull ViewPager vpSupervisory, @NonNull X5WebView wvInfrastructure) {
    // Plain reference copies with no side effects, so their order has no effect. No field is read
    // while construction is in progress.
    this.rootView = rootView;
    this.basicLine1 = basicLine1;
    this.basicLine2 = basicLine2;
    this.basicLine3 = basicLine3;
    this.basicLine4 = basicLine4;
    this.infrastructureLine1 = infrastructureLine1;
    this.infrastructureLine2 = infrastructureLine2;
    this.infrastructureLine3 = infrastructureLine3;
    this.infrastructureLine4 = infrastructureLine4;
    this.infrastructureLine5 = infrastructureLine5;
    this.introLine1 = introLine1;
    this.introLine2 = introLine2;
    this.introLine3 = introLine3;
    this.introLine4 = introLine4;
    this.ivContent = ivContent;
    this.ivPhoto = ivPhoto;
    this.llBack = llBack;
    this.llBasic1 = llBasic1;
    this.llBasic2 = llBasic2;
    this.llBasic3 = llBasic3;
    this.llCamera = llCamera;
    this.llInfrastructure = llInfrastructure;
    this.llPhoto = llPhoto;
    this.llProduct = llProduct;
    this.llRoot = llRoot;
    this.llSupervisory = llSupervisory;
    this.llTop = llTop;
    this.photoLine1 = photoLine1;
    this.photoLine2 = photoLine2;
    this.photoLine3 = photoLine3;
    this.photoLine4 = photoLine4;
    this.productLine1 = productLine1;
    this.productLine2 = productLine2;
    this.productLine3 = productLine3;
    this.productLine4 = productLine4;
    this.rv = rv;
    this.rvPhoto = rvPhoto;
    this.statusBar = statusBar;
    this.supervisoryLine1 = supervisoryLine1;
    this.supervisoryLine2 = supervisoryLine2;
    this.supervisoryLine3 = supervisoryLine3;
    this.supervisoryLine4 = supervisoryLine4;
    this.supervisoryLine5 = supervisoryLine5;
    this.sv = sv;
    this.tabsInfrastructure = tabsInfrastructure;
    this.tabsSupervisory = tabsSupervisory;
    this.toolbar = toolbar;
    this.tvArea = tvArea;
    this.tvBasicTitle = tvBasicTitle;
    this.tvCapability = tvCapability;
    this.tvCenter = tvCenter;
    this.tvContent = tvContent;
    this.tvCreatTime = tvCreatTime;
    this.tvCultivatedArea = tvCultivatedArea;
    this.tvDrone = tvDrone;
    this.tvEmployee = tvEmployee;
    this.tvFloorSpace = tvFloorSpace;
    this.tvHelp = tvHelp;
    this.tvHomework = tvHomework;
    this.tvInfrastructureTitle = tvInfrastructureTitle;
    this.tvIntroTitle = tvIntroTitle;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvProductTitle = tvProductTitle;
    this.tvRegisteredInvestment = tvRegisteredInvestment;
    this.tvService = tvService;
    this.tvSupervisoryTitle = tvSupervisoryTitle;
    this.tvTitle = tvTitle;
    this.tvTitleBar = tvTitleBar;
    this.vpInfrastructure = vpInfrastructure;
    this.vpSupervisory = vpSupervisory;
    this.wvInfrastructure = wvInfrastructure;
  }

  /**
   * The covariant return type FrameLayout narrows ViewBinding's View. Callers can therefore use
   * FrameLayout methods on the result without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberScenariosDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attaching. With no parent to generate LayoutParams from,
    // the root's layout_width and layout_height attributes are not turned into LayoutParams during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberScenariosDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. With false,
    // LayoutInflater returns the layout's own root rather than the parent, which is the view bind
    // needs. A non-null parent is still used to build LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_number_scenarios_detail, parent, false);
    // When attachToParent is true, parent must not be null, because the next line calls addView on
    // it. A null parent here ends in a NullPointerException before bind is reached.
    if (attachToParent) {
      // addView without explicit LayoutParams keeps the ones inflate already set from the parent.
      // As a result, the layout's size attributes still apply after attaching.
      parent.addView(root);
    }
    // bind gets the same root whether or not it was attached, so both paths yield an equal binding
    // over the same views.
    return bind(root);
  }

  @NonNull
  public static ActivityNumberScenariosDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break, it still names the view that came
    // back null, which the code after the block turns into the error message.
    int id;
    // A labelled block used as a single exit for failures. Any null lookup breaks out and skips
    // the return at the end of the block, so execution falls through to the throw below.
    missingId: {
      // Lookups run in the order of the fields. Only the first missing id is reported. For
      // example, if both tv_name and tv_title were absent, the error would name tv_name, because
      // it is looked up earlier and the break stops the search there.
      id = R.id.basic_line1;
      // findViewById searches rootView itself and its descendants. If the layout repeated an id,
      // the first match in that search is the one bound.
      View basicLine1 = rootView.findViewById(id);
      if (basicLine1 == null) {
        break missingId;
      }

      id = R.id.basic_line2;
      View basicLine2 = rootView.findViewById(id);
      if (basicLine2 == null) {
        break missingId;
      }

      id = R.id.basic_line3;
      View basicLine3 = rootView.findViewById(id);
      if (basicLine3 == null) {
        break missingId;
      }

      id = R.id.basic_line4;
      View basicLine4 = rootView.findViewById(id);
      if (basicLine4 == null) {
        break missingId;
      }

      id = R.id.infrastructure_line1;
      View infrastructureLine1 = rootView.findViewById(id);
      if (infrastructureLine1 == null) {
        break missingId;
      }

      id = R.id.infrastructure_line2;
      View infrastructureLine2 = rootView.findViewById(id);
      if (infrastructureLine2 == null) {
        break missingId;
      }

      id = R.id.infrastructure_line3;
      View infrastructureLine3 = rootView.findViewById(id);
      if (infrastructureLine3 == null) {
        break missingId;
      }

      id = R.id.infrastructure_line4;
      View infrastructureLine4 = rootView.findViewById(id);
      if (infrastructureLine4 == null) {
        break missingId;
      }

      id = R.id.infrastructure_line5;
      View infrastructureLine5 = rootView.findViewById(id);
      if (infrastructureLine5 == null) {
        break missingId;
      }

      id = R.id.intro_line1;
      View introLine1 = rootView.findViewById(id);
      if (introLine1 == null) {
        break missingId;
      }

      id = R.id.intro_line2;
      View introLine2 = rootView.findViewById(id);
      if (introLine2 == null) {
        break missingId;
      }

      id = R.id.intro_line3;
      View introLine3 = rootView.findViewById(id);
      if (introLine3 == null) {
        break missingId;
      }

      id = R.id.intro_line4;
      View introLine4 = rootView.findViewById(id);
      if (introLine4 == null) {
        break missingId;
      }

      id = R.id.iv_content;
      // The generic findViewById casts at this assignment. A view of the wrong class under
      // iv_content throws ClassCastException here instead of taking the missing-view branch.
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_basic1;
      LinearLayout llBasic1 = rootView.findViewById(id);
      if (llBasic1 == null) {
        break missingId;
      }

      id = R.id.ll_basic2;
      LinearLayout llBasic2 = rootView.findViewById(id);
      if (llBasic2 == null) {
        break missingId;
      }

      id = R.id.ll_basic3;
      LinearLayout llBasic3 = rootView.findViewById(id);
      if (llBasic3 == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout llCamera = rootView.findViewById(id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_infrastructure;
      LinearLayout llInfrastructure = rootView.findViewById(id);
      if (llInfrastructure == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = rootView.findViewById(id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = rootView.findViewById(id);
      if (llProduct == null) {
        break missingId;
      }

      // No lookup is needed, because the root is the view this method was given. The cast throws
      // ClassCastException if the layout's top element is not a FrameLayout, and that check
      // happens before any later ids are looked up.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.ll_supervisory;
      LinearLayout llSupervisory = rootView.findViewById(id);
      if (llSupervisory == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.photo_line1;
      View photoLine1 = rootView.findViewById(id);
      if (photoLine1 == null) {
        break missingId;
      }

      id = R.id.photo_line2;
      View photoLine2 = rootView.findViewById(id);
      if (photoLine2 == null) {
        break missingId;
      }

      id = R.id.photo_line3;
      View photoLine3 = rootView.findViewById(id);
      if (photoLine3 == null) {
        break missingId;
      }

      id = R.id.photo_line4;
      View photoLine4 = rootView.findViewById(id);
      if (photoLine4 == null) {
        break missingId;
      }

      id = R.id.product_line1;
      View productLine1 = rootView.findViewById(id);
      if (productLine1 == null) {
        break missingId;
      }

      id = R.id.product_line2;
      View productLine2 = rootView.findViewById(id);
      if (productLine2 == null) {
        break missingId;
      }

      id = R.id.product_line3;
      View productLine3 = rootView.findViewById(id);
      if (productLine3 == null) {
        break missingId;
      }

      id = R.id.product_line4;
      View productLine4 = rootView.findViewById(id);
      if (productLine4 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      // Found like the other lines. A layout that dropped this spacer view would make every bind
      // call fail, since each id in this block is required.
      id = R.id.status_bar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.supervisory_line1;
      View supervisoryLine1 = rootView.findViewById(id);
      if (supervisoryLine1 == null) {
        break missingId;
      }

      id = R.id.supervisory_line2;
      View supervisoryLine2 = rootView.findViewById(id);
      if (supervisoryLine2 == null) {
        break missingId;
      }

      id = R.id.supervisory_line3;
      View supervisoryLine3 = rootView.findViewById(id);
      if (supervisoryLine3 == null) {
        break missingId;
      }

      id = R.id.supervisory_line4;
      View supervisoryLine4 = rootView.findViewById(id);
      if (supervisoryLine4 == null) {
        break missingId;
      }

      id = R.id.supervisory_line5;
      View supervisoryLine5 = rootView.findViewById(id);
      if (supervisoryLine5 == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tabs_infrastructure;
      TabLayout tabsInfrastructure = rootView.findViewById(id);
      if (tabsInfrastructure == null) {
        break missingId;
      }

      id = R.id.tabs_supervisory;
      TabLayout tabsSupervisory = rootView.findViewById(id);
      if (tabsSupervisory == null) {
        break missingId;
      }

      // Resolves to the appcompat Toolbar type, so a platform Toolbar declared under this id would
      // fail the cast at this assignment.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_basic_title;
      TextView tvBasicTitle = rootView.findViewById(id);
      if (tvBasicTitle == null) {
        break missingId;
      }

      id = R.id.tv_capability;
      TextView tvCapability = rootView.findViewById(id);
      if (tvCapability == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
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

      id = R.id.tv_cultivated_area;
      TextView tvCultivatedArea = rootView.findViewById(id);
      if (tvCultivatedArea == null) {
        break missingId;
      }

      id = R.id.tv_drone;
      TextView tvDrone = rootView.findViewById(id);
      if (tvDrone == null) {
        break missingId;
      }

      id = R.id.tv_employee;
      TextView tvEmployee = rootView.findViewById(id);
      if (tvEmployee == null) {
        break missingId;
      }

      id = R.id.tv_floor_space;
      TextView tvFloorSpace = rootView.findViewById(id);
      if (tvFloorSpace == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_homework;
      TextView tvHomework = rootView.findViewById(id);
      if (tvHomework == null) {
        break missingId;
      }

      id = R.id.tv_infrastructure_title;
      TextView tvInfrastructureTitle = rootView.findViewById(id);
      if (tvInfrastructureTitle == null) {
        break missingId;
      }

      id = R.id.tv_intro_title;
      TextView tvIntroTitle = rootView.findViewById(id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_photo_title;
      TextView tvPhotoTitle = rootView.findViewById(id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_registered_investment;
      TextView tvRegisteredInvestment = rootView.findViewById(id);
      if (tvRegisteredInvestment == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_supervisory_title;
      TextView tvSupervisoryTitle = rootView.findViewById(id);
      if (tvSupervisoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_bar;
      TextView tvTitleBar = rootView.findViewById(id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R.id.vp_infrastructure;
      ViewPager vpInfrastructure = rootView.findViewById(id);
      if (vpInfrastructure == null) {
        break missingId;
      }

      id = R.id.vp_supervisory;
      ViewPager vpSupervisory = rootView.findViewById(id);
      if (vpSupervisory == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means all the ids listed
      // before it were found.
      id = R.id.wv_infrastructure;
      X5WebView wvInfrastructure = rootView.findViewById(id);
      if (wvInfrastructure == null) {
        break missingId;
      }

      // Every local here is non-null, which matches the NonNull annotations on the constructor.
      // The second cast of rootView cannot fail, because the identical cast for llRoot already
      // succeeded.
      return new ActivityNumberScenariosDetailBinding((FrameLayout) rootView, basicLine1,
          basicLine2, basicLine3, basicLine4, infrastructureLine1, infrastructureLine2,
          infrastructureLine3, infrastructureLine4, infrastructureLine5, introLine1, introLine2,
          introLine3, introLine4, ivContent, ivPhoto, llBack, llBasic1, llBasic2, llBasic3, llCamera,
          llInfrastructure, llPhoto, llProduct, llRoot, llSupervisory, llTop, photoLine1, photoLine2,
          photoLine3, photoLine4, productLine1, productLine2, productLine3, productLine4, rv,
          rvPhoto, statusBar, supervisoryLine1, supervisoryLine2, supervisoryLine3, supervisoryLine4,
          supervisoryLine5, sv, tabsInfrastructure, tabsSupervisory, toolbar, tvArea, tvBasicTitle,
          tvCapability, tvCenter, tvContent, tvCreatTime, tvCultivatedArea, tvDrone, tvEmployee,
          tvFloorSpace, tvHelp, tvHomework, tvInfrastructureTitle, tvIntroTitle, tvJob, tvName,
          tvPhotoTitle, tvProductTitle, tvRegisteredInvestment, tvService, tvSupervisoryTitle,
          tvTitle, tvTitleBar, vpInfrastructure, vpSupervisory, wvInfrastructure);
    }
    // Reached only through a break, when a required view was not found. getResourceName gives the
    // package-qualified form, for example "cn.com.gallavik.yunongtong:id/tv_name", so the message
    // points at the exact entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate declares it. A missing view surfaces
    // at the call site unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
