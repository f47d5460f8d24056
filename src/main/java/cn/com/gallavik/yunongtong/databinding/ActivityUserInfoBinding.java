/*
 * Binds the activity_user_info layout to five views under a LinearLayout root: a CircleImageView,
 * a back LinearLayout, a Toolbar and two TextViews. Both inflate methods build the tree and hand
 * it to bind. bind finds iv_avatar, ll_back, toolbar, tv_department and tv_phone in that order and
 * stops at the first one missing, so the binding is built only when all five are present.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.widget.CircleImageView;

/**
 * 个人信息 的 View Binding 类
 */
public final class ActivityUserInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDepartment;

    @NonNull
    public final TextView tvPhone;

    private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivAvatar, @NonNull LinearLayout llBack, @NonNull Toolbar toolbar, @NonNull TextView tvDepartment, @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.llBack = llBack;
        this.toolbar = toolbar;
        this.tvDepartment = tvDepartment;
        this.tvPhone = tvPhone;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and drops its layout_ attributes, because the
        // inflater has no container to resolve them against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when attachToParent is true; the parent only
        // lends layout parameters and addView attaches afterwards, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.activity_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup and read only after a break; for example, with the
        // first four views found and tv_phone absent, the message names tv_phone.
        missingId:
        {
            id = R.id.iv_avatar;
            CircleImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayout llBack = rootView.findViewById(id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_department;
            TextView tvDepartment = rootView.findViewById(id);
            if (tvDepartment == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root passed to bind is not a
            // LinearLayout.
            return new ActivityUserInfoBinding((LinearLayout) rootView, ivAvatar, llBack, toolbar, tvDepartment, tvPhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
