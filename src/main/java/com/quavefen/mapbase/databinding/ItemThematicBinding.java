/*
 * Binds a LinearLayout row holding an image and a TextView, exposed as typed fields. bind resolves
 * iv_item before tv_item and builds the binding when both exist. Otherwise it throws a
 * NullPointerException naming the missing one. getRoot returns the row root.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class ItemThematicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final TextView itemText;

    public ItemThematicBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImage,
            @NonNull TextView itemText) {
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.itemText = itemText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemThematicBinding bind(@NonNull View rootView) {
        // Set before each lookup so that a break leaves the failing view's name for the message.
        String missingId;
        missingId: {
            missingId = "ivItem";
            ImageView itemImage = rootView.findViewById(R.id.iv_item);
            if (itemImage == null) {
                break missingId;
            }

            missingId = "tvItem";
            TextView itemText = rootView.findViewById(R.id.tv_item);
            if (itemText == null) {
                break missingId;
            }

            // Casting to LinearLayout requires that root type, or it throws ClassCastException.
            return new ItemThematicBinding((LinearLayout) rootView, itemImage, itemText);
        }
        // For example, if iv_item is missing the message ends in "ivItem", and tv_item is not
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
