/*
 * Handles a tap on one region result. It reaches the shared SearchTool through the
 * GeoSearchCallback and SearchEditorListener that created it, turns the row's WKT shape into a
 * geometry and passes that geometry to the map.
 */
package com.quavefen.mapbase.tools;

import com.quavefen.mapbase.adapter.SearchAdapter2;
import com.quavefen.mapbase.beans.search_beans.GeoBean;
import com.quavefen.mapframe.core.util.Transformation;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Geometry;

import java.util.Collections;

public class GeoResultClickListener implements SearchAdapter2.SearchItemListener {

    public final GeoSearchCallback owner;

    public GeoResultClickListener(GeoSearchCallback owner) {
        this.owner = owner;
    }

    @Override
    public void click(GeoBean item) {
        // 高亮并定位到所选区划(shape 为 WKT)，然后关闭结果列表；取消搜索时撤销高亮
        SearchTool tool = owner.owner.tool;
        // One geometry drives both the highlight and the camera move, so the two match the tapped
        // row.
        Geometry geometry = Transformation.wkt2BoxGeometry(item.getShape());
        tool.mapView.getStyleLayerManager().highLightRegion(Collections.singletonList(Feature.fromGeometry(geometry)));
        tool.mapView.moveToLocation(geometry);
        // Closes whatever popup tool.suggestionPopup currently holds, which GeoSearchCallback set
        // before attaching this listener.
        tool.suggestionPopup.dismiss();
    }

}
