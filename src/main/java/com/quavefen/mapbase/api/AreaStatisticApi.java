/*
 * Retrofit declaration of a single POST to the relative path api/v1/xztj/count, resolved against
 * the client's base URL, sending the request bean as the body.
 */
package com.quavefen.mapbase.api;

import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.area_statistic.AreaStatisticBean;
import com.quavefen.mapbase.beans.area_statistic.AreaStatisticRequestBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AreaStatisticApi {
    @POST("api/v1/xztj/count")
    Observable<DataResponse<List<AreaStatisticBean>>> getAreaStatisticInfo(@Body AreaStatisticRequestBean statisticRequestBean);
}
