/*
 * Binds a RelativeLayout row containing a location image and a location TextView, and exposes the
 * text as a field. bind finds the image first, then the text. It constructs the binding only if
 * both lookups succeed; otherwise it throws a NullPointerException naming the missing view.
 * getRoot returns the root.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class ItemSearchLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView locationText;

    public ItemSearchLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView locationImage, @NonNull TextView locationText) {
        this.rootView = rootView;
        this.locationText = locationText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchLayoutBinding bind(@NonNull View rootView) {
        // Names the lookup in progress. After a break it still holds the name of the view that was
        // not found.
        String missingId;
        missingId: {
            missingId = "ivLocation";
            ImageView locationImage = rootView.findViewById(R.id.iv_location);
            if (locationImage == null) {
                break missingId;
            }

            missingId = "tvLocation";
            TextView locationText = rootView.findViewById(R.id.tv_location);
            if (locationText == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so another root type fails with
            // ClassCastException.
            return new ItemSearchLayoutBinding((RelativeLayout) rootView, locationImage,
                    locationText);
        }
        // For example, when iv_location is missing the message ends in "ivLocation", and
        // tv_location is skipped.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
