/*
 * Forwards a tap on the Baidu option to the dialog's listener as "baidu" plus the destination read
 * at tap time; with no listener the tap is ignored.
 */
package com.quavefen.mapbase.mapnav;

import android.view.View;

import com.quavefen.mapbase.module.tools.MapNavigator.NavigationListener;

public class BaiduNavClickListener implements View.OnClickListener {

    public final MapSelectDialog dialog;

    public BaiduNavClickListener(MapSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            ((NavigationListener) dialog.listener).navigate("baidu", dialog.destLat, dialog.destLng, dialog.destName, dialog.destAddress);
        }
    }
}
