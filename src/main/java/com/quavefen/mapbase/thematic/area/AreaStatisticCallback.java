/*
 * Replaces the tool's statistics with the response and refreshes the adapter that displays them.
 */
package com.quavefen.mapbase.thematic.area;

import com.quavefen.mapbase.feature.MapPresenter;
import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.area_statistic.AreaStatisticBean;
import com.quavefen.mapbase.request.RequestCallback;

import java.util.List;

public class AreaStatisticCallback extends RequestCallback {
    public final AreaStatisticTool tool;

    public AreaStatisticCallback(AreaStatisticTool tool, MapPresenter presenter) {
        super(presenter);
        this.tool = tool;
    }

    @Override
    public void onSuccess(Object value) {
        DataResponse<List<AreaStatisticBean>> response = (DataResponse<List<AreaStatisticBean>>) value;
        // Clearing and refilling in place keeps the same list object the adapter was built with. A
        // null data field leaves the list empty instead of still showing the previous area.
        tool.statistics.clear();
        List<AreaStatisticBean> statistics = response.getData();
        if(null != statistics) {
            tool.statistics.addAll(statistics);
        }

        tool.adapter.notifyDataSetChanged();
    }
}
