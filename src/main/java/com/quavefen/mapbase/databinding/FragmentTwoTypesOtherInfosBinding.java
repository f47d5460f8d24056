/*
 * Binds a LinearLayout-rooted layout and exposes four TextViews found beneath it. bind looks them
 * up in the order tv_bzpsl, tv_fgczs, tv_ghfzrsl, tv_tjsl. It builds the binding only if all four
 * exist; otherwise it throws a NullPointerException naming the first one missing. getRoot returns
 * the root view given to bind.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class FragmentTwoTypesOtherInfosBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvBzpsl;

    @NonNull
    public final TextView tvFgczs;

    @NonNull
    public final TextView tvGhfzrsl;

    @NonNull
    public final TextView tvTjsl;

    /**
     * Assigns the views as given. The non-null guarantee comes from bind's checks, so a caller
     * using this constructor directly must pass views it has already found.
     */
    public FragmentTwoTypesOtherInfosBinding(@NonNull LinearLayout rootLayout,
                                             @NonNull TextView tvBzpsl, @NonNull TextView tvFgczs,
                                             @NonNull TextView tvGhfzrsl, @NonNull TextView tvTjsl) {
        this.rootLayout = rootLayout;
        this.tvBzpsl = tvBzpsl;
        this.tvFgczs = tvFgczs;
        this.tvGhfzrsl = tvGhfzrsl;
        this.tvTjsl = tvTjsl;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentTwoTypesOtherInfosBinding bind(@NonNull View rootView) {
        String missingId;
        // Each break jumps straight to the throw after the block, leaving missingId set to the
        // name of the failed lookup.
        missingId: {
            missingId = "tvBzpsl";
            TextView tvBzpsl = rootView.findViewById(R.id.tv_bzpsl);
            if (tvBzpsl == null) {
                break missingId;
            }

            missingId = "tvFgczs";
            TextView tvFgczs = rootView.findViewById(R.id.tv_fgczs);
            if (tvFgczs == null) {
                break missingId;
            }

            missingId = "tvGhfzrsl";
            TextView tvGhfzrsl = rootView.findViewById(R.id.tv_ghfzrsl);
            if (tvGhfzrsl == null) {
                break missingId;
            }

            missingId = "tvTjsl";
            TextView tvTjsl = rootView.findViewById(R.id.tv_tjsl);
            if (tvTjsl == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new FragmentTwoTypesOtherInfosBinding((LinearLayout) rootView, tvBzpsl, tvFgczs,
                    tvGhfzrsl, tvTjsl);
        }
        // For example, a layout that has tv_bzpsl and tv_fgczs but not tv_ghfzrsl throws "Missing
        // required view with ID: tvGhfzrsl", and tv_tjsl is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
