/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes six of its child views as
 * final fields, so callers reach them without repeated lookups. The static bind method is the
 * entry point: it looks up ten child IDs in a fixed order and passes all ten to the constructor.
 * If any lookup fails, it throws a NullPointerException naming the first ID it could not find.
 * getRoot hands back the same root view that bind was given.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class FragmentFoodCropTotalBinding implements ViewBinding {
    /**
     * Root of the bound layout; bind fills it by casting the view it received, and getRoot returns
     * this same instance.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivYearZcl;

    @NonNull
    public final ImageView ivYearZzmj;

    @NonNull
    public final TextView tvYearZcl;

    @NonNull
    public final TextView tvYearZzmj;

    @NonNull
    public final TextView tvZcl;

    @NonNull
    public final TextView tvZzmj;

    public FragmentFoodCropTotalBinding(@NonNull LinearLayout rootLayout,
                                        @NonNull ImageView ivYearZcl, @NonNull ImageView ivYearZzmj,
                                        @NonNull LinearLayout llZcl, @NonNull LinearLayout llZzmj,
                                        @NonNull TextView tvYearZcl, @NonNull TextView tvYearZzmj,
                                        @NonNull TextView tvZcl, @NonNull TextView tvZclT,
                                        @NonNull TextView tvZzmj, @NonNull TextView tvZzmjT) {
        this.rootLayout = rootLayout;
        this.ivYearZcl = ivYearZcl;
        this.ivYearZzmj = ivYearZzmj;
        this.tvYearZcl = tvYearZcl;
        this.tvYearZzmj = tvYearZzmj;
        this.tvZcl = tvZcl;
        this.tvZzmj = tvZzmj;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentFoodCropTotalBinding bind(@NonNull View rootView) {
        // Set to the name of each view just before its lookup, so that when a break leaves the
        // labeled block it still names the lookup that failed.
        String missingId;
        // Labeled block: a failed lookup breaks out past the return and lands on the throw below,
        // so the constructor runs only when all ten lookups succeed.
        missingId: {
            missingId = "ivYearZcl";
            // findViewById searches rootView and its descendants and returns null when no view has
            // the ID; each null check below catches that case.
            ImageView ivYearZcl = rootView.findViewById(R.id.iv_year_zcl);
            if (ivYearZcl == null) {
                break missingId;
            }

            missingId = "ivYearZzmj";
            ImageView ivYearZzmj = rootView.findViewById(R.id.iv_year_zzmj);
            if (ivYearZzmj == null) {
                break missingId;
            }

            // ll_zcl and ll_zzmj must be present too: if either is missing, bind throws even when
            // the six views stored as fields all exist.
            missingId = "llZcl";
            LinearLayout llZcl = rootView.findViewById(R.id.ll_zcl);
            if (llZcl == null) {
                break missingId;
            }

            missingId = "llZzmj";
            LinearLayout llZzmj = rootView.findViewById(R.id.ll_zzmj);
            if (llZzmj == null) {
                break missingId;
            }

            missingId = "tvYearZcl";
            TextView tvYearZcl = rootView.findViewById(R.id.tv_year_zcl);
            if (tvYearZcl == null) {
                break missingId;
            }

            missingId = "tvYearZzmj";
            TextView tvYearZzmj = rootView.findViewById(R.id.tv_year_zzmj);
            if (tvYearZzmj == null) {
                break missingId;
            }

            missingId = "tvZcl";
            TextView tvZcl = rootView.findViewById(R.id.tv_zcl);
            if (tvZcl == null) {
                break missingId;
            }

            missingId = "tvZclT";
            TextView tvZclT = rootView.findViewById(R.id.tv_zcl_t);
            if (tvZclT == null) {
                break missingId;
            }

            missingId = "tvZzmj";
            TextView tvZzmj = rootView.findViewById(R.id.tv_zzmj);
            if (tvZzmj == null) {
                break missingId;
            }

            missingId = "tvZzmjT";
            TextView tvZzmjT = rootView.findViewById(R.id.tv_zzmj_t);
            if (tvZzmjT == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type fails here
            // with ClassCastException instead of the missing-ID message.
            return new FragmentFoodCropTotalBinding((LinearLayout) rootView, ivYearZcl, ivYearZzmj,
                    llZcl, llZzmj, tvYearZcl, tvYearZzmj, tvZcl, tvZclT, tvZzmj, tvZzmjT);
        }
        // Reached only through a break. The message carries the field-style name, not the resource
        // ID: a layout lacking tv_year_zzmj yields "Missing required view with ID: tvYearZzmj".
        // Lookups stop at the first miss, so later absences go unreported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
