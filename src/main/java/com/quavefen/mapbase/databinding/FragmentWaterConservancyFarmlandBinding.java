/*
 * Binds a LinearLayout-rooted layout and exposes three TextViews found beneath it. bind looks up
 * tv_dwxsl, tv_fqsl and tv_syzsl in that order and throws a NullPointerException naming the first
 * one missing. getRoot returns the root view given to bind.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class FragmentWaterConservancyFarmlandBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvDwxsl;

    @NonNull
    public final TextView tvFqsl;

    @NonNull
    public final TextView tvSyzsl;

    public FragmentWaterConservancyFarmlandBinding(@NonNull LinearLayout rootLayout,
                                                   @NonNull TextView tvDwxsl, @NonNull TextView tvFqsl,
                                                   @NonNull TextView tvSyzsl) {
        this.rootLayout = rootLayout;
        this.tvDwxsl = tvDwxsl;
        this.tvFqsl = tvFqsl;
        this.tvSyzsl = tvSyzsl;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentWaterConservancyFarmlandBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "tvDwxsl";
            // The generic lookup is implicitly cast to TextView; a view of another type under this
            // ID throws ClassCastException.
            TextView tvDwxsl = rootView.findViewById(R.id.tv_dwxsl);
            if (tvDwxsl == null) {
                break missingId;
            }

            missingId = "tvFqsl";
            TextView tvFqsl = rootView.findViewById(R.id.tv_fqsl);
            if (tvFqsl == null) {
                break missingId;
            }

            missingId = "tvSyzsl";
            TextView tvSyzsl = rootView.findViewById(R.id.tv_syzsl);
            if (tvSyzsl == null) {
                break missingId;
            }

            // Reached only when all three lookups are non-null; the root must be a LinearLayout
            // for this cast to succeed.
            return new FragmentWaterConservancyFarmlandBinding((LinearLayout) rootView, tvDwxsl,
                    tvFqsl, tvSyzsl);
        }
        // Only the first absent view is reported: if tv_dwxsl is missing, the message names
        // tvDwxsl whatever the state of the other two.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
