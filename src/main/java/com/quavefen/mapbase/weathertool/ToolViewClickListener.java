/*
 * Flips a MapWeatherToolView's checked state on each click and then reports the tool view to its
 * clickListener, which therefore sees the new state.
 */
package com.quavefen.mapbase.weathertool;

import android.view.View;

import com.quavefen.mapbase.widget.map_widget.MapWeatherToolView;

public class ToolViewClickListener implements View.OnClickListener {
    
    public final MapWeatherToolView toolView;

    public ToolViewClickListener(MapWeatherToolView toolView) {
        this.toolView = toolView;
    }

    @Override
    public void onClick(View v) {
        toolView.setChecked(!toolView.isChecked());

        // Read from the tool view without a null check, so it must be set before any click
        // arrives.
        toolView.clickListener.toolViewClick(toolView);
    }
}
