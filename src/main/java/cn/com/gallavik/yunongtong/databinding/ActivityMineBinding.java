/*
 * Gives typed access to the views of the activity_mine layout: a top frame, an avatar and a
 * settings image, thirteen LinearLayout rows and seven text views beneath a LinearLayout root.
 * Both inflate overloads end in bind, which finds every view by ID in one fixed sequence and only
 * then calls the private constructor, so each public field of an instance is non-null. If a single
 * ID is absent, bind throws instead of returning a partly filled binding. getRoot returns the root
 * for the caller to display.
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
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.widget.CircleImageView;

public final class ActivityMineBinding implements ViewBinding {
  /**
   * The root is held privately and reached only through getRoot, while the children are public
   * final fields set once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  /**
   * Typed as the app's CircleImageView, so the view with ID iv_avatar must be that class or a
   * subclass; otherwise bind's typed lookup fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAddressBook;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llDataReported;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llModifyPassword;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVersion;

  /**
   * Takes the root and 23 child views in the same order bind finds them; it does no checks of its
   * own, and being private it is reachable only through bind.
   */
  private ActivityMineBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTop,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivSet, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llAddressBook, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llClear, @NonNull LinearLayout llCourse,
      @NonNull LinearLayout llDataReported, @NonNull LinearLayout llFavorite,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llModifyPassword, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llUpdate, @NonNull LinearLayout llUserInfo,
      @NonNull TextView tvAgreement, @NonNull TextView tvCache, @NonNull TextView tvLogout,
      @NonNull TextView tvNew, @NonNull TextView tvRank, @NonNull TextView tvUsername,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.ivAvatar = ivAvatar;
    this.ivSet = ivSet;
    this.llAbout = llAbout;
    this.llAddressBook = llAddressBook;
    this.llBack = llBack;
    this.llClear = llClear;
    this.llCourse = llCourse;
    this.llDataReported = llDataReported;
    this.llFavorite = llFavorite;
    this.llHistory = llHistory;
    this.llLike = llLike;
    this.llModifyPassword = llModifyPassword;
    this.llShare = llShare;
    this.llUpdate = llUpdate;
    this.llUserInfo = llUserInfo;
    this.tvAgreement = tvAgreement;
    this.tvCache = tvCache;
    this.tvLogout = tvLogout;
    this.tvNew = tvNew;
    this.tvRank = tvRank;
    this.tvUsername = tvUsername;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance for the binding's lifetime, typed narrower than the
    // View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach leave the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent only supplies layout params, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in alphabetical order of the ID names, from fl_top to tv_version, and stop at
    // the first null, so with both ll_share and tv_rank absent only ll_share is reported.
    missingId: {
      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      // Overwriting id before each lookup is what lets the code after the block name the view that
      // failed.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = rootView.findViewById(id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_address_book;
      LinearLayout llAddressBook = rootView.findViewById(id);
      if (llAddressBook == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = rootView.findViewById(id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_course;
      LinearLayout llCourse = rootView.findViewById(id);
      if (llCourse == null) {
        break missingId;
      }

      id = R.id.ll_data_reported;
      LinearLayout llDataReported = rootView.findViewById(id);
      if (llDataReported == null) {
        break missingId;
      }

      id = R.id.ll_favorite;
      LinearLayout llFavorite = rootView.findViewById(id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_modify_password;
      LinearLayout llModifyPassword = rootView.findViewById(id);
      if (llModifyPassword == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 23 views were found.
      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, otherwise ClassCastException is thrown here after all
      // lookups have succeeded.
      return new ActivityMineBinding((LinearLayout) rootView, flTop, ivAvatar, ivSet, llAbout,
          llAddressBook, llBack, llClear, llCourse, llDataReported, llFavorite, llHistory, llLike,
          llModifyPassword, llShare, llUpdate, llUserInfo, tvAgreement, tvCache, tvLogout, tvNew,
          tvRank, tvUsername, tvVersion);
    }
    // Reached only by a break, with id holding the failed lookup's ID; the message is the fixed
    // prefix followed by the full resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
