/*
 * Click listener that cancels the given PhotoDialog, which in turn clears its displayed image.
 */
package com.quavefen.mapbase.map.ui;

import android.view.View;

public class DialogCancelListener implements View.OnClickListener {

    public final PhotoDialog dialog;

    public DialogCancelListener(PhotoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }

}
