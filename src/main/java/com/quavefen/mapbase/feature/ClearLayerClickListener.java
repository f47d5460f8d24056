/*
 * Click handler that clears the layer selection in a MapActivity: both selection indices go to -1,
 * the layer list redraws, and the legend panel is hidden with its bitmap released.
 */
package com.quavefen.mapbase.feature;

import android.view.View;

import com.quavefen.mapbase.map.MapActivity;

public class ClearLayerClickListener implements View.OnClickListener {

    public final MapActivity activity;

    public ClearLayerClickListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.layerAdapter.selectedChild = -1;
        activity.layerAdapter.selectedGroup = -1;
        activity.layerAdapter.notifyDataSetChanged();
        activity.legendBinding.root.setVisibility(View.GONE);
        activity.legendBinding.legendImage.setImageBitmap(null);
    }
}
