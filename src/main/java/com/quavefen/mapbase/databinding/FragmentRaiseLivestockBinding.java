/*
 * Binds a LinearLayout-rooted layout and exposes three TextViews found beneath it. bind looks them
 * up in the order tv_sxrsgzsl, tv_tzcsl, tv_yzcsl. When all three exist it builds the binding;
 * otherwise it throws a NullPointerException naming the first one missing. getRoot returns the
 * root view passed to bind.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class FragmentRaiseLivestockBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvSxrsgzsl;

    @NonNull
    public final TextView tvTzcsl;

    @NonNull
    public final TextView tvYzcsl;

    public FragmentRaiseLivestockBinding(@NonNull LinearLayout rootLayout,
                                         @NonNull TextView tvSxrsgzsl, @NonNull TextView tvTzcsl,
                                         @NonNull TextView tvYzcsl) {
        this.rootLayout = rootLayout;
        this.tvSxrsgzsl = tvSxrsgzsl;
        this.tvTzcsl = tvTzcsl;
        this.tvYzcsl = tvYzcsl;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentRaiseLivestockBinding bind(@NonNull View rootView) {
        // Holds the name of whichever lookup ran last, which after a break is the one that
        // returned null.
        String missingId;
        missingId: {
            missingId = "tvSxrsgzsl";
            // findViewById is generic, so the result is implicitly cast to TextView; a view of
            // another type under this ID throws ClassCastException.
            TextView tvSxrsgzsl = rootView.findViewById(R.id.tv_sxrsgzsl);
            if (tvSxrsgzsl == null) {
                break missingId;
            }

            missingId = "tvTzcsl";
            TextView tvTzcsl = rootView.findViewById(R.id.tv_tzcsl);
            if (tvTzcsl == null) {
                break missingId;
            }

            missingId = "tvYzcsl";
            TextView tvYzcsl = rootView.findViewById(R.id.tv_yzcsl);
            if (tvYzcsl == null) {
                break missingId;
            }

            // Reached only when all three lookups are non-null; the root must be a LinearLayout
            // for the cast to succeed.
            return new FragmentRaiseLivestockBinding((LinearLayout) rootView, tvSxrsgzsl, tvTzcsl,
                    tvYzcsl);
        }
        // Lookup stops at the first miss: if both tv_tzcsl and tv_yzcsl are missing, the message
        // names only tvTzcsl.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
