/*
 * Binds a list-item layout with a LinearLayout root and exposes two TextViews, tvContent and
 * tvTitle. bind looks up tv_content before tv_title and throws a NullPointerException naming the
 * first one missing. getRoot returns the root view.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

/**
 * 区域统计列表子项布局
 */
public final class ItemAreaStatisticBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    public ItemAreaStatisticBinding(@NonNull LinearLayout rootLayout,
                                    @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        // Assigns without null checks; bind guarantees the arguments are non-null.
        this.rootLayout = rootLayout;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemAreaStatisticBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "tvContent";
            // tv_content is looked up before tv_title, so a layout missing both reports tvContent.
            TextView tvContent = rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemAreaStatisticBinding((LinearLayout) rootView, tvContent, tvTitle);
        }
        // Reached only through a break, with missingId naming the single view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
