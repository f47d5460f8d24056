/*
 * Binds a LinearLayout toolbar-like container and exposes its root as the field. bind checks eight
 * child IDs in order, four ImageViews followed by four LinearLayouts, and passes them to the
 * constructor when all resolve. The first missing ID stops the sequence and throws a
 * NullPointerException naming it, leaving the remaining IDs unsearched. getRoot returns the root
 * for the caller to attach.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class MapAcquisitionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Parameters arrive in the same order bind looks them up: images for line, point, polygon and
     * scrawl, then layouts for the same four. Reordering arguments of matching type would compile
     * but mix up views.
     */
    public MapAcquisitionBinding(@NonNull LinearLayout rootView, @NonNull ImageView lineImage,
            @NonNull ImageView pointImage, @NonNull ImageView polygonImage,
            @NonNull ImageView scrawlImage, @NonNull LinearLayout lineLayout,
            @NonNull LinearLayout pointLayout, @NonNull LinearLayout polygonLayout,
            @NonNull LinearLayout scrawlLayout) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MapAcquisitionBinding bind(@NonNull View rootView) {
        // Set before each of the eight lookups, so a break leaves it naming the one that returned
        // null.
        String missingId;
        missingId: {
            missingId = "ivLine";
            ImageView lineImage = rootView.findViewById(R.id.iv_line);
            if (lineImage == null) {
                break missingId;
            }

            missingId = "ivPoint";
            ImageView pointImage = rootView.findViewById(R.id.iv_point);
            if (pointImage == null) {
                break missingId;
            }

            missingId = "ivPolygon";
            ImageView polygonImage = rootView.findViewById(R.id.iv_polygon);
            if (polygonImage == null) {
                break missingId;
            }

            missingId = "ivScrawl";
            ImageView scrawlImage = rootView.findViewById(R.id.iv_scrawl);
            if (scrawlImage == null) {
                break missingId;
            }

            // The LinearLayout lookups start only after all four images are found. If both
            // iv_scrawl and ll_line are missing, the message names "ivScrawl".
            missingId = "llLine";
            LinearLayout lineLayout = rootView.findViewById(R.id.ll_line);
            if (lineLayout == null) {
                break missingId;
            }

            missingId = "llPoint";
            LinearLayout pointLayout = rootView.findViewById(R.id.ll_point);
            if (pointLayout == null) {
                break missingId;
            }

            missingId = "llPolygon";
            LinearLayout polygonLayout = rootView.findViewById(R.id.ll_polygon);
            if (polygonLayout == null) {
                break missingId;
            }

            missingId = "llScrawl";
            LinearLayout scrawlLayout = rootView.findViewById(R.id.ll_scrawl);
            if (scrawlLayout == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; another top-level type fails with
            // ClassCastException.
            return new MapAcquisitionBinding((LinearLayout) rootView, lineImage, pointImage,
                    polygonImage, scrawlImage, lineLayout, pointLayout, polygonLayout,
                    scrawlLayout);
        }
        // For example, with ll_polygon absent the message ends in "llPolygon", and ll_scrawl is
        // never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
