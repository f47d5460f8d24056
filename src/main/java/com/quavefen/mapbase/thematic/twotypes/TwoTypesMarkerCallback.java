/*
 * Handles the two-types area marker query for the region chosen in TwoTypesThematicManager. It
 * clears all markers and places one per region, labelled with its gnq and bhq areas. It then
 * colours the fill layer by dkmjm band for each qhdm and inserts the layer into the style. Finally
 * it centres the map on the selected feature at a zoom chosen from the code length. The manager
 * provides the map view, the activity and the shared whole-number format. A response without a
 * data list leaves the map unchanged.
 */
package com.quavefen.mapbase.thematic.twotypes;

import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.thematic_beans.TwoTypesAreaMarkerBean;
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

public class TwoTypesMarkerCallback extends RequestCallback {

    public final TwoTypesThematicManager manager;
    public final FillLayer fillLayer;
    public final String regionCode;
    public final Point centerPoint;

    @Override
    public void onSuccess(Object response) {
        // The cast assumes the request returns a DataResponse wrapping a list of
        // TwoTypesAreaMarkerBean.
        DataResponse<List<TwoTypesAreaMarkerBean>> data = (DataResponse<List<TwoTypesAreaMarkerBean>>) response;
        List<TwoTypesAreaMarkerBean> result = data.getData();
        if (result != null) {
            //1.webService返回数据
            //2.地图上标注数据、添加图层
            //清除标注
            manager.mapView.getMarkerViewManager().removeAllMarker();
            for (TwoTypesAreaMarkerBean markerInfo:result) {
                // Regions without a point get no marker, but they are still coloured below.
                if (markerInfo.getPoint() != null) {
                    MarkerThematicBinding binding_marker = MarkerThematicBinding.inflate(manager.activity.getLayoutInflater());
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    binding_marker.getRoot().setLayoutParams(params);
                    // Both figures are shown in ten-thousands with no decimals. For example, gnq
                    // 1234567 and bhq 80000 give "123/8万亩".
                    binding_marker.markerText.setText(manager.decimalFormat.format(markerInfo.getGnq() / 10000.0f) + "/" + manager.decimalFormat.format(markerInfo.getBhq()/10000.0f) + "万亩");
                    Point pt = markerInfo.getPoint();
                    LatLng latLng = new LatLng(pt.latitude(), pt.longitude());
                    MarkerView markerView = new MarkerView(markerInfo.getQhdm(), latLng, binding_marker.getRoot());
                    // The offsets shift the view left by half its measured width and up by its
                    // full height from the anchor.
                    int[] rect = SizeUtils.measureView(binding_marker.getRoot());
                    markerView.setOffsetX(-rect[0] / 2);
                    markerView.setOffsetY(-rect[1]);
                    manager.mapView.getMarkerViewManager().addMarker(markerView);
                }
            }

            // Color each region by its area level
            List<Expression> rules = new ArrayList<>();
            for (TwoTypesAreaMarkerBean markerInfo : result) {
                // The band is taken from dkmjm, not from gnq or bhq. For example, 4500000 gives
                // 450, which is at least 300 but below 600, so the region gets COLOR_LEVEL_2.
                float area = markerInfo.getDkmjm() / 10000.0f;
                int color = area < 300.0f ? TwoTypesThematicManager.COLOR_LEVEL_1
                        : area < 600.0f ? TwoTypesThematicManager.COLOR_LEVEL_2
                        : area < 1000.0f ? TwoTypesThematicManager.COLOR_LEVEL_3
                        : TwoTypesThematicManager.COLOR_LEVEL_4;
                // Condition and colour are pushed as a pair, so switchCase checks the regions in
                // response order.
                rules.add(Expression.eq(Expression.get("qhdm"), markerInfo.getQhdm()));
                rules.add(Expression.color(color));
            }
            // Colour 0 is fully transparent and acts as the fallback for unlisted regions. With an
            // empty result, it is the only element and is used directly without switchCase.
            rules.add(Expression.color(0));
            Expression[] expressions = new Expression[rules.size()];
            rules.toArray(expressions);
            fillLayer.setProperties(PropertyFactory.fillColor(expressions.length == 1 ? expressions[0] : Expression.switchCase(expressions)));
            // The manager removed any earlier layer with this id before sending the request, so
            // this insert does not collide. A four-character code places the layer above 乡镇域; any
            // other length places it above 县域.
            manager.mapView.getStyleLayerManager().addLayerAbove(fillLayer, regionCode.length() == 4 ? "乡镇域" : "县域");

            // A code of length 2 gives zoom 5 and length 4 gives zoom 8. The manager only sends
            // codes of up to four characters, so other lengths fall back to 0.
            double zoom;
            if (regionCode.length() == 2) {
                zoom = 5;
            } else if (regionCode.length() == 4) {
                zoom = 8;
            } else {
                zoom = 0;
            }
            manager.mapView.moveToLocation(centerPoint.latitude(), centerPoint.longitude(), zoom);
        }
    }

    /**
     * qhdmText is the selected region code. It decides both the layer placement and the zoom.
     */
    public TwoTypesMarkerCallback(TwoTypesThematicManager manager, FillLayer fillLayer, String qhdmText, Point centerPoint) {
        this.manager = manager;
        this.fillLayer = fillLayer;
        regionCode = qhdmText;
        this.centerPoint = centerPoint;
    }
}
