/*
 * Binds the activity_main layout: a LinearLayout root with a message area, a content FrameLayout,
 * a RecyclerView held as tabhost, a toolbar and a text for the message count. Each inflate
 * overload ends in bind, which finds all five views by id once and keeps them in final fields.
 * Later code reads those fields instead of searching the tree again.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

/**
 * 主界面 的 View Binding 类
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flMsg;

    @NonNull
    public final FrameLayout realtabcontent;

    @NonNull
    public final RecyclerView tabhost;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvMsgNum;

    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMsg, @NonNull FrameLayout realtabcontent, @NonNull RecyclerView tabhost, @NonNull Toolbar toolbar, @NonNull TextView tvMsgNum) {
        this.rootView = rootView;
        this.flMsg = flMsg;
        this.realtabcontent = realtabcontent;
        this.tabhost = tabhost;
        this.toolbar = toolbar;
        this.tvMsgNum = tvMsgNum;
    }

    /**
     * Returns the root as a LinearLayout, narrowing the View type the interface declares.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching; the explicit addView below does it only when
        // asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error code with id still
        // set to that view. For instance, a layout lacking tabhost reports tabhost, and toolbar
        // and tv_msg_num are not searched.
        missingId:
        {
            id = R.id.fl_msg;
            FrameLayout flMsg = rootView.findViewById(id);
            if (flMsg == null) {
                break missingId;
            }

            id = R.id.realtabcontent;
            FrameLayout realtabcontent = rootView.findViewById(id);
            if (realtabcontent == null) {
                break missingId;
            }

            id = R.id.tabhost;
            RecyclerView tabhost = rootView.findViewById(id);
            if (tabhost == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_msg_num;
            TextView tvMsgNum = rootView.findViewById(id);
            if (tvMsgNum == null) {
                break missingId;
            }

            // The root itself is cast rather than looked up, so a root of another type throws
            // ClassCastException.
            return new ActivityMainBinding((LinearLayout) rootView, flMsg, realtabcontent, tabhost, toolbar, tvMsgNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
