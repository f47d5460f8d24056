/*
 * Binds a LinearLayout-rooted layout that contains two RoundProgressBar widgets and three
 * TextViews. bind looks up all five in order and throws a NullPointerException naming the first
 * one missing. The constructor keeps the root and the three TextViews as fields, and getRoot
 * returns that root.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.widget.RoundProgressBar;

public final class FragmentTwoAreaDataBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvLsscgnqmj;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvZyncpbhqmj;

    public FragmentTwoAreaDataBinding(@NonNull LinearLayout rootLayout,
                                      @NonNull RoundProgressBar rpgBig, @NonNull RoundProgressBar rpgSmall,
                                      @NonNull TextView tvLsscgnqmj, @NonNull TextView tvTotal,
                                      @NonNull TextView tvZyncpbhqmj) {
        // Assigns without checks; non-null values are guaranteed by bind's lookups, not by this
        // constructor.
        this.rootLayout = rootLayout;
        this.tvLsscgnqmj = tvLsscgnqmj;
        this.tvTotal = tvTotal;
        this.tvZyncpbhqmj = tvZyncpbhqmj;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentTwoAreaDataBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "rpgBig";
            // The generic findViewById result is implicitly cast to RoundProgressBar; a view of
            // another type under rpg_big throws ClassCastException rather than returning null.
            RoundProgressBar rpgBig = rootView.findViewById(R.id.rpg_big);
            if (rpgBig == null) {
                break missingId;
            }

            missingId = "rpgSmall";
            // Both progress bars are checked before any TextView, so a missing rpg_small ends bind
            // with "rpgSmall" even when the TextViews are absent too.
            RoundProgressBar rpgSmall = rootView.findViewById(R.id.rpg_small);
            if (rpgSmall == null) {
                break missingId;
            }

            missingId = "tvLsscgnqmj";
            TextView tvLsscgnqmj = rootView.findViewById(R.id.tv_lsscgnqmj);
            if (tvLsscgnqmj == null) {
                break missingId;
            }

            missingId = "tvTotal";
            TextView tvTotal = rootView.findViewById(R.id.tv_total);
            if (tvTotal == null) {
                break missingId;
            }

            missingId = "tvZyncpbhqmj";
            TextView tvZyncpbhqmj = rootView.findViewById(R.id.tv_zyncpbhqmj);
            if (tvZyncpbhqmj == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentTwoAreaDataBinding((LinearLayout) rootView, rpgBig, rpgSmall,
                    tvLsscgnqmj, tvTotal, tvZyncpbhqmj);
        }
        // For example, a layout with both progress bars and tv_lsscgnqmj but no tv_total throws
        // "Missing required view with ID: tvTotal", and tv_zyncpbhqmj is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
