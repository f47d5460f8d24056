/*
 * Gives the settings screen typed access to its root LinearLayout, back container, fingerprint
 * switch, toolbar and the tv_nonsupport text view. The inflate overloads create the layout and
 * delegate to bind. bind looks up the four children in declaration order and returns a binding
 * only when all of them exist; otherwise it throws with the name of the first absent id.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

/**
 * Set 的 View Binding 类
 */
public final class ActivitySetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBack;

    /**
     * Typed as the framework android.widget.Switch, so code using it gets that class's API rather
     * than an AppCompat one.
     */
    @NonNull
    public final Switch switchFingerprint;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvNonsupport;

    /**
     * rootView and llBack are both LinearLayout, so swapping them in a call would still compile;
     * bind passes the cast root first.
     */
    private ActivitySetBinding(@NonNull LinearLayout rootView,
                               @NonNull LinearLayout llBack,
                               @NonNull Switch switchFingerprint,
                               @NonNull Toolbar toolbar,
                               @NonNull TextView tvNonsupport) {
        this.rootView = rootView;
        this.llBack = llBack;
        this.switchFingerprint = switchFingerprint;
        this.toolbar = toolbar;
        this.tvNonsupport = tvNonsupport;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent supplies layout params only; adding the root to it is a separate step, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetBinding bind(@NonNull View rootView) {
        // 绑定各个视图组件
        int id;
        // Any failed lookup breaks out of this labelled block with id holding that view's resource
        // id; for example, a missing switch_fingerprint stops the checks before toolbar and
        // tv_nonsupport are searched.
        missingId:
        {
            // ll_back - 返回按钮容器

            id = R.id.ll_back;
            LinearLayout llBack = rootView.findViewById(id);
            if (llBack == null) {
                break missingId;
            }

            // switch_fingerprint - 指纹开关

            id = R.id.switch_fingerprint;
            Switch switchFingerprint = rootView.findViewById(id);
            if (switchFingerprint == null) {
                break missingId;
            }

            // toolbar - 工具栏

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // tv_nonsupport - 不支持提示文本

            id = R.id.tv_nonsupport;
            TextView tvNonsupport = rootView.findViewById(id);
            if (tvNonsupport == null) {
                break missingId;
            }

            // 所有视图绑定成功，返回绑定后的对象
            return new ActivitySetBinding((LinearLayout) rootView, llBack, switchFingerprint, toolbar, tvNonsupport);
        }
        // 如果某个视图缺失，抛出异常
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as an unchecked NullPointerException whose message gives the full
        // resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
