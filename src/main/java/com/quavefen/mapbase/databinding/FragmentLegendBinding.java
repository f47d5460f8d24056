/*
 * Binds a layout with no looked-up children: bind checks the view for null and wraps it, cast to
 * LinearLayout, as the root that getRoot returns.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentLegendBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentLegendBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentLegendBinding bind(@NonNull View rootView) {
        // A null argument fails here with the message "rootView", before the cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than LinearLayout throws ClassCastException here.
        return new FragmentLegendBinding((LinearLayout) rootView);
    }
}
