/*
 * Binds a photo-field item layout with a RelativeLayout root and exposes two ImageViews, a
 * RecyclerView and a TextView found beneath it. bind looks up iv_camera, iv_required,
 * ry_item_acquisition and tv_field_title in that order. It builds the binding only when all four
 * exist and otherwise throws a NullPointerException naming the first one missing. getRoot returns
 * the root view.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

/**
 * 采集表单图片字段item布局
 */
public final class ItemAcquisitionPhotoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageView ivRequired;

    /**
     * Nested AndroidX RecyclerView inside this item; nothing here sets its adapter or layout
     * manager, so its owner has to attach them before any rows appear.
     */
    @NonNull
    public final RecyclerView ryItemAcquisition;

    @NonNull
    public final TextView tvFieldTitle;

    public ItemAcquisitionPhotoBinding(@NonNull RelativeLayout rootLayout,
                                       @NonNull ImageView ivCamera, @NonNull ImageView ivRequired,
                                       @NonNull RecyclerView ryItemAcquisition,
                                       @NonNull TextView tvFieldTitle) {
        this.rootLayout = rootLayout;
        this.ivCamera = ivCamera;
        this.ivRequired = ivRequired;
        this.ryItemAcquisition = ryItemAcquisition;
        this.tvFieldTitle = tvFieldTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemAcquisitionPhotoBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "ivCamera";
            // Looked up first, so a layout missing every child reports ivCamera.
            ImageView ivCamera = rootView.findViewById(R.id.iv_camera);
            if (ivCamera == null) {
                break missingId;
            }

            missingId = "ivRequired";
            // iv_required and tv_field_title also appear in the text-field item binding, but each
            // bind searches only its own rootView subtree, so the shared IDs do not clash.
            ImageView ivRequired = rootView.findViewById(R.id.iv_required);
            if (ivRequired == null) {
                break missingId;
            }

            missingId = "ryItemAcquisition";
            // The result is implicitly cast to androidx RecyclerView; a view of another class
            // under this ID throws ClassCastException.
            RecyclerView ryItemAcquisition = rootView.findViewById(R.id.ry_item_acquisition);
            if (ryItemAcquisition == null) {
                break missingId;
            }

            missingId = "tvFieldTitle";
            TextView tvFieldTitle = rootView.findViewById(R.id.tv_field_title);
            if (tvFieldTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ItemAcquisitionPhotoBinding((RelativeLayout) rootView, ivCamera, ivRequired,
                    ryItemAcquisition, tvFieldTitle);
        }
        // For example, if ry_item_acquisition is absent the message is "Missing required view with
        // ID: ryItemAcquisition", and tv_field_title is never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
