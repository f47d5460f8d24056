/*
 * Retrofit declarations that all POST to one absolute shared-exchange address, which overrides any
 * base URL. The first four methods send a caller-built string map as the body and differ only in
 * name, so the map contents decide what is requested. Results arrive as Observables of
 * DataResponse.
 */
package com.quavefen.mapbase.api;

import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.area_info.SnqyBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.MapBody;
import retrofit2.http.POST;

public interface AreaInfoApi {

    @POST("http://203.0.113.10:8849/shared-exchange-server/api/v1/request/post")
    Observable<DataResponse<Map<String, String>>> cbdkStatistics(@Body Map<String, String> body);

    @POST("http://203.0.113.10:8849/shared-exchange-server/api/v1/request/post")
    Observable<DataResponse<Map<String, String>>> jjStatusStatistics(@Body Map<String, String> body);

    @POST("http://203.0.113.10:8849/shared-exchange-server/api/v1/request/post")
    Observable<DataResponse<Map<String, String>>> xmDataStatistics(@Body Map<String, String> body);

    @POST("http://203.0.113.10:8849/shared-exchange-server/api/v1/request/post")
    Observable<DataResponse<Map<String, String>>> lqmjStatistics(@Body Map<String, String> body);

    /**
     * Unlike the others, the body is built from two MapBody parameters: requestUrl, which has a
     * declared default address, and qhdm.
     */
    @POST("http://203.0.113.10:8849/shared-exchange-server/api/v1/request/post")
    Observable<DataResponse<List<SnqyBean>>> snqyStatistics(
            @MapBody(key = "requestUrl", defaultValue = "http://203.0.113.10:8849/shared-exchange-server/api/v1/digitalAgricultureMapApp/snqyStatistics") String requestUrl,
            @MapBody(key = "qhdm") String qhdm);
}
