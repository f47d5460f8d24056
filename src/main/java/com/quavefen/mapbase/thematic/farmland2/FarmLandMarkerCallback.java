/*
 * Handles the farmland marker query for one selected region. It first replaces every map marker
 * with one labelled marker per returned region. It then colours the given fill layer by area band
 * for each region code, adds that layer to the style, and moves the camera to the region centre.
 * The owner tool supplies the map view, the activity and the number format; the constructor
 * supplies the fill layer, the region code and the centre. If the response carries no data list,
 * nothing on the map changes.
 */
package com.quavefen.mapbase.thematic.farmland2;

import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.thematic_beans.FarmLandMarkerBean;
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

public class FarmLandMarkerCallback extends RequestCallback {

    public final FarmLandThematicTool owner;
    public final FillLayer fillLayer;
    public final String regionCode;
    public final Point centerPoint;


    @Override
    public void onSuccess(Object response) {
        // The cast assumes the request was built to return a DataResponse that wraps a list of
        // FarmLandMarkerBean.
        DataResponse<List<FarmLandMarkerBean>> data = (DataResponse<List<FarmLandMarkerBean>>) response;
        List<FarmLandMarkerBean> result = data.getData();
        if (result != null) {
            //1.webService返回数据
            //2.地图上标注数据、添加图层
            //清除标注
            owner.mapView.getMarkerViewManager().removeAllMarker();
            for (FarmLandMarkerBean markerInfo:result) {
                // Regions without a point still get a fill colour below, but no marker.
                if (markerInfo.getPoint() != null) {
                    MarkerThematicBinding binding_marker = MarkerThematicBinding.inflate(owner.activity.getLayoutInflater());
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    binding_marker.getRoot().setLayoutParams(params);
                    // jsmj is divided into ten-thousands before owner.format renders it, so 356000
                    // becomes 35.6.
                    binding_marker.markerText.setText(owner.format.format(markerInfo.getJsmj()/10000.0f) + "万亩");
                    Point pt = markerInfo.getPoint();
                    LatLng latLng = new LatLng(pt.latitude(), pt.longitude());
                    // Markers are keyed by the region's qhdm.
                    MarkerView markerView = new MarkerView(markerInfo.getQhdm(), latLng, binding_marker.getRoot());
                    // The view is measured while it is still detached. The offsets then move it
                    // left by half its measured width and up by its full height relative to its
                    // anchor.
                    int[] rect = SizeUtils.measureView(binding_marker.getRoot());
                    markerView.setOffsetX(-rect[0] / 2);
                    markerView.setOffsetY(-rect[1]);
                    owner.mapView.getMarkerViewManager().addMarker(markerView);
                }
            }

            //计算颜色
            List<Expression> rules = new ArrayList<>();
            for (FarmLandMarkerBean markerInfo : result) {
                // For example, jsmj 450000 gives 45.0. That is not below 40 but is below 60, so
                // the region gets COLOR_TAN.
                float area = markerInfo.getJsmj() / 10000.0f;
                int color = area < 20.0f ? FarmLandThematicTool.COLOR_LIGHT_SAND
                        : area < 40.0f ? FarmLandThematicTool.COLOR_SAND
                        : area < 60.0f ? FarmLandThematicTool.COLOR_TAN
                        : FarmLandThematicTool.COLOR_BROWN;
                // Each region adds a condition and then a colour, so switchCase tests the regions
                // in response order.
                rules.add(Expression.eq(Expression.get("qhdm"), markerInfo.getQhdm()));
                rules.add(Expression.color(color));
            }
            // The final fallback colour 0 is fully transparent, so regions missing from the
            // response draw no fill. With an empty result, this is the only element and is used
            // directly instead of switchCase.
            rules.add(Expression.color(0));
            Expression[] expressions = new Expression[rules.size()];
            rules.toArray(expressions);
            fillLayer.setProperties(PropertyFactory.fillColor(expressions.length == 1 ? expressions[0] : Expression.switchCase(expressions)));

            // A four-character region code puts the layer above 乡镇域; any other length puts it
            // above 县域.
            owner.mapView.getStyleLayerManager().addLayerAbove(fillLayer, regionCode.length() == 4 ? "乡镇域" : "县域");

            // A code of length 2 gives zoom 5 and length 4 gives zoom 8. Any other length falls
            // back to 0.
            double zoom;
            if (regionCode.length() == 2) {
                zoom = 5;
            } else if (regionCode.length() == 4) {
                zoom = 8;
            } else {
                zoom = 0;
            }
            owner.mapView.moveToLocation(centerPoint.latitude(), centerPoint.longitude(), zoom);
        }
    }

    public FarmLandMarkerCallback(FarmLandThematicTool owner, FillLayer fillLayer, String regionCode, Point centerPoint) {
        this.owner = owner;
        this.fillLayer = fillLayer;
        this.regionCode = regionCode;
        this.centerPoint = centerPoint;
    }
}
