/*
 * Holds the views of the activity_login layout under a LinearLayout root: an agreement CheckBox,
 * password and username EditTexts, and an ImageView. inflate builds the tree and hands its root to
 * bind, which finds the four views by id in a fixed order. bind throws for the first one absent,
 * so a returned binding has every field set.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

/**
 * 登录 的 View Binding 类
 */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etUsername;

    @NonNull
    public final ImageView ivEye;

    /**
     * Private; instances come only from bind, after each view has been found.
     */
    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree, @NonNull EditText etPassword, @NonNull EditText etUsername, @NonNull ImageView ivEye) {
        this.rootView = rootView;
        this.cbAgree = cbAgree;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.ivEye = ivEye;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree with no parent, so it is detached and its root layout parameters are
        // not fitted to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in the order cb_agree, et_password, et_username, iv_eye, and id always
            // holds the current one. If et_password is missing, the error names it even when later
            // views are missing too.
            id = R.id.cb_agree;
            CheckBox cbAgree = rootView.findViewById(id);
            if (cbAgree == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = rootView.findViewById(id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_username;
            EditText etUsername = rootView.findViewById(id);
            if (etUsername == null) {
                break missingId;
            }

            id = R.id.iv_eye;
            ImageView ivEye = rootView.findViewById(id);
            if (ivEye == null) {
                break missingId;
            }

            return new ActivityLoginBinding((LinearLayout) rootView, cbAgree, etPassword, etUsername, ivEye);
        }
        // Reached only by a break; the id's resource name makes the NullPointerException message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
