/*
 * Inflates or binds the item_special layout and keeps its LinearLayout root with an ImageView and
 * two TextViews, tv_sub and tv_title. bind resolves the views once, in the order iv, tv_sub,
 * tv_title, and the first one absent aborts the bind with an exception. Otherwise the private
 * constructor stores all four references.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

/**
 * 专题条目 的 View Binding 类
 */
public final class ItemSpecialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvSub;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the references as found; nothing here checks them, since bind has already done so.
     */
    private ItemSpecialBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv, @NonNull TextView tvSub, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvSub = tvSub;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it; with
     * false, the returned root is detached even when a parent is passed.
     */
    @NonNull
    public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_special, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpecialBinding bind(@NonNull View rootView) {
        int id;
        // On a break, id holds the ID of the lookup that just failed, for example tv_sub when iv
        // exists but tv_sub does not.
        missingId:
        {
            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv_sub;
            TextView tvSub = rootView.findViewById(id);
            if (tvSub == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemSpecialBinding((LinearLayout) rootView, iv, tvSub, tvTitle);
        }
        // The message is the fixed prefix plus the resource name, for example ending in id/tv_sub.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
