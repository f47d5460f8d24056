/*
 * Binds the fragment_mine layout, a LinearLayout root with twenty-two identified child views: one
 * FrameLayout, a CircleImageView, an ImageView, twelve LinearLayouts and seven TextViews. Every
 * view is held in a public final field, so callers reach them without their own lookups. The
 * inflate methods build the tree and pass its root to bind; bind resolves the children in the
 * order the fields are declared and either returns a complete binding or throws naming the first
 * missing id, so no partly filled instance is created.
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

/**
 * 我的 的 View Binding 类
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * The root is kept private and handed out through getRoot, while the child views below are
     * public for direct access.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flTop;

    /**
     * The assignment in bind throws ClassCastException if the view with id iv_avatar in the layout
     * is not a CircleImageView.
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
     * Only bind calls this constructor, and only after it has checked every argument for null; it
     * just stores the references.
     */
    private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTop, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivSet, @NonNull LinearLayout llAbout, @NonNull LinearLayout llAddressBook, @NonNull LinearLayout llClear, @NonNull LinearLayout llCourse, @NonNull LinearLayout llDataReported, @NonNull LinearLayout llFavorite, @NonNull LinearLayout llHistory, @NonNull LinearLayout llLike, @NonNull LinearLayout llModifyPassword, @NonNull LinearLayout llShare, @NonNull LinearLayout llUpdate, @NonNull LinearLayout llUserInfo, @NonNull TextView tvAgreement, @NonNull TextView tvCache, @NonNull TextView tvLogout, @NonNull TextView tvNew, @NonNull TextView tvRank, @NonNull TextView tvUsername, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.flTop = flTop;
        this.ivAvatar = ivAvatar;
        this.ivSet = ivSet;
        this.llAbout = llAbout;
        this.llAddressBook = llAddressBook;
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

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the root passed to bind; for the inflate calls that is the root of fragment_mine
        // itself, never the parent.
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment; the root's layout_ attributes
        // are then ignored by LayoutInflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's root view, not the parent, so bind
        // always receives the LinearLayout it casts. Attaching, if asked for, is a separate
        // addView.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            // attachToParent may only be true when a parent is given, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Set before each lookup, so it always holds the id of the view most recently searched
        // for.
        int id;
        missingId:
        {
            // Each lookup searches rootView and its descendants; the first one that returns null
            // breaks out, so later ids are not looked up at all.
            id = R.id.fl_top;
            FrameLayout flTop = rootView.findViewById(id);
            if (flTop == null) {
                break missingId;
            }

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

            // Last of the twelve LinearLayout lookups; the seven that follow are TextViews.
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

            id = R.id.tv_version;
            TextView tvVersion = rootView.findViewById(id);
            if (tvVersion == null) {
                break missingId;
            }

            // All twenty-two lookups succeeded; the cast assumes the layout root is a LinearLayout
            // and throws ClassCastException otherwise.
            return new FragmentMineBinding((LinearLayout) rootView, flTop, ivAvatar, ivSet, llAbout, llAddressBook, llClear, llCourse, llDataReported, llFavorite, llHistory, llLike, llModifyPassword, llShare, llUpdate, llUserInfo, tvAgreement, tvCache, tvLogout, tvNew, tvRank, tvUsername, tvVersion);
        }
        // Reached only through a break. For example, if ll_share is absent from the layout, the
        // twelve lookups before it succeed, id equals R.id.ll_share at the break, and the message
        // ends with the resource name id/ll_share.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the resolved name rather than the numeric id, so the missing view
        // can be read straight from the log.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
