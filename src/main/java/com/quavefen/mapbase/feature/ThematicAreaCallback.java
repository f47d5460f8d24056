/*
 * First stage of a two-request chain: on success it indexes the returned areas by their qhdm code,
 * then asks IThematicApiProxy.getYzCount for counts under areaCode and passes the index to
 * ThematicCountCallback, which later reads areaCallback back through this object.
 */
package com.quavefen.mapbase.feature;

import com.quavefen.mapbase.api.IThematicApiProxy;
import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.thematic_beans.AreaBean;
import com.quavefen.mapbase.request.RequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThematicAreaCallback extends RequestCallback<DataResponse<List<AreaBean>>> {

    public final MapPresenter presenter;
    public final String areaCode;

    public final MapPresenter.MapLayerListener areaCallback;

    public ThematicAreaCallback(MapPresenter presenter, String areaCode, MapPresenter.MapLayerListener areaCallback) {
        this.presenter = presenter;
        this.areaCode = areaCode;
        this.areaCallback = areaCallback;
    }

    @Override
    public void onSuccess(DataResponse<List<AreaBean>> data) {
        List<AreaBean> areas = data.getData();

        // A null or empty area list ends the chain here: no count request is sent and the map is
        // left unchanged.
        if (areas == null || areas.isEmpty()) return;

        // 请求各区划的养殖场数量
        final Map<String, AreaBean> areaMap = new HashMap<>();
        for (AreaBean area : areas) {
            // Areas sharing a code keep only the last one, since a later put replaces the earlier
            // entry.
            areaMap.put(area.getQhdm(), area);
        }

        presenter.requestHandler.buildRequest(IThematicApiProxy.class)
                .getYzCount(areaCode)
                .callBack(new ThematicCountCallback(this,areaMap))
                .request();

    }
}
