/*
 * Switches the measure tool between point, length and area modes when a row of the measure menu is
 * clicked. The clicked view is matched by identity against the rows in the handler's measure
 * binding, so the handler must already have inflated that menu and created the measure tool.
 */
package com.quavefen.mapbase.event;

import android.view.View;
import android.widget.ImageView;

import com.quavefen.mapframe.core.enumeration.GeometryType;

/**
 * switches between the point, length and area measure modes
 */
public class MeasureClickListener implements View.OnClickListener {

    public final MapToolHandler handler;

    public MeasureClickListener(MapToolHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        if (v == this.handler.measureBinding.llLocation) {
            MapToolHandler.setSelectedCircle(this.handler, this.handler.measureBinding.ivLocation, new ImageView[]{this.handler.measureBinding.ivArea, this.handler.measureBinding.ivLength});
            // Point mode, clickMode 1, hides the draw toolbar and stops any sketch without
            // starting one, keeping existing markers.
            this.handler.measureTool.clickMode = 1;
            this.handler.activity.toolDrawBinding.getRoot().setVisibility(View.GONE);
            this.handler.activity.showTopMessage("单击屏幕加点");
            this.handler.mapView.stopSketch();

        } else if (v == this.handler.measureBinding.llLength) {
            MapToolHandler.setSelectedCircle(this.handler, this.handler.measureBinding.ivLength, new ImageView[]{this.handler.measureBinding.ivArea, this.handler.measureBinding.ivLocation});
            this.handler.measureTool.clickMode = 2;
            this.handler.activity.toolDrawBinding.getRoot().setVisibility(View.GONE);
            this.handler.activity.showTopMessage("单击屏幕添加点,至少两个点");
            this.handler.mapView.stopSketch();
            // Length mode, clickMode 2, ends the old sketch before starting a line and clears old
            // markers; the prompt asks for at least two points.
            this.handler.mapView.startSketch(GeometryType.line);
            this.handler.measureTool.clearMarkers();
        } else if (v == this.handler.measureBinding.llArea) {
            MapToolHandler.setSelectedCircle(this.handler, this.handler.measureBinding.ivArea, new ImageView[]{this.handler.measureBinding.ivLocation, this.handler.measureBinding.ivLength});
            this.handler.measureTool.clickMode = 3;
            // Area mode, clickMode 3, shows the draw toolbar with redo hidden and starts a
            // polygon; the prompt asks for at least three points.
            this.handler.activity.toolDrawBinding.getRoot().setVisibility(View.VISIBLE);
            this.handler.activity.toolDrawBinding.redoTool.setVisibility(View.GONE);
            this.handler.activity.showTopMessage("单击屏幕添加点,至少3个点");
            this.handler.mapView.stopSketch();
            this.handler.mapView.startSketch(GeometryType.polygon);
            this.handler.measureTool.clearMarkers();
        }
    }
}
