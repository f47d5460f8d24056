/*
 * Builder-style proxy tied by @RealApi to MapApi. It is used as in AcquisitionActivity:
 * requestHandler.buildRequest(IMapApiProxy.class), a method call, callBack with a handler, then
 * request. Most methods wrap their result in DataResponse.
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
import com.gykj.networkmodule.IBaseApi;
import com.gykj.networkmodule.RealApi;
import com.gykj.networkmodule.RequestBuilder;

import java.util.List;
import java.util.Map;

@RealApi(MapApi.class)
public interface IMapApiProxy extends IBaseApi {

    RequestBuilder<DataResponse<List<JjBean>>> getJjs(Map<String, String> body);

    RequestBuilder<DataResponse<List<SnqyBean>>> getSnqys(Map<String, String> body);

    RequestBuilder<DataResponse<List<YzcBean>>> getYzcs(Map<String, String> body);

    RequestBuilder<DataResponse<List<NhBean>>> getNhs(Map<String, String> body);

    RequestBuilder<DataResponse<List<SgzBean>>> getSgzs(Map<String, String> body);

    RequestBuilder<DataResponse<List<TzcBean>>> getTzcs(Map<String, String> body);

    /**
     * Raw DataResponse with no payload type, as with saveAcquisitionInfo; callers get no typed
     * data back.
     */
    RequestBuilder<DataResponse> addTag(TagBean body);

    RequestBuilder<DataResponse<List<TagBean>>> getTags(String objectId);

    /**
     * Takes an AcquisitionSaveBean, such as the one the acquisition screen assembles with the
     * geometry field first.
     */
    RequestBuilder<DataResponse> saveAcquisitionInfo(AcquisitionSaveBean body);

    RequestBuilder<DataResponse<List<GeoBean>>> getGeos(String objectId);

    RequestBuilder<DataResponse<List<AcquisitionRecordBean>>> getAcquisitionRecords(String objectId);

    /**
     * AcquisitionActivity passes the table id string here, which is "-1" when its intent lacked
     * the extra. The result is a list even for a single id.
     */
    RequestBuilder<DataResponse<List<AcquisitionRecordBean>>> getAcquisitionRecordById(String idaiacquisition);

    /**
     * This method and the next return their beans directly rather than inside DataResponse, so
     * their callbacks handle a different shape.
     */
    RequestBuilder<SourceInfoBean> getSourceInfo(String beginTime, String endTime);

    RequestBuilder<AdministrativeResultBean> getAdministrativeByCoor(String x, String y);

    RequestBuilder<DataResponse<String>> getToken();
}
