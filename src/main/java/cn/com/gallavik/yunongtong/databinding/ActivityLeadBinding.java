/*
 * Wraps the activity_lead layout, whose root LinearLayout is the only view it exposes; inflate
 * creates that view and bind wraps it without looking up any children.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

/**
 * 启动页 的 View Binding 类
 */
public final class ActivityLeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityLeadBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_lead, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLeadBinding bind(@NonNull View rootView) {
        // Unlike the other bindings, there is no child lookup here, so a null root is the only
        // failure checked; it is reported with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout throws ClassCastException.
        return new ActivityLeadBinding((LinearLayout) rootView);
    }
}
