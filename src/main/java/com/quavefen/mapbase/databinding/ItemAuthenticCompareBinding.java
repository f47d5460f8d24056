/*
 * Binds a list row inflated with a LinearLayout root and exposes three of its TextViews as typed
 * fields. The static bind method looks up four child views by resource ID in a fixed order. When
 * all four are found it builds the binding; otherwise it throws, naming the first view that was
 * not found. getRoot hands the row root back to whoever attaches it or returns it from an adapter.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class ItemAuthenticCompareBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView htmjText;

    @NonNull
    public final TextView qhmcText;

    @NonNull
    public final TextView scmjText;

    public ItemAuthenticCompareBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView radioImage, @NonNull TextView htmjText,
            @NonNull TextView qhmcText, @NonNull TextView scmjText) {
        this.rootView = rootView;
        this.htmjText = htmjText;
        this.qhmcText = qhmcText;
        this.scmjText = scmjText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAuthenticCompareBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up. It is set before each lookup, so a break
        // leaves it naming the view that came back null.
        String missingId;
        missingId: {
            missingId = "ivRadio";
            ImageView radioImage = rootView.findViewById(R.id.iv_radio);
            if (radioImage == null) {
                break missingId;
            }

            missingId = "tvHtmj";
            TextView htmjText = rootView.findViewById(R.id.tv_htmj);
            if (htmjText == null) {
                break missingId;
            }

            missingId = "tvQhmc";
            TextView qhmcText = rootView.findViewById(R.id.tv_qhmc);
            if (qhmcText == null) {
                break missingId;
            }

            missingId = "tvScmj";
            TextView scmjText = rootView.findViewById(R.id.tv_scmj);
            if (scmjText == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout. A root of any other type fails here
            // with a ClassCastException, not with the missing-view message.
            return new ItemAuthenticCompareBinding((LinearLayout) rootView, radioImage, htmjText,
                    qhmcText, scmjText);
        }
        // Reached only through a break. For example, if tv_qhmc is absent the message ends in
        // "tvQhmc", and tv_scmj is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
