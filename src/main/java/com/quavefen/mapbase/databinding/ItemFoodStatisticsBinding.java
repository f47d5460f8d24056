/*
 * Binds a LinearLayout row and exposes four child views as typed fields: a radio image and three
 * TextViews. bind resolves the four IDs in order and passes them to the constructor. A missing ID
 * ends the lookup early and raises a NullPointerException that names it. getRoot gives back the
 * row root for adapters or parents.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class ItemFoodStatisticsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView cropText;

    @NonNull
    public final ImageView radioImage;

    @NonNull
    public final TextView ratioText;

    public ItemFoodStatisticsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView radioImage, @NonNull TextView countText, @NonNull TextView cropText,
            @NonNull TextView ratioText) {
        this.rootView = rootView;
        this.countText = countText;
        this.cropText = cropText;
        this.radioImage = radioImage;
        this.ratioText = ratioText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFoodStatisticsBinding bind(@NonNull View rootView) {
        // Assigned before every lookup, so a failed lookup leaves it holding that view's name for
        // the exception text.
        String missingId;
        missingId: {
            missingId = "ivRadio";
            ImageView radioImage = rootView.findViewById(R.id.iv_radio);
            if (radioImage == null) {
                break missingId;
            }

            missingId = "tvCount";
            TextView countText = rootView.findViewById(R.id.tv_count);
            if (countText == null) {
                break missingId;
            }

            missingId = "tvCrop";
            TextView cropText = rootView.findViewById(R.id.tv_crop);
            if (cropText == null) {
                break missingId;
            }

            missingId = "tvRatio";
            TextView ratioText = rootView.findViewById(R.id.tv_ratio);
            if (ratioText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemFoodStatisticsBinding((LinearLayout) rootView, radioImage, countText,
                    cropText, ratioText);
        }
        // For example, with tv_count absent the message ends in "tvCount", and tv_crop and
        // tv_ratio are skipped because the break leaves the block at once.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
