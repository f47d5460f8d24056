/*
 * Binds a LinearLayout row and exposes its root as the field. bind checks three child IDs in order
 * (two images, then a TextView) and builds the binding when all exist. Otherwise it throws a
 * NullPointerException naming the first one that is missing. getRoot returns that root.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class ItemLayerParentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ItemLayerParentBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkImage,
            @NonNull ImageView pullImage, @NonNull TextView itemText) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayerParentBinding bind(@NonNull View rootView) {
        // Records the ID name before each lookup, so the exception after a break names the failed
        // view.
        String missingId;
        missingId: {
            missingId = "ivCheck";
            ImageView checkImage = rootView.findViewById(R.id.iv_check);
            if (checkImage == null) {
                break missingId;
            }

            missingId = "ivPull";
            ImageView pullImage = rootView.findViewById(R.id.iv_pull);
            if (pullImage == null) {
                break missingId;
            }

            missingId = "tvItem";
            TextView itemText = rootView.findViewById(R.id.tv_item);
            if (itemText == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout top element, or it throws ClassCastException.
            return new ItemLayerParentBinding((LinearLayout) rootView, checkImage, pullImage,
                    itemText);
        }
        // For example, with iv_pull missing the message ends in "ivPull", and tv_item is never
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
