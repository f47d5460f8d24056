/*
 * Binds a LinearLayout-rooted layout and exposes its tv_title TextView as tvTitle. bind builds the
 * binding when tv_title is found and otherwise throws a NullPointerException naming tvTitle;
 * getRoot returns the root view.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class FragmentTwoTypesLegendBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvTitle;

    public FragmentTwoTypesLegendBinding(@NonNull LinearLayout rootLayout,
                                         @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentTwoTypesLegendBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "tvTitle";
            // Searches the whole subtree under rootView, so a tv_title nested inside an inner
            // layout is found as well.
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentTwoTypesLegendBinding((LinearLayout) rootView, tvTitle);
        }
        // Reached only when tv_title is missing, with the message "Missing required view with ID:
        // tvTitle".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
