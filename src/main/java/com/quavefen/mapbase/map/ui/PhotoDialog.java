/*
 * AlertDialog subclass that shows a photo through its DialogPhotoBinding and may keep a
 * ProgressDialog alongside it.
 */
package com.quavefen.mapbase.map.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.quavefen.mapbase.databinding.DialogPhotoBinding;

public class PhotoDialog extends AlertDialog {

    public DialogPhotoBinding binding;

    public ProgressDialog progressDialog;

    public Bitmap photo;

    public boolean dismissed;

    public int imageIndex;

    public PhotoDialog(Context context) {
        super(context);
    }

    /**
     * The progress dialog is closed at the moment a dismiss listener is registered, not when this
     * dialog is later dismissed. A null or hidden progressDialog is skipped.
     */
    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        // hide progress
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.setOnDismissListener(listener);
    }

    @Override
    public void cancel() {
        // binding must be assigned before cancel is called. Clearing the ImageView after
        // super.cancel drops its reference to the last bitmap.
        super.cancel();
        // clear last bitmap
        binding.ivPhoto.setImageDrawable(null);
    }
}
