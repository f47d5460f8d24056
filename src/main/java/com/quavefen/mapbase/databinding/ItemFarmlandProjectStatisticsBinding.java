/*
 * Binds a LinearLayout row and exposes three of its TextViews as typed fields. The bind method
 * resolves four child IDs one after another and constructs the binding only when every lookup
 * returns a view. The first lookup that returns null stops the sequence and produces a
 * NullPointerException naming that view. getRoot returns the row root for the caller to attach.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class ItemFarmlandProjectStatisticsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView bjmcText;

    @NonNull
    public final TextView dwText;

    @NonNull
    public final TextView jsslText;

    public ItemFarmlandProjectStatisticsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView radioImage, @NonNull TextView bjmcText, @NonNull TextView dwText,
            @NonNull TextView jsslText) {
        this.rootView = rootView;
        this.bjmcText = bjmcText;
        this.dwText = dwText;
        this.jsslText = jsslText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFarmlandProjectStatisticsBinding bind(@NonNull View rootView) {
        // Updated just before each findViewById, so that after a break it still names the lookup
        // that failed.
        String missingId;
        missingId: {
            missingId = "ivRadio";
            // findViewById searches rootView and its descendants. It returns null when no view
            // carries the ID, which is the only case that triggers the break.
            ImageView radioImage = rootView.findViewById(R.id.iv_radio);
            if (radioImage == null) {
                break missingId;
            }

            missingId = "tvBjmc";
            TextView bjmcText = rootView.findViewById(R.id.tv_bjmc);
            if (bjmcText == null) {
                break missingId;
            }

            missingId = "tvDw";
            TextView dwText = rootView.findViewById(R.id.tv_dw);
            if (dwText == null) {
                break missingId;
            }

            missingId = "tvJssl";
            TextView jsslText = rootView.findViewById(R.id.tv_jssl);
            if (jsslText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so this binding works only with layouts whose top
            // element is that type.
            return new ItemFarmlandProjectStatisticsBinding((LinearLayout) rootView, radioImage,
                    bjmcText, dwText, jsslText);
        }
        // For example, if tv_dw is missing, the text is "Missing required view with ID: tvDw", and
        // tv_jssl is not looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
