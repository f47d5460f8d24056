/*
 * Handles the marker-data response for a selected region. It replaces every marker on the map with
 * one area label per returned item, then colours the given fill layer by each item's area and adds
 * that layer to the style. The fill layer, region code and centre are built in
 * FarmlandThematicController.selectSetChanged before the request is sent, and the controller's map
 * view, activity and number format are read here. Last, the camera moves to the region centre at a
 * zoom chosen by the code length.
 */
package com.quavefen.mapbase.thematic.authentic;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.thematic_beans.AuthenticMarkerBean;
import com.quavefen.mapbase.databinding.MarkerThematicBinding;
import com.quavefen.mapbase.request.RequestCallback;
import com.quavefen.mapframe.core.marker.MarkerView;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.FillLayer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;

import java.util.ArrayList;
import java.util.List;

public class AuthenticMarkerCallback extends RequestCallback {
    public final FillLayer layer;
    public final String regionCode;
    public final Point center;
    public final FarmlandThematicController controller;


    public AuthenticMarkerCallback(FarmlandThematicController controller, FillLayer layer, String regionCode, Point center) {
        this.controller = controller;
        this.layer = layer;
        this.regionCode = regionCode;
        this.center = center;
    }

    @Override
    public void onSuccess(Object o) {
        List<AuthenticMarkerBean> markerBeans = (List<AuthenticMarkerBean>) ((DataResponse) o).getData();
        // A null payload returns before the markers are cleared, so the previous labels and layer
        // stay as they are.
        if (markerBeans == null) return;
        controller.mapView.getMarkerViewManager().removeAllMarker();
        for (AuthenticMarkerBean bean : markerBeans) {
            // Items without a point get no label, but they still take part in the colouring below.
            if (bean.getPoint() == null) continue;
            MarkerThematicBinding binding = MarkerThematicBinding.inflate(controller.mapActivity.getLayoutInflater());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.root.setLayoutParams(layoutParams);
            // The area is divided by 10000 and shown with two decimals, so 1234567 becomes 123.46
            // followed by the unit.
            binding.markerText.setText(controller.areaFormat.format(bean.getQqmjm() / 10000.f) + "万亩");
            Point point = bean.getPoint();
            MarkerView marker = new MarkerView(bean.getQhdm(), new LatLng(point.latitude(), point.longitude()), binding.root);

            // Measuring the inflated label gives its size before layout. Offsetting by minus half
            // the width and minus the full height puts the label's bottom centre on the point: a
            // 120 by 40 label gets offsets -60 and -40.
            final int[] measure = SizeUtils.measureView(binding.root);
            int anchorX = measure[0] / 2;
            int anchorY = measure[1];
            marker.setOffsetX(-anchorX);
            marker.setOffsetY(-anchorY);
            controller.mapView.getMarkerViewManager().addMarker(marker);
        }
        //按面积分级着色，未匹配的区域透明
        List<Expression> colorCases = new ArrayList<>();
        for (AuthenticMarkerBean bean : markerBeans) {
            float area = bean.getQqmjm() / 10000.f;
            // The thresholds use the same scaled unit. A value of 3500000 gives 350, which is at
            // least 100 and below 500, so it gets level 2; 1000 or more gets level 4.
            int color = area < 100.f ? FarmlandThematicController.COLOR_LEVEL_1
                    : area < 500.f ? FarmlandThematicController.COLOR_LEVEL_2
                    : area < 1000.f ? FarmlandThematicController.COLOR_LEVEL_3
                    : FarmlandThematicController.COLOR_LEVEL_4;
            // Each item adds a condition and colour pair matched on the feature's qhdm property.
            // switchCase reads the pairs in order and gives the trailing transparent colour to
            // features that match none.
            colorCases.add(Expression.eq(Expression.get("qhdm"), bean.getQhdm()));
            colorCases.add(Expression.color(color));
        }
        colorCases.add(Expression.color(0));
        Expression[] expressions = new Expression[colorCases.size()];
        colorCases.toArray(expressions);
        // With no items the array holds only the transparent colour, which is used directly, so
        // the whole layer draws transparent.
        layer.setProperties(PropertyFactory.fillColor(expressions.length == 1 ? expressions[0] : Expression.switchCase(expressions)));
        // A 2-character code puts the layer above 县域 and a 4-character code puts it above 乡镇域; any
        // other length also falls back to 县域.
        String belowLayer = regionCode.length() == 2 ? "县域" : regionCode.length() == 4 ? "乡镇域" : "县域";
        controller.mapView.getStyleLayerManager().addLayerAbove(layer, belowLayer);
        //更新视图
        double zoom = regionCode.length() == 2 ? 5 : regionCode.length() == 4 ? 8 : 0;
        controller.mapView.moveToLocation(center.latitude(), center.longitude(), zoom);
    }
}
