/*
 * Holds direct references to the views of the activity_info layout: a LinearLayout root, a
 * floating button, a back area, a RecyclerView, a toolbar and a title. Both inflate overloads end
 * in bind, which looks up each view once by id. It either returns a binding with every field
 * filled or throws naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * 资讯列表 的 View Binding 类
 */
public final class ActivityInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FloatingActionButton fbTop;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to build one, and every argument has already been checked
     * for null.
     */
    private ActivityInfoBinding(@NonNull LinearLayout rootView, @NonNull FloatingActionButton fbTop, @NonNull LinearLayout llBack, @NonNull RecyclerView rv, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.fbTop = fbTop;
        this.llBack = llBack;
        this.rv = rv;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout parameters fit it; attaching is done
        // below. That attaching needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id on the missing view. If rv is
        // absent, the message names rv, and toolbar and tv_title are never checked.
        missingId:
        {
            id = R.id.fb_top;
            FloatingActionButton fbTop = rootView.findViewById(id);
            if (fbTop == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayout llBack = rootView.findViewById(id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a LinearLayout.
            return new ActivityInfoBinding((LinearLayout) rootView, fbTop, llBack, rv, toolbar, tvTitle);
        }
        // Turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
