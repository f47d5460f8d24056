/*
 * Binds a LinearLayout-rooted layout, requiring a tv_title view beneath it before the binding is
 * built; rootLayout is the one field, and getRoot returns it.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class FragmentHighStandardLegendBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentHighStandardLegendBinding(@NonNull LinearLayout rootLayout,
                                             @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentHighStandardLegendBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "tvTitle";
            // Searches the whole subtree under rootView, so a tv_title nested in an inner layout
            // still satisfies the check.
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentHighStandardLegendBinding((LinearLayout) rootView, tvTitle);
        }
        // When tv_title is absent the message is "Missing required view with ID: tvTitle".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
