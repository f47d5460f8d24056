/*
 * Binds a LinearLayout group row with an image and a TextView as typed fields. bind resolves
 * iv_item then tv_item and constructs the binding only when both are found, throwing a
 * NullPointerException that names a missing one. getRoot returns the root typed as LinearLayout.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class ItemThematicGroupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final TextView itemText;

    public ItemThematicGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImage,
            @NonNull TextView itemText) {
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.itemText = itemText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemThematicGroupBinding bind(@NonNull View rootView) {
        // Names the view being looked up, so a break carries the missing name to the exception.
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

            // The cast requires a LinearLayout root, matching the type getRoot returns.
            return new ItemThematicGroupBinding((LinearLayout) rootView, itemImage, itemText);
        }
        // For example, when tv_item is absent the message ends in "tvItem".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
