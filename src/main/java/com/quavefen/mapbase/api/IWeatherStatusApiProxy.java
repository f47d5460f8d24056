/*
 * Builder-style proxy tied by @RealApi to WeatherStatusApi. It offers pixel-value lookups, warning
 * queries, a coordinate lookup and a URL request. The parameters are either plain values or
 * request beans, and each result is wrapped in DataResponse.
 */
package com.quavefen.mapbase.api;

import com.quavefen.mapbase.beans.AreaCoorResponseBean;
import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.weather_beans.WeatherPixelAvgRequestBean;
import com.quavefen.mapbase.beans.weather_beans.WeatherRequestBean;
import com.quavefen.mapbase.beans.weather_beans.WeatherUrlResponseBean;
import com.quavefen.mapbase.beans.weather_beans.WeatherWarnRequestBean;
import com.quavefen.mapbase.beans.weather_beans.WeatherWarnResponseBean;
import com.gykj.networkmodule.IBaseApi;
import com.gykj.networkmodule.RealApi;
import com.gykj.networkmodule.RequestBuilder;

import java.util.List;
import java.util.Map;

@RealApi(WeatherStatusApi.class)
public interface IWeatherStatusApiProxy extends IBaseApi {

    /**
     * Takes the dataset and geom as strings, and the x and y coordinates as doubles. The result is
     * a string map.
     */
    RequestBuilder<DataResponse<Map<String, String>>> queryPixValue(String dataset, String geom, double x, double y);

    /**
     * The averaged lookup takes a single request bean instead of separate parameters.
     */
    RequestBuilder<DataResponse<Map<String, String>>> queryPixAvgValue(WeatherPixelAvgRequestBean body);

    RequestBuilder<DataResponse<List<WeatherWarnResponseBean>>> queryWarningInfo(WeatherWarnRequestBean bean);

    /**
     * Body is a caller-built string map; the response is one AreaCoorResponseBean.
     */
    RequestBuilder<DataResponse<AreaCoorResponseBean>> queryAreaLatLng(Map<String, String> body);

    RequestBuilder<DataResponse<WeatherUrlResponseBean>> getWeatherUrl(WeatherRequestBean body);
}
