/*
 * Declares the app's HTTP API as a Retrofit service interface. Each abstract method maps to one
 * endpoint through its annotations, and the Retrofit proxy turns every call into an RxJava
 * Observable that issues the request when subscribed and emits the response body converted into
 * the declared model type. The interface holds no state, so callers that need a session pass the
 * token into the Authorization header argument on every call. Relative paths resolve against the
 * Retrofit base URL, while methods with absolute URLs go to the host they name. Every method
 * except the image upload adds an Accept header asking for JSON.
 */
package cn.com.gallavik.yunongtong.util;

import cn.com.gallavik.yunongtong.body.AddMessagingBody;
import cn.com.gallavik.yunongtong.body.CheckCodeBody;
import cn.com.gallavik.yunongtong.body.FavoritesBody;
import cn.com.gallavik.yunongtong.body.LikeBody;
import cn.com.gallavik.yunongtong.body.LoginBody;
import cn.com.gallavik.yunongtong.body.ModifyPhoneBody;
import cn.com.gallavik.yunongtong.body.PagingBody;
import cn.com.gallavik.yunongtong.body.ResetPasswordBody;
import cn.com.gallavik.yunongtong.body.SmartPartyBuildingAddBody;
import cn.com.gallavik.yunongtong.body.SmartPartyBuildingReplyBody;
import cn.com.gallavik.yunongtong.body.SmartPartyBuildingTokenBody;
import cn.com.gallavik.yunongtong.body.SuperviseApproveBody;
import cn.com.gallavik.yunongtong.body.SuperviseCreateBody;
import cn.com.gallavik.yunongtong.model.AddressBookDepartmentModel;
import cn.com.gallavik.yunongtong.model.AddressBookModel;
import cn.com.gallavik.yunongtong.model.AddressBookSearchModel;
import cn.com.gallavik.yunongtong.model.AudioVisualModel;
import cn.com.gallavik.yunongtong.model.BaseModel;
import cn.com.gallavik.yunongtong.model.DataBankTypeModel;
import cn.com.gallavik.yunongtong.model.DepartmentModel;
import cn.com.gallavik.yunongtong.model.DepartmentUserModel;
import cn.com.gallavik.yunongtong.model.HomeNewsModel;
import cn.com.gallavik.yunongtong.model.MajorProjectsDataCategoryModel;
import cn.com.gallavik.yunongtong.model.MajorProjectsDataModel;
import cn.com.gallavik.yunongtong.model.MajorProjectsMunicipalDataModel;
import cn.com.gallavik.yunongtong.model.MajorProjectsTypeModel;
import cn.com.gallavik.yunongtong.model.MessageModel;
import cn.com.gallavik.yunongtong.model.MessagingDepartmentModel;
import cn.com.gallavik.yunongtong.model.MessagingModel;
import cn.com.gallavik.yunongtong.model.NewsCatalogueModel;
import cn.com.gallavik.yunongtong.model.NewsDetailModel;
import cn.com.gallavik.yunongtong.model.NewsLikeFavoritesModel;
import cn.com.gallavik.yunongtong.model.NewsModel;
import cn.com.gallavik.yunongtong.model.NumberScenariosDataLineModel;
import cn.com.gallavik.yunongtong.model.NumberScenariosDataNameModel;
import cn.com.gallavik.yunongtong.model.NumberScenariosDataYieldPredictionModel;
import cn.com.gallavik.yunongtong.model.NumberScenariosDetailModel;
import cn.com.gallavik.yunongtong.model.NumberScenariosExpertModel;
import cn.com.gallavik.yunongtong.model.NumberScenariosExpertTypeModel;
import cn.com.gallavik.yunongtong.model.NumberScenariosExtensionModel;
import cn.com.gallavik.yunongtong.model.NumberScenariosMapModel;
import cn.com.gallavik.yunongtong.model.NumberScenariosMapTypeModel;
import cn.com.gallavik.yunongtong.model.NumberScenariosModel;
import cn.com.gallavik.yunongtong.model.NumberScenariosPlantNewsModel;
import cn.com.gallavik.yunongtong.model.NumberScenariosProductModel;
import cn.com.gallavik.yunongtong.model.NumberScenariosTradeInformationModel;
import cn.com.gallavik.yunongtong.model.NumberScenariosTypeModel;
import cn.com.gallavik.yunongtong.model.NumberScenariosVideoModel;
import cn.com.gallavik.yunongtong.model.RevitalizationCaseDetailModel;
import cn.com.gallavik.yunongtong.model.RevitalizationCaseNameModel;
import cn.com.gallavik.yunongtong.model.RevitalizationCaseStatisticsModel;
import cn.com.gallavik.yunongtong.model.RuralVitalizationCaseModel;
import cn.com.gallavik.yunongtong.model.RuralVitalizationTypeModel;
import cn.com.gallavik.yunongtong.model.SmartPartyBuildingAdminTokenModel;
import cn.com.gallavik.yunongtong.model.SmartPartyBuildingDetailAllModel;
import cn.com.gallavik.yunongtong.model.SmartPartyBuildingDetailModel;
import cn.com.gallavik.yunongtong.model.SmartPartyBuildingMechanismModel;
import cn.com.gallavik.yunongtong.model.SmartPartyBuildingRecordModel;
import cn.com.gallavik.yunongtong.model.SmartPartyBuildingTokenModel;
import cn.com.gallavik.yunongtong.model.SmartPartyBuildingUserModel;
import cn.com.gallavik.yunongtong.model.SuperviseAddModel;
import cn.com.gallavik.yunongtong.model.SuperviseApproveModel;
import cn.com.gallavik.yunongtong.model.SuperviseDateModel;
import cn.com.gallavik.yunongtong.model.SuperviseDepartmentModel;
import cn.com.gallavik.yunongtong.model.SuperviseDriverCataLogModel;
import cn.com.gallavik.yunongtong.model.SuperviseDriverDataModel;
import cn.com.gallavik.yunongtong.model.SuperviseDriverDateModel;
import cn.com.gallavik.yunongtong.model.SuperviseDriverModel;
import cn.com.gallavik.yunongtong.model.SuperviseInfoModel;
import cn.com.gallavik.yunongtong.model.SuperviseModel;
import cn.com.gallavik.yunongtong.model.SuperviseProgressModel;
import cn.com.gallavik.yunongtong.model.SuperviseStatusModel;
import cn.com.gallavik.yunongtong.model.SuperviseUploadModel;
import cn.com.gallavik.yunongtong.model.UpdateModel;
import cn.com.gallavik.yunongtong.model.UserInfo;
import cn.com.gallavik.yunongtong.model.UserLogin;
import cn.com.gallavik.yunongtong.model.VerifyAccountModel;
import cn.com.gallavik.yunongtong.model.VillageBuildDetailModel;
import cn.com.gallavik.yunongtong.model.VillageBuildGradeModel;
import cn.com.gallavik.yunongtong.model.VillageBuildModel;
import cn.com.gallavik.yunongtong.model.WorkbenchModel;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiUrl {
    /*登录*/
    @Multipart
    @POST("common/upload")
    Observable<SuperviseUploadModel> uploadImage(@Header("Authorization") String token, @Part MultipartBody.Part file);

    @Headers("Accept:application/json")
    @POST("loginBySSO")
    Observable<UserLogin> userLogin(@Body LoginBody body);

    /**
     * Posts a JSON ResetPasswordBody without a token and reads the reply as the same
     * VerifyAccountModel used by the SMS check below it.
     */
    @Headers("Accept:application/json")
    @POST("smsReset")
    Observable<VerifyAccountModel> resetPassword(@Body ResetPasswordBody body);

    /**
     * Token-free JSON POST whose reply type, VerifyAccountModel, is shared with the password reset
     * and phone verification calls.
     */
    @Headers("Accept:application/json")
    @POST("checkSMS")
    Observable<VerifyAccountModel> checkCode(@Body CheckCodeBody body);

    @GET("logout")
    @Headers("Accept:application/json")
    Observable<BaseModel> userLogout(@Header("Authorization") String token);

    /*登录*/

    /*验证手机号*/
    @GET("phoneFirstLogin/{phone}")
    @Headers("Accept:application/json")
    Observable<VerifyAccountModel> verifyAccount(@Path("phone") String phone);
    /*验证手机号*/

    /*发送验证码*/
    @GET("sendSMS/{phone}")
    @Headers("Accept:application/json")
    Observable<BaseModel> sendCode(@Path("phone") String phone);
    /*发送验证码*/

    /*获取用户信息*/
    @GET("getInfoByApp")
    @Headers("Accept:application/json")
    Observable<UserInfo> userInfo(@Header("Authorization") String token);
    /*获取用户信息*/

    /*修改密码*/
    @PUT("system/user/profile/updatePwd")
    @Headers("Accept:application/json")
    Observable<BaseModel> modifyPassword(@Header("Authorization") String token, @Query("oldPassword") String oldPassword, @Query("newPassword") String newPassword);

    /*修改密码*/

    /*修改手机号*/
    @PUT("system/user/changeAccount")
    @Headers("Accept:application/json")
    Observable<BaseModel> modifyPhone(@Header("Authorization") String token, @Body ModifyPhoneBody body);
    /*修改手机号*/

    /*扫描登录*/
    @FormUrlEncoded
    @POST("loginByQRCode")
    @Headers("Accept:application/json")
    Observable<BaseModel> loginByQRCode(@Header("Authorization") String token, @Field("sid") String sid);

    /**
     * Form-encoded like the login by QR code above it, so the single "code" field is sent as a
     * URL-encoded form body; a null code is dropped, leaving an empty form.
     */
    @FormUrlEncoded
    @POST("checkQRCode")
    @Headers("Accept:application/json")
    Observable<BaseModel> checkQRCode(@Header("Authorization") String token, @Field("code") String code);
    /*扫描登录*/

    /*app应用列表*/
    @POST("system/app/listV2")
    @Headers("Accept:application/json")
    Observable<WorkbenchModel> workbenchList(@Header("Authorization") String token);
    /*app应用列表*/

    /*数字场景*/

    @GET("village/information/getcz")
    @Headers("Accept:application/json")
    Observable<NumberScenariosModel> getVillageList(@Header("Authorization") String token, @Query("sztype") String type);

    /**
     * Same query shape and reply model as the village list, differing only in the endpoint path.
     */
    @GET("village/information/getxmy")
    @Headers("Accept:application/json")
    Observable<NumberScenariosModel> getAnimalHusbandryList(@Header("Authorization") String token, @Query("sztype") String type);
    /**
     * Another endpoint that takes the sztype query and returns the shared NumberScenariosModel
     * list type.
     */
    @GET("village/information/getzzy")
    @Headers("Accept:application/json")
    Observable<NumberScenariosModel> getFarmingList(@Header("Authorization") String token, @Query("sztype") String type);
    /**
     * Retrofit omits a null sztype entirely, so passing null requests the list with no query
     * string.
     */
    @GET("village/information/getzb")
    @Headers("Accept:application/json")
    Observable<NumberScenariosModel> getEquipmentList(@Header("Authorization") String token, @Query("sztype") String type);
    /**
     * The Integer id is written into the path with toString; a null id makes Retrofit throw,
     * because path parameters cannot be null.
     */
    @GET("village/information/getxqbyid/{id}")
    @Headers("Accept:application/json")
    Observable<NumberScenariosDetailModel> getNumberScenariosDetailById(@Header("Authorization") String token, @Path("id") Integer id);

    /**
     * Absolute URL: Retrofit sends this request to the named host and port instead of the base
     * URL, yet it still attaches the caller's Authorization header.
     */
    @GET("http://203.0.113.10:8955/share/videoList")
    @Headers("Accept:application/json")
    Observable<AudioVisualModel> getAudioVisual(@Header("Authorization") String token, @Query("param") String param);

    /**
     * Path parameter example: id 12 requests village/information/getcptypebyid/12 relative to the
     * base URL.
     */
    @GET("village/information/getcptypebyid/{id}")
    @Headers("Accept:application/json")
    Observable<NumberScenariosTypeModel> getNumberScenariosTypesById(@Header("Authorization") String token, @Path("id") Integer id);

    /**
     * Both query values are optional: a null vid or type is left out, and the others appear in
     * parameter order, for example ?vid=3&type=x.
     */
    @GET("village/storage/list")
    @Headers("Accept:application/json")
    Observable<NumberScenariosProductModel> getNumberScenariosProductByIdAndType(@Header("Authorization") String token, @Query("vid") Integer id, @Query("type") String type);

    /**
     * Takes two string filters as queries; either can be null, in which case Retrofit leaves it
     * out.
     */
    @GET("village/cxdj/list")
    @Headers("Accept:application/json")
    Observable<NumberScenariosTradeInformationModel> getNumberScenariosTradeInformation(@Header("Authorization") String token, @Query("cxtype") String cxtype, @Query("type") String type);
    /**
     * Shares the sztype plus type query pair used by the expert list below, but returns its own
     * news model.
     */
    @GET("village/zx/list")
    @Headers("Accept:application/json")
    Observable<NumberScenariosPlantNewsModel> getNumberScenariosPlantNews(@Header("Authorization") String token, @Query("sztype") String sztype, @Query("type") String type);

    /**
     * The nested path is relative, so it keeps any path segment of the base URL.
     */
    @GET("village/zjnj/zjzx/list")
    @Headers("Accept:application/json")
    Observable<NumberScenariosExpertModel> getNumberScenariosExpertListByType(@Header("Authorization") String token, @Query("sztype") String sztype, @Query("type") String type);

    /**
     * The sztype value fills the path, and Retrofit percent-encodes characters such as spaces or a
     * slash in it so they stay within one segment.
     */
    @GET("village/zjtype/gettype/{sztype}")
    @Headers("Accept:application/json")
    Observable<NumberScenariosExpertTypeModel> getNumberScenariosExpertType(@Header("Authorization") String token, @Path("sztype") String type);

    /**
     * A leading slash makes Retrofit resolve the path from the host root, dropping any path
     * segment of the base URL, unlike the relative paths elsewhere in this group.
     */
    @GET("/village/zjnj/jstg/getlistbytype/{type}")
    @Headers("Accept:application/json")
    Observable<NumberScenariosExtensionModel> getNumberScenariosExtensionListByType(@Header("Authorization") String token, @Path("type") String type);

    /**
     * Reuses NumberScenariosExpertTypeModel as its reply type, the same model as the expert type
     * lookup, and also resolves from the host root because of its leading slash.
     */
    @GET("/village/zjnj/jstg/gettype/{sztype}")
    @Headers("Accept:application/json")
    Observable<NumberScenariosExpertTypeModel> getNumberScenariosExtensionType(@Header("Authorization") String token, @Path("sztype") String type);

    /**
     * Sends sztype and name as queries; both are strings, so either may be null and is then
     * omitted.
     */
    @GET("village/sjfb/forecast")
    @Headers("Accept:application/json")
    Observable<NumberScenariosDataYieldPredictionModel> getNumberScenariosYieldPredictionByNameAndType(@Header("Authorization") String token, @Query("sztype") String sztype, @Query("name") String name);

    /**
     * The type parameter is a primitive int, so it is always sent, while a null sztype or name is
     * omitted; for example, sztype null, name "a" and type 2 produce ?name=a&type=2.
     */
    @GET("village/sjfb/getAnalysis")
    @Headers("Accept:application/json")
    Observable<NumberScenariosDataLineModel> getNumberScenariosLineDataByIdAndType(@Header("Authorization") String token, @Query("sztype") String sztype, @Query("name") String name, @Query("type") int type);

    /**
     * Takes only the token and, with its leading slash, resolves from the host root rather than
     * the base URL path.
     */
    @GET("/village/information/getnumbysztype")
    @Headers("Accept:application/json")
    Observable<NumberScenariosMapTypeModel> getNumberScenariosMapTypeList(@Header("Authorization") String token);

    /**
     * Root-relative like the other slash-prefixed paths; the sztype query narrows the coordinates
     * returned.
     */
    @GET("/village/information/getcoordinate")
    @Headers("Accept:application/json")
    Observable<NumberScenariosMapModel> getNumberScenariosMapListById(@Header("Authorization") String token, @Query("sztype") String type);

    /**
     * Path variant of the sztype filter: the value becomes the last path segment instead of a
     * query.
     */
    @GET("village/sjfb/getnamebysztype/{sztype}")
    @Headers("Accept:application/json")
    Observable<NumberScenariosDataNameModel> getNumberScenariosNamesByType(@Header("Authorization") String token, @Path("sztype") String type);

    /**
     * Root-relative path with a single optional sztype query.
     */
    @GET("/village/zjnj/spjz/list")
    @Headers("Accept:application/json")
    Observable<NumberScenariosVideoModel> getNumberScenariosVideoList(@Header("Authorization") String token, @Query("sztype") String sztype);

    /*数字场景*/

    /*村庄建设*/
    @GET("village/build/list")
    @Headers("Accept:application/json")
    Observable<VillageBuildModel> getVillageBuildList(@Header("Authorization") String token);

    /**
     * Resolves against the base URL with the id as the final segment; a null id throws before the
     * request is sent.
     */
    @GET("village/build/{id}")
    @Headers("Accept:application/json")
    Observable<VillageBuildDetailModel> getVillageBuildDetail(@Header("Authorization") String token, @Path("id") Integer id);

    /**
     * Token-only request with no parameters beyond the Authorization header.
     */
    @GET("village/digit/selgradedata")
    @Headers("Accept:application/json")
    Observable<VillageBuildGradeModel> getVillageBuildGrade(@Header("Authorization") String token);
    /*村庄建设*/

    /*乡村振兴案例*/
    @GET("xczxal/type/countlist")
    @Headers("Accept:application/json")
    Observable<RevitalizationCaseStatisticsModel> getRevitalizationCaseStatistics(@Header("Authorization") String token);

    /**
     * Shares its endpoint with the lookup by name below; the two differ only in which query filter
     * they send.
     */
    @GET("xczxal/details/list")
    @Headers("Accept:application/json")
    Observable<RevitalizationCaseNameModel> getRevitalizationCaseByType(@Header("Authorization") String token, @Query("type") String type);

    /**
     * Same path and reply model as the lookup by type, but filtered by detailsName, so both calls
     * parse into RevitalizationCaseNameModel.
     */
    @GET("xczxal/details/list")
    @Headers("Accept:application/json")
    Observable<RevitalizationCaseNameModel> getRevitalizationCaseByName(@Header("Authorization") String token, @Query("detailsName") String detailsName);

    /**
     * Here the id travels as a query string rather than in the path, for example
     * details/getById?id=5.
     */
    @GET("xczxal/details/getById")
    @Headers("Accept:application/json")
    Observable<RevitalizationCaseDetailModel> getRevitalizationCaseDetail(@Header("Authorization") String token, @Query("id") String id);
    /*乡村振兴案例*/

    /*乡村振兴*/
    @GET("industry/type/list")
    @Headers("Accept:application/json")
    Observable<RuralVitalizationTypeModel> getRuralVitalizationTypeList(@Header("Authorization") String token);

    /**
     * The type is an Integer query, so a null value drops the filter and requests the unfiltered
     * list.
     */
    @GET("industry/revitalize/list")
    @Headers("Accept:application/json")
    Observable<RuralVitalizationCaseModel> getRuralVitalizationCaseList(@Header("Authorization") String token, @Query("type") Integer type);

    /*乡村振兴*/

    /*重大项目*/
    @GET("major/type/list")
    @Headers("Accept:application/json")
    Observable<MajorProjectsTypeModel> getMajorProjectsTypeList(@Header("Authorization") String token);

    /**
     * Every filter is optional: null values are omitted and the rest follow parameter order, so
     * shi "a", type null, releaseAt "2", title null yields major/project/list?shi=a&releaseAt=2.
     */
    @GET("major/project/list")
    @Headers("Accept:application/json")
    Observable<MajorProjectsDataModel> getMajorProjectsAllList(@Header("Authorization") String token, @Query("shi") String shi, @Query("type") Integer type, @Query("releaseAt") String releaseAt,
                                                               @Query("title") String title);

    /**
     * Token-only request whose reply is grouped into the municipal data model.
     */
    @GET("major/project/listbyshi")
    @Headers("Accept:application/json")
    Observable<MajorProjectsMunicipalDataModel> getMajorProjectsListByMunicipal(@Header("Authorization") String token);

    /**
     * Shares MajorProjectsDataCategoryModel with the year list below, so both category lists are
     * parsed the same way.
     */
    @GET("major/project/selshi")
    @Headers("Accept:application/json")
    Observable<MajorProjectsDataCategoryModel> getMajorProjectsMunicipalList(@Header("Authorization") String token);

    /**
     * Token-only request for the year categories, parsed into the same model as the municipal list
     * above.
     */
    @GET("major/project/seldate")
    @Headers("Accept:application/json")
    Observable<MajorProjectsDataCategoryModel> getMajorProjectsYearList(@Header("Authorization") String token);

    /*重大项目*/

    /*督查督办*/
    @GET("supervise/mainList")
    @Headers("Accept:application/json")
    Observable<SuperviseModel> getSuperviseMainList(@Header("Authorization") String token, @Query("type") String type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * The id is a String query parameter; a null id is omitted rather than rejected.
     */
    @GET("supervise/mainItem")
    @Headers("Accept:application/json")
    Observable<SuperviseProgressModel> getSuperviseItems(@Header("Authorization") String token, @Query("id") String id);

    /**
     * Same id query shape as the item list, but returns the detail info model.
     */
    @GET("supervise/mainInfo")
    @Headers("Accept:application/json")
    Observable<SuperviseInfoModel> getSuperviseDetailsById(@Header("Authorization") String token, @Query("id") String id);

    /**
     * Looks up status with the same single id query used by the two calls above.
     */
    @GET("supervise/mainstatus")
    @Headers("Accept:application/json")
    Observable<SuperviseStatusModel> getSuperviseStatusById(@Header("Authorization") String token, @Query("id") String id);

    /**
     * Three optional string queries; any null among date, type and deadLine is left out of the
     * URL.
     */
    @GET("supervise/dateNode")
    @Headers("Accept:application/json")
    Observable<SuperviseDateModel> getSuperviseDateNote(@Header("Authorization") String token, @Query("date") String date, @Query("type") String type, @Query("deadLine") String deadLine);

    /**
     * Despite the id query name, the value is whatever string the caller passes; a null sends no
     * filter.
     */
    @GET("supervise/getDeptList")
    @Headers("Accept:application/json")
    Observable<SuperviseDepartmentModel> getSuperviseDepartmentBySid(@Header("Authorization") String token, @Query("id") String id);

    /**
     * The reply reuses SuperviseAddModel, the model the write calls in this group also return.
     */
    @GET("supervise/unreadNotice")
    @Headers("Accept:application/json")
    Observable<SuperviseAddModel> getUnreadCount(@Header("Authorization") String token, @Query("status") String status);

    /**
     * Posts a JSON SuperviseCreateBody; Retrofit throws on a null body before sending.
     */
    @POST("supervise/createMain")
    @Headers("Accept:application/json")
    Observable<SuperviseAddModel> createSupervise(@Header("Authorization") String token, @Body SuperviseCreateBody body);

    /**
     * The deptId is an Integer query, so a null omits the department filter.
     */
    @GET("system/user/list")
    @Headers("Accept:application/json")
    Observable<DepartmentUserModel> getUserByDeptId(@Header("Authorization") String token, @Query("deptId") Integer deptId);

    /**
     * Form-encoded POST: sid, deptId and content become form fields in that order, and any null
     * field is skipped, for example sid=7&deptId=3 when content is null.
     */
    @FormUrlEncoded
    @POST("supervise/reject")
    @Headers("Accept:application/json")
    Observable<SuperviseAddModel> setSuperviseReject(@Header("Authorization") String token, @Field("sid") String id, @Field("deptId") String deptId, @Field("content") String content);

    /**
     * Approval is sent as a JSON body, unlike the rejection and examination calls, which send form
     * fields.
     */
    @POST("supervise/approve")
    @Headers("Accept:application/json")
    Observable<SuperviseAddModel> setSuperviseApprove(@Header("Authorization") String token, @Body SuperviseApproveBody body);

    /**
     * The int type field is always present in the form, while a null sid or content is dropped.
     */
    @FormUrlEncoded
    @POST("supervise/examine")
    @Headers("Accept:application/json")
    Observable<SuperviseAddModel> setSuperviseExamine(@Header("Authorization") String token, @Field("type") int type, @Field("sid") String id, @Field("content") String content);

    /**
     * Reads the approval list for one sid passed as a query.
     */
    @GET("supervise/approveList")
    @Headers("Accept:application/json")
    Observable<SuperviseApproveModel> getSuperviseApproveList(@Header("Authorization") String token, @Query("sid") String id);

    /**
     * Form POST with a single primitive int field, so the id is always sent.
     */
    @FormUrlEncoded
    @POST("supervise/readNotice")
    @Headers("Accept:application/json")
    Observable<SuperviseAddModel> readNotice(@Header("Authorization") String token, @Field("id") int id);

    /**
     * The status query filters the notice list; a null status requests it without that filter.
     */
    @GET("supervise/noticeList")
    @Headers("Accept:application/json")
    Observable<MessageModel> getNoticeList(@Header("Authorization") String token, @Query("status") String status);

    /**
     * All three values go as form strings; the file value is text, not binary content, and a null
     * field is omitted from the form.
     */
    @FormUrlEncoded
    @POST("supervise/feedback1")
    @Headers("Accept:application/json")
    Observable<SuperviseAddModel> setFeedback(@Header("Authorization") String token,
                                              @Field("sid") String sid,
                                              @Field("content") String content,
                                              @Field("file") String file);

    /**
     * Creates a notice from a JSON AddMessagingBody and reads only the base reply model.
     */
    @POST("system/notice")
    @Headers("Accept:application/json")
    Observable<BaseModel> addNotice(@Header("Authorization") String token, @Body AddMessagingBody body);

    /**
     * DELETE carries no body; the Integer id fills the path, and a null id throws.
     */
    @DELETE("system/notice/{noticeId}")
    @Headers("Accept:application/json")
    Observable<BaseModel> deleteNoticeById(@Header("Authorization") String token, @Path("noticeId") Integer id);

    /**
     * Form POST with one Integer field; a null noticeId leaves the form without fields.
     */
    @FormUrlEncoded
    @POST("system/notice/publish")
    @Headers("Accept:application/json")
    Observable<BaseModel> publishNotice(@Header("Authorization") String token, @Field("noticeId") Integer id);

    /**
     * Token-only list request for notices.
     */
    @GET("system/notice/list")
    @Headers("Accept:application/json")
    Observable<MessagingModel> getMessagingList(@Header("Authorization") String token);

    /**
     * Token-only department request parsed into DepartmentModel.
     */
    @GET("system/dept/getTDept")
    @Headers("Accept:application/json")
    Observable<DepartmentModel> getDepartment(@Header("Authorization") String token);

    /**
     * Shares AddressBookDepartmentModel with the Hebi variant below; only the endpoint path
     * differs.
     */
    @GET("system/dept/getTreeForDire")
    @Headers("Accept:application/json")
    Observable<AddressBookDepartmentModel> addressListDepartment(@Header("Authorization") String token);

    /**
     * Same reply type and parameters as addressListDepartment, requesting a different tree
     * endpoint.
     */
    @GET("system/dept/getTreeForDireForHB")
    @Headers("Accept:application/json")
    Observable<AddressBookDepartmentModel> addressListDepartmentHebi(@Header("Authorization") String token);

    /**
     * The deptId is a String query here, while the user list above takes an Integer.
     */
    @GET("system/dept/getListForDire")
    @Headers("Accept:application/json")
    Observable<MessagingDepartmentModel> getDepartmentByDeptId(@Header("Authorization") String token, @Query("deptId") String deptId);

    /**
     * Search by name query; the Hebi variant below returns the same AddressBookSearchModel.
     */
    @GET("directory/getListByName")
    @Headers("Accept:application/json")
    Observable<AddressBookSearchModel> addressListSearch(@Header("Authorization") String token, @Query("name") String name);

    /**
     * Same parameters and reply model as addressListSearch, sent to a different endpoint.
     */
    @GET("directory/getListByNameForHB")
    @Headers("Accept:application/json")
    Observable<AddressBookSearchModel> addressListSearchHebi(@Header("Authorization") String token, @Query("name") String name);

    /**
     * Both deptId and pageNum are Strings, so the caller formats the page number; a null pageNum
     * omits paging.
     */
    @GET("directory/getListByDept")
    @Headers("Accept:application/json")
    Observable<AddressBookModel> addressList(@Header("Authorization") String token, @Query("deptId") String deptId, @Query("pageNum") String pageNum);
    /*督查督办*/

    /*个人工作台*/
    @GET("system/HistoryTable/queryHistoryByUserId")
    @Headers("Accept:application/json")
    Observable<NewsModel> getHistoryList(@Header("Authorization") String token, @Query("typeId") String typeId);

    /**
     * The titleId query selects the item whose like and favorite state is returned.
     */
    @GET("system/HistoryTable/queryHistory")
    @Headers("Accept:application/json")
    Observable<NewsLikeFavoritesModel> queryLikeOrFavoritesStatus(@Header("Authorization") String token, @Query("titleId") String titleId);

    /**
     * Two-argument overload: sends only likeOrFavorite, which as a primitive int is always
     * present.
     */
    @GET("system/HistoryTable/queryLikeOrFavorites")
    @Headers("Accept:application/json")
    Observable<NewsModel> queryLikeOrFavorites(@Header("Authorization") String token, @Query("likeOrFavorite") int id);

    /**
     * Overload of the call above on the same path; when typeId is null Retrofit omits it, and the
     * request becomes identical to the two-argument form.
     */
    @GET("system/HistoryTable/queryLikeOrFavorites")
    @Headers("Accept:application/json")
    Observable<NewsModel> queryLikeOrFavorites(@Header("Authorization") String token, @Query("typeId") Integer typeId, @Query("likeOrFavorite") int id);

    /**
     * Overloaded on body type: both likeOrFavorites methods PUT to the same path, and the
     * converter serializes whichever body class is declared.
     */
    @PUT("system/HistoryTable/edit")
    @Headers("Accept:application/json")
    Observable<BaseModel> likeOrFavorites(@Header("Authorization") String token, @Body LikeBody body);

    /**
     * Same endpoint as the LikeBody overload; Java chooses this one when a FavoritesBody is
     * passed.
     */
    @PUT("system/HistoryTable/edit")
    @Headers("Accept:application/json")
    Observable<BaseModel> likeOrFavorites(@Header("Authorization") String token, @Body FavoritesBody body);

    /**
     * DELETE with no parameters besides the token.
     */
    @DELETE("system/HistoryTable/deleteByUserId")
    @Headers("Accept:application/json")
    Observable<BaseModel> clearHistoryList(@Header("Authorization") String token);
    /*个人工作台*/

    /*媒体、报料*/
    @GET("system/AppDataQuery/catalogue/{id}")
    @Headers("Accept:application/json")
    Observable<NewsCatalogueModel> getNewsCatalogue(@Header("Authorization") String token, @Path("id") String id);

    /**
     * Builds the same request and reply model as getNewsDetail below, so either method can fetch
     * an article's content.
     */
    @GET("system/AppDataQuery/titleQueryContent/{id}")
    @Headers("Accept:application/json")
    Observable<NewsDetailModel> getNewsContentByCatalogue(@Header("Authorization") String token, @Path("id") String id);

    /**
     * The id fills the final path segment of the title query endpoint and the reply is parsed as
     * NewsModel.
     */
    @GET("system/AppDataQuery/dataClassQueryTitle/{id}")
    @Headers("Accept:application/json")
    Observable<NewsModel> getDataBankList(@Header("Authorization") String token, @Path("id") String id);

    /**
     * Combines a path id with optional paging queries, for example id "5", page 1, pageSize 20
     * gives classDataList/5?pageNum=1&pageSize=20; null paging values are omitted.
     */
    @GET("system/AppDataQuery/classDataList/{id}")
    @Headers("Accept:application/json")
    Observable<NewsModel> getNewsListById(@Header("Authorization") String token, @Path("id") String id, @Query("pageNum") Integer page, @Query("pageSize") Integer pageSize);

    /**
     * Search by titleName query; a null name sends the list request without a filter.
     */
    @GET("system/ArticlePublishing/list")
    @Headers("Accept:application/json")
    Observable<NewsModel> getNewsByTitleName(@Header("Authorization") String token, @Query("titleName") String titleName);

    /**
     * Identical endpoint and reply model to getNewsContentByCatalogue.
     */
    @GET("system/AppDataQuery/titleQueryContent/{id}")
    @Headers("Accept:application/json")
    Observable<NewsDetailModel> getNewsDetail(@Header("Authorization") String token, @Path("id") String id);

    /**
     * Token-only request parsed into HomeNewsModel, the same model as the paged list below.
     */
    @GET("system/AppDataQuery/getTopNews")
    @Headers("Accept:application/json")
    Observable<HomeNewsModel> getTopNewsList(@Header("Authorization") String token);

    /**
     * Paging uses Integer queries, so either may be null and is then left out.
     */
    @GET("system/AppDataQuery/getMyNews")
    @Headers("Accept:application/json")
    Observable<HomeNewsModel> getMyNewsList(@Header("Authorization") String token, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);
    /*媒体、报料*/

    /*版本更新*/
    @GET("http://app.update.example/index.php/api/app_history")
    @Headers("Accept:application/json")
    Observable<UpdateModel> updateVersion(@Query("appid") String appid);
    /*版本更新*/

    /*新闻查询*/
    @GET("system/AppDataQuery/queryTypeAll")
    @Headers("Accept:application/json")
    Observable<DataBankTypeModel> getDataBankType(@Header("Authorization") String token);
    /*新闻查询*/

    /*智慧党建*/
    @POST("http://203.0.113.10:8934/quavefen-middleground-intelligentparty-business/api/v1/login/home")
    @Headers("Accept:application/json")
    Observable<SmartPartyBuildingTokenModel> getSmartPartyBuildingToken(@Body SmartPartyBuildingTokenBody body);

    /**
     * Absolute URL to a separate service; the user is identified only by the token in the
     * Authorization header.
     */
    @GET("http://203.0.113.10:8934/quavefen-middleground-intelligentparty-business/api/v1/user/detail/token")
    @Headers("Accept:application/json")
    Observable<SmartPartyBuildingUserModel> getSmartPartyBuildingUserInfoByToken(@Header("Authorization") String token);

    /**
     * Two optional string queries sent to the absolute service URL, omitted when null.
     */
    @GET("http://203.0.113.10:8934/quavefen-middleground-intelligentparty-business/api/v1/organization/getListByJglxs")
    @Headers("Accept:application/json")
    Observable<SmartPartyBuildingMechanismModel> getSmartPartyBuildingMechanism(@Header("Authorization") String token, @Query("gzlxs") String gzlxs, @Query("jglxs") String jglxs);

    /**
     * Sends no Authorization header; only the JSON PagingBody goes to the absolute URL.
     */
    @POST("http://203.0.113.10:8934/quavefen-middleground-intelligentparty-business/api/v1/notice/releaseListByDw")
    @Headers("Accept:application/json")
    Observable<SmartPartyBuildingRecordModel> getSmartPartyBuildingNoticeAll(@Body PagingBody body);

    /**
     * GET without an Authorization header; the noticeId query is the only input and is omitted if
     * null.
     */
    @GET("http://203.0.113.10:8934/quavefen-middleground-intelligentparty-business/api/v1/notice/briefNoticeReleaseDetail")
    @Headers("Accept:application/json")
    Observable<SmartPartyBuildingDetailAllModel> getSmartPartyBuildingDetailAll(@Query("noticeId") String id);

    /**
     * Takes the same PagingBody as the respondent list below, but posts it to a different endpoint
     * with a token.
     */
    @POST("http://203.0.113.10:8934/quavefen-middleground-intelligentparty-business/api/v1/notice/releaseListSup")
    @Headers("Accept:application/json")
    Observable<SmartPartyBuildingRecordModel> getSmartPartyBuildingNoticePublisher(@Header("Authorization") String token, @Body PagingBody body);

    /**
     * Counterpart of the publisher list: same body, reply model and token, different endpoint.
     */
    @POST("http://203.0.113.10:8934/quavefen-middleground-intelligentparty-business/api/v1/notice/releaseListSub")
    @Headers("Accept:application/json")
    Observable<SmartPartyBuildingRecordModel> getSmartPartyBuildingNoticeRespondent(@Header("Authorization") String token, @Body PagingBody body);

    /**
     * Posts a JSON SmartPartyBuildingAddBody and reads only the base reply model.
     */
    @POST("http://203.0.113.10:8934/quavefen-middleground-intelligentparty-business/api/v1/notice/add")
    @Headers("Accept:application/json")
    Observable<BaseModel> getSmartPartyBuildingAddNotice(@Header("Authorization") String token, @Body SmartPartyBuildingAddBody body);

    /**
     * This service pages with "page" rather than "pageNum"; null page, pageSize or noticeId values
     * are omitted.
     */
    @GET("http://203.0.113.10:8934/quavefen-middleground-intelligentparty-business/api/v1/notice/responseList")
    @Headers("Accept:application/json")
    Observable<SmartPartyBuildingDetailModel> getSmartPartyBuildingNoticeDetail(@Header("Authorization") String token, @Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("noticeId") String noticeId);

    /**
     * Sends a JSON SmartPartyBuildingReplyBody with the token and reads the base reply model.
     */
    @POST("http://203.0.113.10:8934/quavefen-middleground-intelligentparty-business/api/v1/notice/updateResponse")
    @Headers("Accept:application/json")
    Observable<BaseModel> getSmartPartyBuildingUpdateReply(@Header("Authorization") String token, @Body SmartPartyBuildingReplyBody body);

    /**
     * A POST with no body parameter, so Retrofit sends an empty request body along with the token
     * header.
     */
    @POST("http://203.0.113.10:8934/quavefen-middleground-intelligentparty-business/api/v1/applicationToken/getToken")
    @Headers("Accept:application/json")
    Observable<SmartPartyBuildingAdminTokenModel> getSmartPartyBuildingAdminToken(@Header("Authorization") String token);


    /*智慧党建*/

    /*打卡*/
    @GET("tduck/getDateListByCode")
    @Headers("Accept:application/json")
    Observable<SuperviseDriverDateModel> getDateListById(@Header("Authorization") String token, @Query("id") String id);

    /**
     * Token-only catalogue list request relative to the base URL.
     */
    @GET("tduck/getCataLogList")
    @Headers("Accept:application/json")
    Observable<SuperviseDriverCataLogModel> getCataLogList(@Header("Authorization") String token);

    /**
     * The key query is a String; a null key sends the request without it.
     */
    @GET("tduck/getDataByKey")
    @Headers("Accept:application/json")
    Observable<SuperviseDriverModel> getDataByKey(@Header("Authorization") String token, @Query("key") String key);

    /**
     * Both id and date are optional string queries appended in parameter order, for example
     * ?id=4&date=x.
     */
    @GET("tduck/getCataLogData")
    @Headers("Accept:application/json")
    Observable<SuperviseDriverDataModel> getDataListByIdAndDate(@Header("Authorization") String token, @Query("id") String id, @Query("date") String date);

    /*打卡*/

}
