/*
 * Binds a single-photo item layout with a RelativeLayout root and exposes its iv_photo ImageView
 * as ivPhoto. bind throws a NullPointerException naming ivPhoto when that view is missing. getRoot
 * returns the root typed as RelativeLayout.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class ItemAcquisitionPhotoItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView ivPhoto;

    public ItemAcquisitionPhotoItemBinding(@NonNull RelativeLayout rootLayout,
                                           @NonNull ImageView ivPhoto) {
        this.rootLayout = rootLayout;
        this.ivPhoto = ivPhoto;
    }

    /**
     * Narrows the return type to RelativeLayout, which the ViewBinding contract allows because it
     * is a View subclass, so callers get the root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemAcquisitionPhotoItemBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "ivPhoto";
            // The generic lookup is implicitly cast to ImageView; a view of another type under
            // iv_photo throws ClassCastException.
            ImageView ivPhoto = rootView.findViewById(R.id.iv_photo);
            if (ivPhoto == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here.
            return new ItemAcquisitionPhotoItemBinding((RelativeLayout) rootView, ivPhoto);
        }
        // The only message this bind can produce is "Missing required view with ID: ivPhoto".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
