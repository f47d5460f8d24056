/*
 * Binds a LinearLayout menu row holding a check image and a check text, exposed as typed fields.
 * bind finds both by ID, the image first, and constructs the binding only when both exist. A
 * missing view raises a NullPointerException naming it. getRoot returns the row root.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class ItemLayerCacheMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView cacheCheckImage;

    @NonNull
    public final TextView cacheCheckText;

    public ItemLayerCacheMenuBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView cacheCheckImage, @NonNull TextView cacheCheckText) {
        this.rootView = rootView;
        this.cacheCheckImage = cacheCheckImage;
        this.cacheCheckText = cacheCheckText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayerCacheMenuBinding bind(@NonNull View rootView) {
        // Names the view currently being looked up. A break keeps that name for the exception
        // message.
        String missingId;
        missingId: {
            missingId = "ivCacheCheck";
            ImageView cacheCheckImage = rootView.findViewById(R.id.iv_cache_check);
            if (cacheCheckImage == null) {
                break missingId;
            }

            missingId = "tvCacheCheck";
            TextView cacheCheckText = rootView.findViewById(R.id.tv_cache_check);
            if (cacheCheckText == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so a layout with a different top-level type fails
            // here with ClassCastException.
            return new ItemLayerCacheMenuBinding((LinearLayout) rootView, cacheCheckImage,
                    cacheCheckText);
        }
        // For example, when iv_cache_check is missing, the message names "ivCacheCheck" and
        // tv_cache_check is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
