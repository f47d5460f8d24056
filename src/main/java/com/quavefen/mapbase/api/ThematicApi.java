package com.quavefen.mapbase.api;

import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.thematic_beans.AquacultureBean;
import com.quavefen.mapbase.beans.thematic_beans.AreaBean;
import com.quavefen.mapbase.beans.thematic_beans.AuthenticAreaCompareBean;
import com.quavefen.mapbase.beans.thematic_beans.AuthenticLandUsageBean;
import com.quavefen.mapbase.beans.thematic_beans.AuthenticLevelTotalBean;
import com.quavefen.mapbase.beans.thematic_beans.AuthenticMarkerBean;
import com.quavefen.mapbase.beans.thematic_beans.AuthenticTotalBean;
import com.quavefen.mapbase.beans.thematic_beans.CropStatisticsBean;
import com.quavefen.mapbase.beans.thematic_beans.FarmLandBuildTotalBean;
import com.quavefen.mapbase.beans.thematic_beans.FarmLandMarkerBean;
import com.quavefen.mapbase.beans.thematic_beans.FarmLandProjectBean;
import com.quavefen.mapbase.beans.thematic_beans.FarmLandTotalBean;
import com.quavefen.mapbase.beans.thematic_beans.FoodAreaBean;
import com.quavefen.mapbase.beans.thematic_beans.FoodCropTotalBean;
import com.quavefen.mapbase.beans.thematic_beans.FoodStatisticBean;
import com.quavefen.mapbase.beans.thematic_beans.TwoTypesAreaMarkerBean;
import com.quavefen.mapbase.beans.thematic_beans.TwoTypesFunctionalZoneBean;
import com.quavefen.mapbase.beans.thematic_beans.TwoTypesOtherInfoBean;
import com.quavefen.mapbase.beans.thematic_beans.TwoTypesProtectionlZoneBean;
import com.quavefen.mapbase.beans.thematic_beans.TwoTypesTotalBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 专题类接口，均使用同一鉴权头
 */
public interface ThematicApi {


    /**
     * 2.	全区地类面积统计
     *
     * @param qhbm 区划编码
     */
    @GET("http://gykj.example:8849/quavefen-service-snyzt/qqdj/getQqdjTl")
    @Headers("Authorization:<auth-token>")
    Observable<DataResponse<List<AuthenticMarkerBean>>> getAuthenticMarkerBean(@Query("qhbm") String qhbm);

    /**
     * 1.	全区承包合同甲方面积台帐
     */
    @GET("http://gykj.example:8849/quavefen-service-snyzt/qqdj/getQqdjZtqk")
    @Headers("Authorization:<auth-token>")
    Observable<DataResponse<AuthenticTotalBean>> getAuthenticTotalBean(@Query("qhbm") String qhbm);

    /**
     * 5.	存量地类统计 面积单类型统计
     *
     * @param qhbm 区划编码
     */
    @GET("http://gykj.example:8849/quavefen-service-snyzt/qqdj/getQqdjmjDldjtj")
    @Headers("Authorization:<auth-token>")
    Observable<DataResponse<List<AuthenticLevelTotalBean>>> getAuthenticLevelTotalBean(@Query("qhbm") String qhbm);

    /**
     * 7.2全区发包与合同台账面积比例
     *
     * @param qhbm 区划编码
     */
    @GET("http://gykj.example:8849/quavefen-service-snyzt/qqdj/getQqdjmjTdyt")
    @Headers("Authorization:<auth-token>")
    Observable<DataResponse<List<AuthenticLandUsageBean>>> getAuthenticLandUsageBeans(@Query("qhbm") String qhbm);

    /**7.1全区发包方和合同甲方面积*/
    @GET("http://gykj.example:8849/quavefen-service-snyzt/qqdj/getQqdjMjdb")
    @Headers("Authorization:<auth-token>")
    Observable<DataResponse<List<AuthenticAreaCompareBean>>> getAuthenticAreaCompare(@Query("qhbm") String qhbm);

    /**
     * 3.	一园两功能区占用基本农田的情况总数统计
     *
     * @param qhbm 区划编码
     */
    @GET("http://gykj.example:8849/quavefen-service-snyzt/gbznt/getGbzntZtqk")
    @Headers("Authorization:<auth-token>")
    Observable<DataResponse<FarmLandTotalBean>> getFarmLandTotalBean(@Query("qhbm") String qhbm);

    /**
     * 4.	一园两功能区占用基本农田的情况标注点
     *
     * @param qhbm 区划编码
     */
    @GET("http://gykj.example:8849/quavefen-service-snyzt/gbznt/getGbzntTl")
    @Headers("Authorization:<auth-token>")
    Observable<DataResponse<List<FarmLandMarkerBean>>> getFarmLandMarkerBean(@Query("qhbm") String qhbm);

    /**
     * 5.	一园两功能区占用基本农田的情况面积统计
     *
     * @param qhbm 区划编码
     */
    @GET("http://gykj.example:8849/quavefen-service-snyzt/gbznt/getGbzntDxgctj")
    @Headers("Authorization:<auth-token>")
    Observable<DataResponse<List<FarmLandProjectBean>>> getFarmLandProjectBeans(@Query("qhbm") String qhbm);


    /**
     * 6.	一园两功能区占用基本农田的情况基建项目统计
     *
     * @param qhbm 区划编码
     */
    @GET("http://gykj.example:8849/quavefen-service-snyzt/gbznt/getGbzntJsxmtj")
    @Headers("Authorization:<auth-token>")
    Observable<DataResponse<FarmLandBuildTotalBean>> getBuildTotalBean(@Query("qhbm") String qhbm);

    /**
     * 7.	两类保护地总数
     *
     * @param qhbm 区划编码
     */
    @GET("http://gykj.example:8849/quavefen-service-snyzt/lqhd/getLqhdZtqk")
    @Headers("Authorization:<auth-token>")
    Observable<DataResponse<TwoTypesTotalBean>> getTwoTypesTotalBean(@Query("qhbm") String qhbm);

    /**
     * 8与耕地和国土空间规划的情况分析标点打标
     *
     * @param qhbm 区划编码
     */
    @GET("http://gykj.example:8849/quavefen-service-snyzt/lqhd/getLqhdTl")
    @Headers("Authorization:<auth-token>")
    Observable<DataResponse<List<TwoTypesAreaMarkerBean>>> getTwoTypesAreaMarkerBean(@Query("qhbm") String qhbm);

    /**
     * 9与耕地和国土空间规划的情况分析功能区面积
     *
     * @param qhbm 区划编码
     */
    @GET("http://gykj.example:8849/quavefen-service-snyzt/lqhd/getLqhdGnqmj")
    @Headers("Authorization:<auth-token>")
    Observable<DataResponse<TwoTypesFunctionalZoneBean>> getTwoTypesFunctionalZoneBean(@Query("qhbm") String qhbm);

    /**
     * 10与耕地和国土空间规划的情况分析保护区面积
     *
     * @param qhbm 区划编码
     */
    @GET("http://gykj.example:8849/quavefen-service-snyzt/lqhd/getLqhdBhqmj")
    @Headers("Authorization:<auth-token>")
    Observable<DataResponse<TwoTypesProtectionlZoneBean>> getTwoTypesProtectionZoneBean(@Query("qhbm") String qhbm);


    /**
     * 11与耕地和国土空间规划的情况分析基建项目
     *
     * @param qhbm 区划编码
     */
    @GET("http://gykj.example:8849/quavefen-service-snyzt/lqhd/getLqhdQtqk")
    @Headers("Authorization:<auth-token>")
    Observable<DataResponse<TwoTypesOtherInfoBean>> getTwoTypesOtherInfoBean(@Query("qhbm") String qhbm);

    /**
     * 13农作物空间分布专题分析粮食作物空间分布
     */
    @GET("http://gykj.example:8849/quavefen-service-snyzt/api/v1/plant/list")
    @Headers("Authorization:<auth-token>")
    Observable<DataResponse<Map<String, List<FoodAreaBean>>>> getFoodAreaBeans(@Query("qhdm") String qhdm, @Query("year") String year);

    /**
     * 14农作物空间分布专题分析图斑主要作物统计
     *
     * @param qhdm 区划代码
     */
    @GET("http://gykj.example:8849/quavefen-service-snyzt/api/v1/plant/zzmj")
    @Headers("Authorization:<auth-token>")
    Observable<DataResponse<Map<String, List<FoodStatisticBean>>>> getFoodStatistic(@Query("qhdm") String qhdm, @Query("year") String year);

    /**
     * 15农作物空间分布专题分析种植面积统计
     */
    @GET("http://gykj.example:8849/quavefen-service-snyzt/api/v1/plant/total")
    @Headers("Authorization:<auth-token>")
    Observable<DataResponse<FoodCropTotalBean>> getFoodCropTotal(@Query("qhdm") String qhdm, @Query("year") String year);

    /**
     * 基础数据下钻后调用的接口
     */
    @GET("http://gykj.example:8849/quavefen-service-snyzt/api/v1/adminarea/getLowerAdminarea")
    @Headers("Authorization:<auth-token>")
    Observable<DataResponse<List<AreaBean>>> getLowerAdminarea(@Query("areaCode") String areaCode);

    /**
     * 渔业总数返回
     *
     * @param qhdm 区划代码
     */
    @GET("http://gykj.example:8849/quavefen-service-snyzt/api/v1/yzzt/total/stat")
    @Headers("Authorization:<auth-token>")
    Observable<DataResponse<AquacultureBean>> totalAquaculture(@Query("qhdm") String qhdm, @Query("type") String name);

    /**
     * 渔业标点返回
     * @param qhdm 区划代码
     */
    @GET("http://gykj.example:8849/quavefen-service-snyzt/api/v1/yzzt/getYzCount")
    @Headers("Authorization:<auth-token>")
    Observable<DataResponse<Map<String, List<Map<String, String>>>>> getYzCount(@Query("qhdm") String qhdm);

    /**16农作物空间分布专题分析种植类型占比统计*/
    @GET("http://gykj.example:8849/quavefen-service-snyzt/api/v1/plant/{type}")
    @Headers("Authorization:<auth-token>")
    Observable<DataResponse<Map<String, List<CropStatisticsBean>>>> getCropStatistics(@Path("type") String type, @Query("qhdm") String qhdm, @Query("year") String year);
}
