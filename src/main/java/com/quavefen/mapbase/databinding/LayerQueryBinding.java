/*
 * Binds a RelativeLayout panel and exposes six child views as typed fields: a FrameLayout, two
 * ImageViews, a LinearLayout, a ListView and a TextView. bind resolves the six IDs in the order
 * the fields are passed to the constructor and builds the binding only when every lookup returns a
 * view. The first null result stops the sequence and raises a NullPointerException naming that
 * view, so later IDs are never searched. getRoot returns the panel root to whoever hosts it.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class LayerQueryBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout expandLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView colImage;

    @NonNull
    public final LinearLayout dialogLayout;

    @NonNull
    public final ListView queryList;

    @NonNull
    public final TextView layerNameText;

    /**
     * Argument order matters because every parameter is a distinct view. Swapping two of the same
     * type, such as closeImage and colImage, would compile but bind the wrong views; bind passes
     * them in lookup order.
     */
    public LayerQueryBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout expandLayout, @NonNull ImageView closeImage,
            @NonNull ImageView colImage, @NonNull LinearLayout dialogLayout,
            @NonNull ListView queryList, @NonNull TextView layerNameText) {
        this.rootView = rootView;
        this.expandLayout = expandLayout;
        this.closeImage = closeImage;
        this.colImage = colImage;
        this.dialogLayout = dialogLayout;
        this.queryList = queryList;
        this.layerNameText = layerNameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayerQueryBinding bind(@NonNull View rootView) {
        // Reassigned before each of the six lookups, so after a break it holds the name of the
        // view that was not found.
        String missingId;
        missingId: {
            missingId = "flLayerExpand";
            // findViewById searches rootView and its descendants. Assigning to FrameLayout means a
            // view of another class under this ID fails with ClassCastException rather than the
            // null path.
            FrameLayout expandLayout = rootView.findViewById(R.id.fl_layer_expand);
            if (expandLayout == null) {
                break missingId;
            }

            missingId = "ivLayerClose";
            ImageView closeImage = rootView.findViewById(R.id.iv_layer_close);
            if (closeImage == null) {
                break missingId;
            }

            missingId = "ivLayerCol";
            ImageView colImage = rootView.findViewById(R.id.iv_layer_col);
            if (colImage == null) {
                break missingId;
            }

            missingId = "llLayerDialog";
            // A LinearLayout nested inside the root, distinct from the RelativeLayout that getRoot
            // returns.
            LinearLayout dialogLayout = rootView.findViewById(R.id.ll_layer_dialog);
            if (dialogLayout == null) {
                break missingId;
            }

            missingId = "lvQueryList";
            ListView queryList = rootView.findViewById(R.id.lv_query_list);
            if (queryList == null) {
                break missingId;
            }

            missingId = "tvLayerName";
            TextView layerNameText = rootView.findViewById(R.id.tv_layer_name);
            if (layerNameText == null) {
                break missingId;
            }

            // The cast requires the panel root to be a RelativeLayout; any other type throws
            // ClassCastException before construction.
            return new LayerQueryBinding((RelativeLayout) rootView, expandLayout, closeImage,
                    colImage, dialogLayout, queryList, layerNameText);
        }
        // For example, if ll_layer_dialog is missing, missingId is "llLayerDialog" when the break
        // runs. The message ends with that name, and lv_query_list and tv_layer_name are not
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
