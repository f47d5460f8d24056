/*
 * Builder-style counterpart of AreaStatisticApi, tied to it by @RealApi, returning a
 * RequestBuilder for the same POST and response type.
 */
package com.quavefen.mapbase.api;

import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.area_statistic.AreaStatisticBean;
import com.quavefen.mapbase.beans.area_statistic.AreaStatisticRequestBean;
import com.gykj.networkmodule.IBaseApi;
import com.gykj.networkmodule.RealApi;
import com.gykj.networkmodule.RequestBuilder;

import java.util.List;

@RealApi(AreaStatisticApi.class)
public interface IAreaStatisticApiProxy extends IBaseApi {
    RequestBuilder<DataResponse<List<AreaStatisticBean>>> getAreaStatisticInfo(AreaStatisticRequestBean statisticRequestBean);
}
