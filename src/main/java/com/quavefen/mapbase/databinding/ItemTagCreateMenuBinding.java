/*
 * Binds a LinearLayout menu row and exposes a check image, an inner LinearLayout and a name
 * TextView as typed fields. bind looks the three up by ID in order and constructs the binding only
 * when none is null. The first missing one ends the sequence with a NullPointerException naming
 * it. getRoot returns the outer root, not the inner item layout.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class ItemTagCreateMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView tagCbImage;

    /**
     * A nested LinearLayout separate from rootView. Click handling or styling aimed at the item
     * body targets this, not getRoot.
     */
    @NonNull
    public final LinearLayout tagItemLayout;

    @NonNull
    public final TextView tagNameText;

    public ItemTagCreateMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView tagCbImage,
            @NonNull LinearLayout tagItemLayout, @NonNull TextView tagNameText) {
        this.rootView = rootView;
        this.tagCbImage = tagCbImage;
        this.tagItemLayout = tagItemLayout;
        this.tagNameText = tagNameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTagCreateMenuBinding bind(@NonNull View rootView) {
        // Holds the name of the lookup in progress; a break carries it to the exception message.
        String missingId;
        missingId: {
            missingId = "ivTagCb";
            ImageView tagCbImage = rootView.findViewById(R.id.iv_tag_cb);
            if (tagCbImage == null) {
                break missingId;
            }

            missingId = "llTagItem";
            LinearLayout tagItemLayout = rootView.findViewById(R.id.ll_tag_item);
            if (tagItemLayout == null) {
                break missingId;
            }

            missingId = "tvTagName";
            TextView tagNameText = rootView.findViewById(R.id.tv_tag_name);
            if (tagNameText == null) {
                break missingId;
            }

            // The outer root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemTagCreateMenuBinding((LinearLayout) rootView, tagCbImage, tagItemLayout,
                    tagNameText);
        }
        // For example, with ll_tag_item missing the message ends in "llTagItem", and tv_tag_name
        // is not searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
