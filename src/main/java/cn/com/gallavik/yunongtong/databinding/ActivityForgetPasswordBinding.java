/*
 * Gives typed access to the views of the activity_forget_password layout: the edit texts etCode
 * and etPassword, the ivEye image, the llBack layout, a toolbar, and the text views tvPhone and
 * tvSendCode, all under a LinearLayout root. Both inflate paths end in bind, which checks the
 * seven ids in a fixed order and constructs the binding only when each one resolves. The first
 * absent view ends the checks and is reported by resource name in a NullPointerException, so a
 * layout edit that drops any of these ids fails on the first bind.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

/**
 * 忘记密码 的 View Binding 类
 */
public final class ActivityForgetPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final ImageView ivEye;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSendCode;

    private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode, @NonNull EditText etPassword, @NonNull ImageView ivEye, @NonNull LinearLayout llBack, @NonNull Toolbar toolbar, @NonNull TextView tvPhone, @NonNull TextView tvSendCode) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.ivEye = ivEye;
        this.llBack = llBack;
        this.toolbar = toolbar;
        this.tvPhone = tvPhone;
        this.tvSendCode = tvSendCode;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the new root rather than the parent, which is
        // what bind needs; the parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
        int id;
        // The order of the checks decides what gets reported: if both et_code and tv_send_code are
        // missing, only et_code appears in the exception.
        missingId:
        {
            id = R.id.et_code;
            EditText etCode = rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = rootView.findViewById(id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.iv_eye;
            ImageView ivEye = rootView.findViewById(id);
            if (ivEye == null) {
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

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_send_code;
            TextView tvSendCode = rootView.findViewById(id);
            if (tvSendCode == null) {
                break missingId;
            }

            // Arguments must follow the private constructor's parameter order, which is the same
            // alphabetical order in which the views were checked.
            return new ActivityForgetPasswordBinding((LinearLayout) rootView, etCode, etPassword, ivEye, llBack, toolbar, tvPhone, tvSendCode);
        }
        // The message is the fixed prefix followed by the missing view's full resource name of
        // package, type and entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
