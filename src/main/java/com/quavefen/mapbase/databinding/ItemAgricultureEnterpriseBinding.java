/*
 * Binds a list-item layout with a LinearLayout root and exposes two TextViews, tvEnterpriseCount
 * and tvEnterpriseType. bind looks up tv_enterprise_count and then tv_enterprise_type, and builds
 * the binding only when both exist. Otherwise it throws a NullPointerException naming the first
 * one missing. getRoot returns the root view.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class ItemAgricultureEnterpriseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvEnterpriseCount;

    @NonNull
    public final TextView tvEnterpriseType;

    public ItemAgricultureEnterpriseBinding(@NonNull LinearLayout rootLayout,
                                            @NonNull TextView tvEnterpriseCount,
                                            @NonNull TextView tvEnterpriseType) {
        // Assigns without checks; bind's lookups are what make the @NonNull arguments hold.
        this.rootLayout = rootLayout;
        this.tvEnterpriseCount = tvEnterpriseCount;
        this.tvEnterpriseType = tvEnterpriseType;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemAgricultureEnterpriseBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "tvEnterpriseCount";
            // Checked first, so a layout lacking both views reports tvEnterpriseCount.
            TextView tvEnterpriseCount = rootView.findViewById(R.id.tv_enterprise_count);
            if (tvEnterpriseCount == null) {
                break missingId;
            }

            missingId = "tvEnterpriseType";
            TextView tvEnterpriseType = rootView.findViewById(R.id.tv_enterprise_type);
            if (tvEnterpriseType == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemAgricultureEnterpriseBinding((LinearLayout) rootView, tvEnterpriseCount,
                    tvEnterpriseType);
        }
        // For example, when only tv_enterprise_type is absent, the message is "Missing required
        // view with ID: tvEnterpriseType".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
