/*
 * Binds a LinearLayout list row with one TextView. bind finds tv_list_item and wraps it with the
 * root, or throws a NullPointerException naming it when it is absent.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class ItemSimpleListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView listItemText;

    public ItemSimpleListBinding(@NonNull LinearLayout rootView, @NonNull TextView listItemText) {
        this.rootView = rootView;
        this.listItemText = listItemText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSimpleListBinding bind(@NonNull View rootView) {
        // The labeled block has one lookup here. A null result breaks out with the name already
        // set for the message.
        String missingId;
        missingId: {
            missingId = "tvListItem";
            TextView listItemText = rootView.findViewById(R.id.tv_list_item);
            if (listItemText == null) {
                break missingId;
            }

            // Casting to LinearLayout means a layout whose root is another type fails with
            // ClassCastException.
            return new ItemSimpleListBinding((LinearLayout) rootView, listItemText);
        }
        // The message reads "Missing required view with ID: tvListItem", the only view this method
        // checks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
