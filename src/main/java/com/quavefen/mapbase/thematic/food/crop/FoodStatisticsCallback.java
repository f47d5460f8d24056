/*
 * Loads the crop-statistics response into FoodStatisticsFragment's adapter, replacing earlier
 * rows.
 */
package com.quavefen.mapbase.thematic.food.crop;

import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.thematic_beans.CropStatisticsBean;
import com.quavefen.mapbase.request.RequestCallback;

import java.util.List;
import java.util.Map;

public class FoodStatisticsCallback extends RequestCallback {
    public final FoodStatisticsFragment fragment;

    public FoodStatisticsCallback(FoodStatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object bean) {
        DataResponse data = (DataResponse) bean;
        Map<String, List<CropStatisticsBean>> map = (Map<String, List<CropStatisticsBean>>) data.getData();
        // The payload is a map whose list entry holds the rows. If that entry is absent, the
        // previous rows stay on screen. The callback reads fragment.adapter, so initContent must
        // have created it first.
        List<CropStatisticsBean> beanList = (List<CropStatisticsBean>) map.get("list");
        if (beanList != null) {
            fragment.adapter.items.clear();
            fragment.adapter.items.addAll(beanList);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
