/*
 * Holds typed references to a LinearLayout root and its llBack and toolbar views for the
 * activity_develop layout. Both inflate methods build the view tree and then call bind, which
 * finds ll_back and then toolbar and constructs the binding once both exist. A missing view throws
 * a NullPointerException naming it, so a binding is never returned with a null field.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

/**
 * 使用教程 的 View Binding 类
 */
public final class ActivityDevelopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final Toolbar toolbar;

    private ActivityDevelopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBack, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.llBack = llBack;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDevelopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDevelopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters; attaching is left to the flag check, so
        // inflate returns the inflated root itself and bind receives that rather than the parent.
        View root = inflater.inflate(R.layout.activity_develop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDevelopBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ll_back;
            LinearLayout llBack = rootView.findViewById(id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // findViewById casts its result to the assigned type, so a view of another class under
            // this id throws ClassCastException here rather than returning null.
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityDevelopBinding((LinearLayout) rootView, llBack, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
