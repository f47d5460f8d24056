/*
 * Second stage of the thematic area chain: it joins per-area counts with the areas indexed by
 * ThematicAreaCallback, then draws the result on the aquaculture map. Each matched area with a
 * point gets a count label marker, the fill layer is colored by count band through a switch
 * expression, the layer is added above a boundary layer chosen by code length, and the camera
 * moves to the selected area's center. The controller, layer and area feature are reached through
 * the parent callback's areaCallback.
 */
package com.quavefen.mapbase.feature;

import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.thematic_beans.AreaBean;
import com.quavefen.mapbase.databinding.MarkerThematicBinding;
import com.quavefen.mapbase.thematic.aquaculture.AquacultureLayerController;
import com.quavefen.mapbase.request.RequestCallback;
import com.quavefen.mapframe.core.marker.MarkerView;
import com.quavefen.mapframe.core.util.Transformation;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.FillLayer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ThematicCountCallback extends RequestCallback<DataResponse<Map<String, List<Map<String, String>>>>> {

    public final Map<String, AreaBean> areaMap;

    public final ThematicAreaCallback parentCallback;

    public ThematicCountCallback(ThematicAreaCallback parentCallback, Map<String, AreaBean> areaMap) {
        this.parentCallback = parentCallback;
        this.areaMap = areaMap;
    }

    @Override
    public void onSuccess(DataResponse<Map<String, List<Map<String, String>>>> data) {
        Map<String, List<Map<String, String>>> data1 = data.getData();
        // Count rows sit under the "list" key; each row maps qhdm to an area code and yzCount to
        // its count as a string.
        List<Map<String, String>> aquacultureCount = data1.get("list");
        ArrayList<AreaBean> areas = new ArrayList<>();
        for (Map<String, String> map : aquacultureCount) {
            String qhdm = map.get("qhdm");
            AreaBean area = areaMap.get(qhdm);
            // Rows whose code is not in areaMap are dropped, so only areas from the first response
            // get counts and colors.
            if (area != null) {
                String yzCount = map.get("yzCount");
                // parseInt throws NumberFormatException on a missing or non-numeric yzCount, which
                // stops the whole update.
                area.setCount(Integer.parseInt(yzCount));
                areas.add(area);
            }
        }
        // parentCallback.areaCallback must be an AreaLayerListener; any other MapLayerListener
        // throws ClassCastException here.
        AquacultureLayerController.AreaLayerListener listener = (AquacultureLayerController.AreaLayerListener) parentCallback.areaCallback;
        AquacultureLayerController controller = listener.outer;

        // 添加点标注
        controller.mapView.getMarkerViewManager().removeAllMarker();
        for (AreaBean area : areas) {
            // Areas without a point still get a fill color, just no label.
            if (area.getPoint() != null) {
                MarkerThematicBinding binding = MarkerThematicBinding.inflate(controller.mapActivity.getLayoutInflater());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                binding.root.setLayoutParams(params);
                // The label is the count followed by 家, e.g. 12家.
                binding.markerText.setText(area.getCount() + "家");
                Point point = area.getPoint();
                // GeoJSON points hold longitude first, while LatLng takes latitude first, so the
                // values are swapped here.
                LatLng latLng = new LatLng(point.latitude(), point.longitude());
                MarkerView markerView = new MarkerView(area.getQhdm(), latLng, binding.root);
                int[] size = SizeUtils.measureView(binding.root);
                // The offsets anchor the label at its bottom center: a view measured at 80 by 40
                // px shifts by -40 and -40, so it sits just above the point.
                markerView.setOffsetX(-size[0] / 2);
                markerView.setOffsetY(-size[1]);
                controller.mapView.getMarkerViewManager().addMarker(markerView);
            }
        }

        // 绘制颜色
        FillLayer layer = listener.layer;
        ArrayList<Expression> expressionList = new ArrayList<>();
        for (AreaBean area : areas) {
            float count = area.getCount();
            // Bands by count: 999 gives LIGHT_BLUE, 1500 gives BLUE_A, and 3000 or more gives
            // DARK_BLUE.
            int color = count < 1000.0F ? AquacultureLayerController.COLOR_LIGHT_BLUE
                    : count < 2000.0F ? AquacultureLayerController.COLOR_BLUE_A
                    : count < 3000.0F ? AquacultureLayerController.COLOR_BLUE_B : AquacultureLayerController.COLOR_DARK_BLUE;
            // Each area adds a condition and color pair to the switch arguments; two areas give
            // four arguments before the default.
            expressionList.add(Expression.eq(Expression.get("qhdm"), area.getQhdm()));
            expressionList.add(Expression.color(color));
        }
        // 默认颜色
        expressionList.add(Expression.color(0));
        // The last argument is the fallback color value 0, used for features whose qhdm matched no
        // area.
        Expression[] expressions = new Expression[expressionList.size()];
        expressionList.toArray(expressions);
        // With no matched areas only the fallback remains, so it is used directly, since a switch
        // case needs at least one condition pair; two areas give five arguments.
        layer.setProperties(PropertyFactory.fillColor(expressions.length == 1 ? expressions[0] : Expression.switchCase(expressions)));

        // A four-character areaCode places the fill above the 乡镇域 layer; any other length places
        // it above 县域.
        if (listener.areaCode.length() == 4) {
            listener.outer.mapView.getStyleLayerManager().addLayerAbove(listener.layer, "乡镇域");
        } else {
            listener.outer.mapView.getStyleLayerManager().addLayerAbove(listener.layer, "县域");
        }
        // The center comes from the selected area feature's geometry, not from the count rows.
        Point center = (Point) Transformation.geoJson2CenterPoint(listener.areaFeature.geometry());
        // Zoom is 5 for a two-character code, 8 for four characters and 0 for any other length,
        // e.g. a six-character code.
        double zoom = (listener.areaCode.length() == 2) ? 5 : 0;
        zoom = (listener.areaCode.length() == 4) ? 8 : zoom;
        listener.outer.mapView.moveToLocation(center.latitude(), center.longitude(), zoom);
    }
}
