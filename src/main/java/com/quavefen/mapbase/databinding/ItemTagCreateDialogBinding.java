/*
 * Binds a LinearLayout row for tag editing and exposes an EditText, a delete ImageView and a
 * TextView as typed fields. bind resolves the three IDs in order and builds the binding when all
 * are present. It throws a NullPointerException naming the first one missing. getRoot returns the
 * row root.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class ItemTagCreateDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText tagNameEdit;

    @NonNull
    public final ImageView delImage;

    @NonNull
    public final TextView tagNameText;

    public ItemTagCreateDialogBinding(@NonNull LinearLayout rootView,
            @NonNull EditText tagNameEdit, @NonNull ImageView delImage,
            @NonNull TextView tagNameText) {
        this.rootView = rootView;
        this.tagNameEdit = tagNameEdit;
        this.delImage = delImage;
        this.tagNameText = tagNameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTagCreateDialogBinding bind(@NonNull View rootView) {
        // Set before each lookup, so a break leaves it naming the view that was not found.
        String missingId;
        missingId: {
            missingId = "etTagName";
            // Assigning findViewById to EditText fixes the expected type. A view of another class
            // under this ID fails with ClassCastException rather than the null path.
            EditText tagNameEdit = rootView.findViewById(R.id.et_tag_name);
            if (tagNameEdit == null) {
                break missingId;
            }

            missingId = "ivDel";
            ImageView delImage = rootView.findViewById(R.id.iv_del);
            if (delImage == null) {
                break missingId;
            }

            missingId = "ivTagName";
            TextView tagNameText = rootView.findViewById(R.id.iv_tag_name);
            if (tagNameText == null) {
                break missingId;
            }

            // The cast requires the row root to be a LinearLayout.
            return new ItemTagCreateDialogBinding((LinearLayout) rootView, tagNameEdit, delImage,
                    tagNameText);
        }
        // For example, if iv_del is absent the message ends in "ivDel", and the lookup for
        // iv_tag_name never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
