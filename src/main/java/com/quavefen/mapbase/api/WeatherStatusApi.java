package com.quavefen.mapbase.api;

import com.quavefen.mapbase.beans.AreaCoorResponseBean;
import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.weather_beans.WeatherPixelAvgRequestBean;
import com.quavefen.mapbase.beans.weather_beans.WeatherRequestBean;
import com.quavefen.mapbase.beans.weather_beans.WeatherUrlResponseBean;
import com.quavefen.mapbase.beans.weather_beans.WeatherWarnRequestBean;
import com.quavefen.mapbase.beans.weather_beans.WeatherWarnResponseBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 实时气象接口
 */
public interface WeatherStatusApi {
    /**
     * 1) 气象接口获取预览图的Url
     */
    @POST("http://203.0.113.10:8849/quavefen-open-platform-integrate-snyzt/api/v3/weather/preprocess")
    Observable<DataResponse<WeatherUrlResponseBean>> getWeatherUrl(@Body WeatherRequestBean bean);


    /**
     * 2) 根据像素值查询气象接口
     *
     * @param weatherKey 气象数据的key
     * @param request    请求参数
     */
    @GET("http://203.0.113.10:8849/quavefen-open-platform-integrate-snyzt/api/v1/weather/queryPix/{key}")
    Observable<DataResponse<Map<String, String>>> queryPixValue(@Path("key") String weatherKey,
                                                                @Query("request") String request,
                                                                @Query("x") double lat,
                                                                @Query("y") double lon);

    /**
     * 3) 根据地区编码查询地区中心点经纬度坐标
     *
     * @param areaCode 地区编码参数
     */
    @POST("http://203.0.113.10:8849/quavefen-open-platform-integrate-snyzt/api/v1/area/getAreaInfo")
    Observable<DataResponse<AreaCoorResponseBean>> queryAreaLatLng(@Body Map<String,String> areaCode);

    /**
     * 4) 根据省市区查询像素值之和的值接口
     * @param bean 请求体
     */
    @POST("http://203.0.113.10:8849/quavefen-open-platform-integrate-snyzt/api/v1/meteorological/live/queryInfo")
    Observable<DataResponse<Map<String,String>>> queryPixAvgValue(@Body WeatherPixelAvgRequestBean bean);

    /**
     * 5)根据地区编码查询实时预警信息
     */
    @POST("http://203.0.113.10:8849/quavefen-open-platform-integrate-snyzt/api/v1/meteorological/warning/queryAllInfoByAreaCode")
    Observable<DataResponse<List<WeatherWarnResponseBean>>> queryWarningInfo(@Body WeatherWarnRequestBean bean);

}
