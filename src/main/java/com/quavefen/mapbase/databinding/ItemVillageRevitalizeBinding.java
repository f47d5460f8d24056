/*
 * Binds a FrameLayout item holding one content image, exposed as a field. bind finds iv_content
 * and wraps it with the root, or throws a NullPointerException naming it when it is absent.
 * getRoot returns the frame.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class ItemVillageRevitalizeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView contentImage;

    public ItemVillageRevitalizeBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView contentImage) {
        this.rootView = rootView;
        this.contentImage = contentImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVillageRevitalizeBinding bind(@NonNull View rootView) {
        // Set before the single lookup so the exception can name the view if it is missing.
        String missingId;
        missingId: {
            missingId = "ivContent";
            ImageView contentImage = rootView.findViewById(R.id.iv_content);
            if (contentImage == null) {
                break missingId;
            }

            // The cast requires the top element to be a FrameLayout; another root type throws
            // ClassCastException.
            return new ItemVillageRevitalizeBinding((FrameLayout) rootView, contentImage);
        }
        // The text here is "Missing required view with ID: ivContent".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
