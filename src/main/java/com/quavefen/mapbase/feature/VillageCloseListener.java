/*
 * Click handler that finishes the VillageRevitalizeMapActivity it holds, closing that screen when
 * its view is clicked.
 */
package com.quavefen.mapbase.feature;

import android.view.View;

import com.quavefen.mapbase.map.VillageRevitalizeMapActivity;

public class VillageCloseListener implements View.OnClickListener {

    public final VillageRevitalizeMapActivity activity;

    public VillageCloseListener(VillageRevitalizeMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
