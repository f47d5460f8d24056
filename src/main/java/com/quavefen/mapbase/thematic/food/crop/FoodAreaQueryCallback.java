/*
 * Handles the area-data response for one selected region. It replaces the markers with one label
 * per bean that has a point, showing that bean's lsmj value. It colours the thematic fill layer by
 * matching each bean's qhdm to a colour class, adds the layer above a level chosen by code length,
 * and moves the camera to the feature centre.
 */
package com.quavefen.mapbase.thematic.food.crop;

import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.thematic_beans.FoodAreaBean;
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
import java.util.Map;

public class FoodAreaQueryCallback extends RequestCallback {
    public final FoodAreaMapController controller;
    public final FillLayer fillLayer;
    public final String code;
    public final Point centerPoint;

    public FoodAreaQueryCallback(FoodAreaMapController controller,FillLayer fillLayer,String code,Point centerPoint){
        this.controller = controller;
        this.fillLayer = fillLayer;
        this.code = code;
        this.centerPoint = centerPoint;
    }

    @Override
    public void onSuccess(Object response) {
        DataResponse<Map<String,List<FoodAreaBean>>> dataResponse= (DataResponse<Map<String, List<FoodAreaBean>>>) response;
        Map<String,List<FoodAreaBean>> data=dataResponse.getData();
        List<FoodAreaBean> list=data.get("list");
        // A missing list returns before anything changes, so the old markers stay and the fill
        // layer is never added.
        if (list==null) return;
        controller.mapView.getMarkerViewManager().removeAllMarker();
        for(FoodAreaBean bean:list){
            LatLng location;
            // Beans without a point get no marker, but they still take part in the colouring
            // below.
            if(bean.getPoint()==null)continue;
            MarkerThematicBinding binding = MarkerThematicBinding.inflate(controller.activity.getLayoutInflater());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
            binding.getRoot().setLayoutParams(layoutParams);
            binding.markerText.setText(bean.getLsmj()+"万亩");
            Point point=bean.getPoint();
            location=  new LatLng(point.latitude(),point.longitude());
            MarkerView markerView = new MarkerView(bean.getQhdm(),location,binding.getRoot());
            // The label is measured so its bottom centre sits on the location. For example, an
            // 80×40 view gets offsets of -40 and -40.
            int[] size = SizeUtils.measureView(binding.getRoot());
            markerView.setOffsetX(-(size[0]/2));
            markerView.setOffsetY(-size[1]);
            controller.mapView.getMarkerViewManager().addMarker(markerView);
        }

        // 按粮食面积分级设置填充颜色
        List<Expression> conditions = new ArrayList<>();
        for (FoodAreaBean bean : list) {
            String lsmj = bean.getLsmj();
            if (lsmj == null) {
                continue;
            }
            float value = Float.parseFloat(lsmj);
            int color = value < 300.0F ? FoodAreaMapController.COLOR_LIGHTEST
                    : value < 600.0F ? FoodAreaMapController.COLOR_LIGHT
                    : value < 1000.0F ? FoodAreaMapController.COLOR_MEDIUM
                    : FoodAreaMapController.COLOR_DARK;
            conditions.add(Expression.eq(Expression.get("qhdm"), bean.getQhdm()));
            conditions.add(Expression.color(color));
        }
        conditions.add(Expression.color(0));
        Expression[] expressions = new Expression[conditions.size()];
        conditions.toArray(expressions);
        // If no bean had a value, only the fallback is left, and it is used directly as a plain
        // colour instead of a switch-case.
        fillLayer.setProperties(PropertyFactory.fillColor(expressions.length == 1 ? expressions[0] : Expression.switchCase(expressions)));
        // A 4-character code puts the fill above "乡镇域"; any other code puts it above "县域".
        String layerId = this.code.length() == 4 ? "乡镇域" : "县域";
        controller.mapView.getStyleLayerManager().addLayerAbove(fillLayer, layerId);
        // Zoom is 5 for 2-character codes and 8 for 4-character codes; any other length keeps 0.
        double zoom = 0;
        if (this.code.length() == 2)
            zoom = 5;
        else if (this.code.length() == 4)
            zoom = 8;

        controller.mapView.moveToLocation(centerPoint.latitude(), centerPoint.longitude(), zoom);


    }

}
