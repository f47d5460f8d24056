/*
 * Turns the statistics list into column data for the chart. It serializes the columns to JSON,
 * loads the chart page into evChart, and attaches a ChartWebViewClient that passes the JSON to the
 * page once loading finishes.
 */
package com.quavefen.mapbase.thematic.food.crop;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.thematic_beans.FoodStatisticBean;
import com.quavefen.mapbase.request.RequestCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FoodStatisticCallback extends RequestCallback {
    public final FoodAreaStatisticsFragment fragment;
    public FoodStatisticCallback(FoodAreaStatisticsFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onError(int code, String message, Object[] args, Throwable e, Object response) {
        // Errors only print the stack trace; the chart keeps whatever it was showing.
        DataResponse dataResponse = (DataResponse) response;
        e.printStackTrace();
    }

    @Override
    public void onSuccess(Object response) {
        DataResponse<Map<String,List<FoodStatisticBean>>> dataResponse= (DataResponse<Map<String, List<FoodStatisticBean>>>) response;
        Map<String,List<FoodStatisticBean>> data=dataResponse.getData();
        List<FoodStatisticBean> list=data.get("list");
        if (list==null) return;
        LogUtils.i(GsonUtils.toJson(list));
        // Six parallel columns: index 0 holds the names and 1 to 5 hold one numeric value each.
        // Every bean adds one entry to each column, so all columns stay the same length; two beans
        // give [[n1,n2],[a1,a2],...].
        List<List<Object>>series=new ArrayList<>();
        List<Object> xzqNames=new ArrayList<>();
        List<Object>zwmjs=new ArrayList<>();
        List<Object> ymmjs=new ArrayList<>();
        List<Object> sdmjs=new ArrayList<>();
        List<Object>hsmjs=new ArrayList<>();
        List<Object>ddmjs=new ArrayList<>();

        series.add(xzqNames);
        series.add(zwmjs);
        series.add(ymmjs);
        series.add(sdmjs);
        series.add(hsmjs);
        series.add(ddmjs);

        for(FoodStatisticBean bean:list){
            xzqNames.add(bean.getXsmc());
            zwmjs.add(Float.valueOf(bean.getXmmj()));
            ymmjs.add(Float.valueOf(bean.getYmmj()));
            sdmjs.add(Float.valueOf(bean.getSdmj()));
            hsmjs.add(Float.valueOf(bean.getHsmj()));
            ddmjs.add(Float.valueOf(bean.getDdmj()));
        }
        // This JSON array of arrays is the exact argument later passed to the page's loadEcharts
        // function.
        String chartJson = GsonUtils.toJson(series);
        fragment.areaBinding.evChart.setBackgroundColor(fragment.getResources().getColor(R.color.transparent));
        fragment.areaBinding.evChart.init("file:///android_asset/web/AreaStatisticsChart.html");
        // The client carries chartJson and sends it only after the page has finished loading.
        fragment.areaBinding.evChart.setWebViewClient(new ChartWebViewClient(fragment, chartJson));
    }
}
