/*
 * Gives the sign-in screen typed access to its root LinearLayout and fourteen children: the
 * remember checkbox; the code, password and phone fields; an eye icon; the back, code, password
 * and remember containers; and five text views. Both inflate overloads end in bind, which checks
 * each child in a fixed order and throws for the first one missing. container is taken from the
 * root by a cast, not a lookup, so it is the same object that getRoot() returns. Every field is
 * final and non-null once construction finishes.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

/**
 * Sign In 的 View Binding 类
 */
public final class ActivitySignInBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbRemember;

    /**
     * Same reference as rootView, set by bind casting the root, so it adds no separate view to the
     * hierarchy.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivEye;

    @NonNull
    public final LinearLayout llBack;

    /**
     * Both llCode and llPassword are required, so the layout must contain both containers for bind
     * to succeed.
     */
    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final LinearLayout llPassword;

    @NonNull
    public final LinearLayout llRemember;

    @NonNull
    public final TextView tvCall;

    @NonNull
    public final TextView tvForget;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSendCode;

    /**
     * Sixteen parameters, many sharing a type (five TextView and six LinearLayout), so a swapped
     * argument would still compile; bind passes them in declaration order.
     */
    private ActivitySignInBinding(@NonNull LinearLayout rootView,
                                   @NonNull CheckBox cbRemember,
                                   @NonNull LinearLayout container,
                                   @NonNull EditText etCode,
                                   @NonNull EditText etPassword,
                                   @NonNull EditText etPhone,
                                   @NonNull ImageView ivEye,
                                   @NonNull LinearLayout llBack,
                                   @NonNull LinearLayout llCode,
                                   @NonNull LinearLayout llPassword,
                                   @NonNull LinearLayout llRemember,
                                   @NonNull TextView tvCall,
                                   @NonNull TextView tvForget,
                                   @NonNull TextView tvLogin,
                                   @NonNull TextView tvPhone,
                                   @NonNull TextView tvSendCode) {
        this.rootView = rootView;
        this.cbRemember = cbRemember;
        this.container = container;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.ivEye = ivEye;
        this.llBack = llBack;
        this.llCode = llCode;
        this.llPassword = llPassword;
        this.llRemember = llRemember;
        this.tvCall = tvCall;
        this.tvForget = tvForget;
        this.tvLogin = tvLogin;
        this.tvPhone = tvPhone;
        this.tvSendCode = tvSendCode;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no layout params are taken from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent is passed only for layout params; addView below does the attaching and needs
        // a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignInBinding bind(@NonNull View rootView) {
        // 绑定各个视图组件
        int id;
        // Control leaves this block by break on the first null lookup, which skips the return,
        // with id set to that view's resource id; with fourteen lookups, the order here decides
        // which id is reported when several are missing.
        missingId:
        {
            // cb_remember - 记住密码复选框

            id = R.id.cb_remember;
            CheckBox cbRemember = rootView.findViewById(id);
            if (cbRemember == null) {
                break missingId;
            }

            // 获取容器布局（根布局）
            LinearLayout container = (LinearLayout) rootView;

            // et_code - 验证码输入框

            id = R.id.et_code;
            // The root has already been cast for container, so a root that is not a LinearLayout
            // fails with ClassCastException once cb_remember is found, before et_code or any later
            // id is checked.
            EditText etCode = rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            // et_password - 密码输入框

            id = R.id.et_password;
            EditText etPassword = rootView.findViewById(id);
            if (etPassword == null) {
                break missingId;
            }

            // et_phone - 手机号输入框

            id = R.id.et_phone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            // iv_eye - 密码显示切换图标

            id = R.id.iv_eye;
            ImageView ivEye = rootView.findViewById(id);
            if (ivEye == null) {
                break missingId;
            }

            // ll_back - 返回按钮容器

            id = R.id.ll_back;
            LinearLayout llBack = rootView.findViewById(id);
            if (llBack == null) {
                break missingId;
            }

            // ll_code - 验证码容器

            id = R.id.ll_code;
            LinearLayout llCode = rootView.findViewById(id);
            if (llCode == null) {
                break missingId;
            }

            // ll_password - 密码容器

            id = R.id.ll_password;
            LinearLayout llPassword = rootView.findViewById(id);
            if (llPassword == null) {
                break missingId;
            }

            // ll_remember - 记住密码容器

            id = R.id.ll_remember;
            LinearLayout llRemember = rootView.findViewById(id);
            if (llRemember == null) {
                break missingId;
            }

            // tv_call - 电话文本

            id = R.id.tv_call;
            TextView tvCall = rootView.findViewById(id);
            if (tvCall == null) {
                break missingId;
            }

            // tv_forget - 忘记密码文本

            id = R.id.tv_forget;
            TextView tvForget = rootView.findViewById(id);
            if (tvForget == null) {
                break missingId;
            }

            // tv_login - 登录按钮

            id = R.id.tv_login;
            TextView tvLogin = rootView.findViewById(id);
            if (tvLogin == null) {
                break missingId;
            }

            // tv_phone - 手机号文本

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            // tv_send_code - 发送验证码按钮

            id = R.id.tv_send_code;
            TextView tvSendCode = rootView.findViewById(id);
            if (tvSendCode == null) {
                break missingId;
            }

            // 所有视图绑定成功，返回绑定后的对象
            return new ActivitySignInBinding((LinearLayout) rootView, cbRemember, container, etCode, etPassword, etPhone, ivEye, llBack, llCode, llPassword, llRemember, tvCall, tvForget, tvLogin, tvPhone, tvSendCode);
        }
        // 如果某个视图缺失，抛出异常
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with the full package:type/entry resource name; for
        // example, a missing tv_send_code is reported by that entry name under the id type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
