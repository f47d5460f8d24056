/*
 * Radio-group listener that switches the shown layer in a VillageRevitalizeMapActivity: the
 * checked button's tag names the layer, and that name goes to the activity's static
 * setLayerVisibility.
 */
package com.quavefen.mapbase.feature;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.quavefen.mapbase.map.VillageRevitalizeMapActivity;

public class LayerTypeCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final VillageRevitalizeMapActivity activity;
    public final RadioGroup group;

    public LayerTypeCheckListener(VillageRevitalizeMapActivity activity, RadioGroup group) {
        this.activity = activity;
        this.group = group;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton rb = (RadioButton) this.group.findViewById(checkedId);
        // Each button in the group must carry a String tag naming a layer; any other tag type
        // throws ClassCastException here.
        String itemName = (String) rb.getTag();
        VillageRevitalizeMapActivity.setLayerVisibility(activity,itemName);
    }


}
