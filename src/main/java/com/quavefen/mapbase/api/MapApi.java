/*
 * Declares the app's HTTP calls as a Retrofit interface, each returning an RxJava Observable that
 * emits the parsed response. Methods with absolute URLs reach fixed hosts for the token, the
 * query-condition lists and the region name list. Relative paths resolve against the base URL set
 * when the Retrofit instance is built, and serve bookmarks, coordinate-to-region lookup and
 * field-survey tables. getSourceInfo takes its whole URL and an Authorization header value from
 * the caller at each call.
 */
package com.quavefen.mapbase.api;

import com.quavefen.mapbase.beans.AcquisitionRecordBean;
import com.quavefen.mapbase.beans.AcquisitionSaveBean;
import com.quavefen.mapbase.beans.AdministrativeResultBean;
import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.SourceInfoBean;
import com.quavefen.mapbase.beans.TagBean;
import com.quavefen.mapbase.beans.search_beans.GeoBean;
import com.quavefen.mapbase.beans.search_beans.JjBean;
import com.quavefen.mapbase.beans.search_beans.NhBean;
import com.quavefen.mapbase.beans.search_beans.SgzBean;
import com.quavefen.mapbase.beans.search_beans.SnqyBean;
import com.quavefen.mapbase.beans.search_beans.TzcBean;
import com.quavefen.mapbase.beans.search_beans.YzcBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation through Retrofit.create, and with the RxJava call adapter
 * each Observable sends its request only when subscribed, so no network work happens until a
 * caller subscribes.
 */
public interface MapApi {
    //获取令牌
    @POST("http://203.0.113.10:8849/middleground-service/api/v1/token/gettoken")
    Observable<DataResponse<String>> getToken();

    //获取各类查询条件url
    @POST("http://203.0.113.10:8849/shared-exchange-server/api/v1/request/post")
    Observable<DataResponse<List<YzcBean>>> getYzcs(@Body Map<String,String> map);
    /**
     * These list calls post to the same URL as getYzcs and differ only in the declared element
     * type, so the body map must make the server return that kind of record; the converter parses
     * the response into whichever bean type the method declares.
     */
    @POST("http://203.0.113.10:8849/shared-exchange-server/api/v1/request/post")
    Observable<DataResponse<List<NhBean>>> getNhs(@Body Map<String,String> map);
    @POST("http://203.0.113.10:8849/shared-exchange-server/api/v1/request/post")
    Observable<DataResponse<List<TzcBean>>> getTzcs(@Body Map<String,String> map);
    @POST("http://203.0.113.10:8849/shared-exchange-server/api/v1/request/post")
    Observable<DataResponse<List<SnqyBean>>> getSnqys(@Body Map<String,String> map);
    @POST("http://203.0.113.10:8849/shared-exchange-server/api/v1/request/post")
    Observable<DataResponse<List<SgzBean>>> getSgzs(@Body Map<String,String> map);
    /**
     * Adding another condition list means adding another method like these, with its own bean type
     * and the matching request map.
     */
    @POST("http://203.0.113.10:8849/shared-exchange-server/api/v1/request/post")
    Observable<DataResponse<List<JjBean>>> getJjs(@Body Map<String,String> map);
    //获取行政区查询条件
    @GET("http://203.0.113.10:8849/middleground-service/api/v1/tbdmEnumeratordomain/getXzqInfoList")
    Observable<DataResponse<List<GeoBean>>> getGeos(@Query("name") String  name);

    //添加书签
    @POST("api/v1/bookmark/add_bookmark")
    Observable<DataResponse> addTag(@Body TagBean tagBean);
    //获取书签
    @GET("api/v1/bookmark/get_bookmark")
    Observable<DataResponse<List<TagBean>>> getTags(@Query("username")String username);

    //根据坐标获取行政区域信息
    @GET("api/v1/xzq/getXzqInfoByPt")
    Observable<AdministrativeResultBean> getAdministrativeByCoor(@Query("lon")String lon,@Query("lat")String lat);

    //获取图层详细信息
    @GET
    Observable<SourceInfoBean> getSourceInfo(@Header("Authorization") String token,@Url String url);

    // 获取外业调查表名
    @GET("api/v1/survey/getAllSurveyTableNames")
    Observable<DataResponse<List<AcquisitionRecordBean>>> getAcquisitionRecords(@Query("geotype") String geotype);

    // 获取外业表头
    @GET("api/v1/survey/getSurveyTableById")
    Observable<DataResponse<List<AcquisitionRecordBean>>> getAcquisitionRecordById(@Query("tableId") String tableId);

    //保存外业表数据
    @POST("api/v1/survey/saveSurveyTable")
    Observable<DataResponse> saveAcquisitionInfo(@Body AcquisitionSaveBean acquisitionSaveBean);

}
