/*
 * Builder-style counterpart of AreaInfoApi, linked to it by @RealApi. Each method keeps the same
 * name, parameters and response type but returns a RequestBuilder instead of an Observable.
 * Callers chain requestHandler.buildRequest(IAreaInfoApiProxy.class), then the method, callBack
 * and request.
 */
package com.quavefen.mapbase.api;

import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.area_info.SnqyBean;
import com.gykj.networkmodule.IBaseApi;
import com.gykj.networkmodule.RealApi;
import com.gykj.networkmodule.RequestBuilder;

import java.util.List;
import java.util.Map;

@RealApi(AreaInfoApi.class)
public interface IAreaInfoApiProxy extends IBaseApi {

    RequestBuilder<DataResponse<Map<String, String>>> cbdkStatistics(Map<String, String> body);

    RequestBuilder<DataResponse<Map<String, String>>> jjStatusStatistics(Map<String, String> body);

    RequestBuilder<DataResponse<Map<String, String>>> xmDataStatistics(Map<String, String> body);

    RequestBuilder<DataResponse<Map<String, String>>> lqmjStatistics(Map<String, String> body);

    /**
     * Parameters keep AreaInfoApi's order: the request address first, then qhdm.
     */
    RequestBuilder<DataResponse<List<SnqyBean>>> snqyStatistics(String requestUrl, String qhdm);
}
