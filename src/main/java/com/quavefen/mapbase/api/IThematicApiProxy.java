/*
 * Builder-style proxy tied by @RealApi to ThematicApi, with one method per thematic query. Every
 * method takes a regionCode string. Some also take calcYear, and getCropStatistics additionally
 * takes crop. Results are wrapped in DataResponse and hold either a single summary bean, a list of
 * beans, or a map of bean lists. Calls follow the same chain as the other proxies: buildRequest
 * with this interface, then the method, then callBack and request.
 */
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
import com.gykj.networkmodule.IBaseApi;
import com.gykj.networkmodule.RealApi;
import com.gykj.networkmodule.RequestBuilder;

import java.util.List;
import java.util.Map;

@RealApi(ThematicApi.class)
public interface IThematicApiProxy extends IBaseApi {
    /**
     * The methods from here to getAuthenticLandUsageBeans form one family keyed only by region.
     * The first returns a single total, and the rest return lists.
     */
    RequestBuilder<DataResponse<AuthenticTotalBean>> getAuthenticTotalBean(String regionCode);

    RequestBuilder<DataResponse<List<AuthenticMarkerBean>>> getAuthenticMarkerBean(String regionCode);

    RequestBuilder<DataResponse<List<AuthenticLevelTotalBean>>> getAuthenticLevelTotalBean(String regionCode);

    RequestBuilder<DataResponse<List<AuthenticAreaCompareBean>>> getAuthenticAreaCompare(String regionCode);

    RequestBuilder<DataResponse<List<AuthenticLandUsageBean>>> getAuthenticLandUsageBeans(String regionCode);

    /**
     * The farm-land and two-types queries below also take only a region code and mix single totals
     * with marker lists.
     */
    RequestBuilder<DataResponse<FarmLandTotalBean>> getFarmLandTotalBean(String regionCode);

    RequestBuilder<DataResponse<FarmLandBuildTotalBean>> getBuildTotalBean(String regionCode);

    RequestBuilder<DataResponse<List<FarmLandMarkerBean>>> getFarmLandMarkerBean(String regionCode);

    RequestBuilder<DataResponse<TwoTypesTotalBean>> getTwoTypesTotalBean(String regionCode);

    RequestBuilder<DataResponse<TwoTypesProtectionlZoneBean>> getTwoTypesProtectionZoneBean(String regionCode);

    RequestBuilder<DataResponse<TwoTypesFunctionalZoneBean>> getTwoTypesFunctionalZoneBean(String regionCode);

    RequestBuilder<DataResponse<TwoTypesOtherInfoBean>> getTwoTypesOtherInfoBean(String regionCode);

    RequestBuilder<DataResponse<List<TwoTypesAreaMarkerBean>>> getTwoTypesAreaMarkerBean(String regionCode);

    /**
     * From here the year is a second string parameter, passed as given.
     */
    RequestBuilder<DataResponse<FoodCropTotalBean>> getFoodCropTotal(String regionCode, String calcYear);

    /**
     * Results are maps from a string key to bean lists; the key set comes from the server
     * response.
     */
    RequestBuilder<DataResponse<Map<String, List<FoodStatisticBean>>>> getFoodStatistic(String regionCode, String calcYear);

    RequestBuilder<DataResponse<Map<String, List<FoodAreaBean>>>> getFoodAreaBeans(String regionCode, String calcYear);

    /**
     * Narrows the year query further by crop.
     */
    RequestBuilder<DataResponse<Map<String, List<CropStatisticsBean>>>> getCropStatistics(String regionCode, String calcYear, String crop);

    RequestBuilder<DataResponse<List<FarmLandProjectBean>>> getFarmLandProjectBeans(String regionCode);

    /**
     * Returns a list of AreaBean for the given region code.
     */
    RequestBuilder<DataResponse<List<AreaBean>>> getLowerAdminarea(String regionCode);

    RequestBuilder<DataResponse<AquacultureBean>> totalAquaculture(String regionCode, String calcYear);

    /**
     * Nested maps: each key maps to a list of string-to-string rows.
     */
    RequestBuilder<DataResponse<Map<String, List<Map<String, String>>>>> getYzCount(String regionCode);
}
