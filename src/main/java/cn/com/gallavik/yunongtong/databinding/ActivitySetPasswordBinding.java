/*
 * Gives the set password screen typed access to its root, an agreement checkbox, two password
 * fields with an eye icon each, the back container, the agreement text and the commit text view.
 * bind looks up eight children in order and throws for the first one absent; the inflate overloads
 * only create the layout and then call bind. container is not looked up: it is the root itself
 * cast to LinearLayout, so container and getRoot() refer to one object.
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
 * Set Password 的 View Binding 类
 */
public final class ActivitySetPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbAgree;

    /**
     * Not a separate child: bind sets it to the cast root, so changes made through it apply to the
     * whole layout.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final EditText etPassword;

    /**
     * Required in the same way as etPassword; bind fails if the layout holds only one password
     * field.
     */
    @NonNull
    public final EditText etPassword2;

    @NonNull
    public final ImageView ivEye;

    @NonNull
    public final ImageView ivEye2;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvCommit;

    /**
     * The cast root is passed twice, as rootView and as container, so both fields hold the same
     * reference.
     */
    private ActivitySetPasswordBinding(@NonNull LinearLayout rootView,
                                       @NonNull CheckBox cbAgree,
                                       @NonNull LinearLayout container,
                                       @NonNull EditText etPassword,
                                       @NonNull EditText etPassword2,
                                       @NonNull ImageView ivEye,
                                       @NonNull ImageView ivEye2,
                                       @NonNull LinearLayout llBack,
                                       @NonNull TextView tvAgreement,
                                       @NonNull TextView tvCommit) {
        this.rootView = rootView;
        this.cbAgree = cbAgree;
        this.container = container;
        this.etPassword = etPassword;
        this.etPassword2 = etPassword2;
        this.ivEye = ivEye;
        this.ivEye2 = ivEye2;
        this.llBack = llBack;
        this.tvAgreement = tvAgreement;
        this.tvCommit = tvCommit;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent; the returned root is unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The root is attached with addView rather than by the inflater, so attachToParent true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_set_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
        // 绑定各个视图组件
        int id;
        // id is rewritten before each lookup, so on a break it names the failed one; for example,
        // if cb_agree is found but iv_eye is missing, the message names iv_eye and the later ids
        // are never searched.
        missingId:
        {
            // cb_agree - 协议同意复选框

            id = R.id.cb_agree;
            CheckBox cbAgree = rootView.findViewById(id);
            if (cbAgree == null) {
                break missingId;
            }

            // 获取容器布局（根布局）
            LinearLayout container = (LinearLayout) rootView;

            // et_password - 密码输入框

            id = R.id.et_password;
            // The container cast has already run, so a root that is not a LinearLayout throws
            // ClassCastException as soon as cb_agree is found, before this lookup; if cb_agree is
            // missing, the NullPointerException below comes first.
            EditText etPassword = rootView.findViewById(id);
            if (etPassword == null) {
                break missingId;
            }

            // et_password2 - 确认密码输入框

            id = R.id.et_password2;
            EditText etPassword2 = rootView.findViewById(id);
            if (etPassword2 == null) {
                break missingId;
            }

            // iv_eye - 密码显示切换图标

            id = R.id.iv_eye;
            ImageView ivEye = rootView.findViewById(id);
            if (ivEye == null) {
                break missingId;
            }

            // iv_eye2 - 确认密码显示切换图标

            id = R.id.iv_eye2;
            ImageView ivEye2 = rootView.findViewById(id);
            if (ivEye2 == null) {
                break missingId;
            }

            // ll_back - 返回按钮容器

            id = R.id.ll_back;
            LinearLayout llBack = rootView.findViewById(id);
            if (llBack == null) {
                break missingId;
            }

            // tv_agreement - 协议文本

            id = R.id.tv_agreement;
            TextView tvAgreement = rootView.findViewById(id);
            if (tvAgreement == null) {
                break missingId;
            }

            // tv_commit - 提交按钮

            id = R.id.tv_commit;
            TextView tvCommit = rootView.findViewById(id);
            if (tvCommit == null) {
                break missingId;
            }

            // 所有视图绑定成功，返回绑定后的对象
            return new ActivitySetPasswordBinding((LinearLayout) rootView, cbAgree, container, etPassword, etPassword2, ivEye, ivEye2, llBack, tvAgreement, tvCommit);
        }
        // 如果某个视图缺失，抛出异常
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full package:type/entry name, so the message identifies the
        // exact id to restore in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
