/*
 * Holds the tool manager and map view shared by tool handlers; activate and deactivate are empty,
 * so subclasses override only the callbacks they need.
 */
package com.quavefen.mapbase.event;

import com.quavefen.mapframe.core.maps.GMapView;
import com.quavefen.mapframe.ui.manager.ToolManager;
import com.quavefen.mapframe.ui.view.IToolView;

public class ToolHandlerBase implements ToolManager.OnToolViewActivateListener {

    public ToolManager toolManager;
    public GMapView mapView;

    public ToolHandlerBase(ToolManager toolManager, GMapView mapView) {
        this.toolManager = toolManager;
        this.mapView = mapView;
    }

    @Override
    public void activate(IToolView toolView) {

    }

    @Override
    public void deactivate(IToolView toolView) {

    }
}
