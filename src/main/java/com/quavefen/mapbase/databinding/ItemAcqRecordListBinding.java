/*
 * Binds a list-item layout whose root is a RelativeLayout and exposes an ImageView and a TextView
 * found beneath it. bind looks up iv_acq and then tv_list_item, and throws a NullPointerException
 * naming the first one missing. getRoot returns the root as a plain View.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

/**
 * 采集记录列表项布局
 */
public final class ItemAcqRecordListBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the item's root to that class.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView ivAcq;

    @NonNull
    public final TextView tvListItem;

    public ItemAcqRecordListBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivAcq,
                                    @NonNull TextView tvListItem) {
        this.rootLayout = rootLayout;
        this.ivAcq = ivAcq;
        this.tvListItem = tvListItem;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemAcqRecordListBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "ivAcq";
            // Runs first, so a layout missing both views reports only ivAcq.
            ImageView ivAcq = rootView.findViewById(R.id.iv_acq);
            if (ivAcq == null) {
                break missingId;
            }

            missingId = "tvListItem";
            TextView tvListItem = rootView.findViewById(R.id.tv_list_item);
            if (tvListItem == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here instead of the
            // missing-ID message.
            return new ItemAcqRecordListBinding((RelativeLayout) rootView, ivAcq, tvListItem);
        }
        // The message holds the field-style name, for example "Missing required view with ID:
        // tvListItem" when tv_list_item is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
