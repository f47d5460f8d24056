/*
 * Binds a LinearLayout container holding one ListView, exposed as a field. bind finds
 * lv_layer_cache and constructs the binding, or throws a NullPointerException naming that ID when
 * it is absent.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class LayerCacheMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ListView cacheList;

    public LayerCacheMenuBinding(@NonNull LinearLayout rootView, @NonNull ListView cacheList) {
        this.rootView = rootView;
        this.cacheList = cacheList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayerCacheMenuBinding bind(@NonNull View rootView) {
        // Set before the lookup so a missing list is named in the exception.
        String missingId;
        missingId: {
            missingId = "lvLayerCache";
            // Assigning to ListView fixes the expected class; a different view type under this ID
            // throws ClassCastException.
            ListView cacheList = rootView.findViewById(R.id.lv_layer_cache);
            if (cacheList == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new LayerCacheMenuBinding((LinearLayout) rootView, cacheList);
        }
        // The message reads "Missing required view with ID: lvLayerCache".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
