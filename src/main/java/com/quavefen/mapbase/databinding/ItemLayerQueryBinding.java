/*
 * Binds a RelativeLayout row holding a key TextView and a value TextView, and exposes the value
 * text as a field. bind resolves tv_key before tv_value and constructs the binding only when both
 * are found. A missing view is reported by name through a NullPointerException.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class ItemLayerQueryBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView valueText;

    public ItemLayerQueryBinding(@NonNull RelativeLayout rootView, @NonNull TextView keyText,
            @NonNull TextView valueText) {
        this.rootView = rootView;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayerQueryBinding bind(@NonNull View rootView) {
        // Set before each lookup so that a break leaves the failing view's name for the message.
        String missingId;
        missingId: {
            missingId = "tvKey";
            TextView keyText = rootView.findViewById(R.id.tv_key);
            if (keyText == null) {
                break missingId;
            }

            missingId = "tvValue";
            TextView valueText = rootView.findViewById(R.id.tv_value);
            if (valueText == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root, or it throws ClassCastException.
            return new ItemLayerQueryBinding((RelativeLayout) rootView, keyText, valueText);
        }
        // For example, if tv_key is absent the message ends in "tvKey", and tv_value is not looked
        // up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
