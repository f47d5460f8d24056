/*
 * Binds a form-field item layout with a RelativeLayout root and exposes an EditText, an ImageView
 * and a TextView found beneath it. bind looks them up in the order et_field_content, iv_required,
 * tv_field_title. It builds the binding when all three exist and otherwise throws a
 * NullPointerException naming the first one missing. getRoot returns the root view.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

/**
 * 采集表单文字字段item布局
 */
public final class ItemAcquisitionFieldBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Typed as EditText, so callers can read and set its text through that class without casting.
     */
    @NonNull
    public final EditText etFieldContent;

    @NonNull
    public final ImageView ivRequired;

    @NonNull
    public final TextView tvFieldTitle;

    public ItemAcquisitionFieldBinding(@NonNull RelativeLayout rootLayout,
                                       @NonNull EditText etFieldContent, @NonNull ImageView ivRequired,
                                       @NonNull TextView tvFieldTitle) {
        // Assigns without checks; bind's lookups are what guarantee the @NonNull arguments.
        this.rootLayout = rootLayout;
        this.etFieldContent = etFieldContent;
        this.ivRequired = ivRequired;
        this.tvFieldTitle = tvFieldTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemAcquisitionFieldBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "etFieldContent";
            // The generic lookup is implicitly cast to EditText; any other view type under
            // et_field_content throws ClassCastException.
            EditText etFieldContent = rootView.findViewById(R.id.et_field_content);
            if (etFieldContent == null) {
                break missingId;
            }

            missingId = "ivRequired";
            ImageView ivRequired = rootView.findViewById(R.id.iv_required);
            if (ivRequired == null) {
                break missingId;
            }

            missingId = "tvFieldTitle";
            TextView tvFieldTitle = rootView.findViewById(R.id.tv_field_title);
            if (tvFieldTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ItemAcquisitionFieldBinding((RelativeLayout) rootView, etFieldContent,
                    ivRequired, tvFieldTitle);
        }
        // For example, a layout with et_field_content but no iv_required throws "Missing required
        // view with ID: ivRequired", and tv_field_title is not looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
