/*
 * Binds a RelativeLayout row and exposes its root as the field. bind checks four child IDs in
 * order: two images, a LinearLayout and a TextView. When all resolve it passes them to the
 * constructor; the first null result ends the sequence with a NullPointerException naming that
 * view. getRoot returns the root for attaching.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class ItemLayerChildBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public ItemLayerChildBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkImage,
            @NonNull ImageView legendImage, @NonNull LinearLayout layerChildLayout,
            @NonNull TextView itemText) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayerChildBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a lookup returns null the break leaves it holding that
        // view's name.
        String missingId;
        missingId: {
            missingId = "ivCheck";
            ImageView checkImage = rootView.findViewById(R.id.iv_check);
            if (checkImage == null) {
                break missingId;
            }

            missingId = "ivLegend";
            ImageView legendImage = rootView.findViewById(R.id.iv_legend);
            if (legendImage == null) {
                break missingId;
            }

            missingId = "llLayerChild";
            // The result is assigned to a LinearLayout, so a view of another type under
            // ll_layer_child fails with ClassCastException, not with the missing-view error.
            LinearLayout layerChildLayout = rootView.findViewById(R.id.ll_layer_child);
            if (layerChildLayout == null) {
                break missingId;
            }

            missingId = "tvItem";
            TextView itemText = rootView.findViewById(R.id.tv_item);
            if (itemText == null) {
                break missingId;
            }

            // The cast requires the top element to be a RelativeLayout.
            return new ItemLayerChildBinding((RelativeLayout) rootView, checkImage, legendImage,
                    layerChildLayout, itemText);
        }
        // For example, if iv_legend is absent the message ends in "ivLegend", and ll_layer_child
        // and tv_item are not searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
