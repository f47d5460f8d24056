/*
 * Wraps each remote call the app makes in a static method that takes the calling
 * RxAppCompatActivity, the request arguments and an observer of the expected model type. Each
 * method gets the API object from RetrofitUtils.getApiUrl() and calls one endpoint method on it.
 * It passes the resulting stream through RxHelper.observableIO2Main bound to that same activity,
 * then subscribes the caller's observer. Results and errors therefore reach the caller only
 * through that observer, and nothing is returned. Most calls send the token from
 * AppUtil.getUserToken first; the login and recovery calls, the smart party building calls and the
 * version check do not. Two address book methods choose between endpoint variants by comparing the
 * app_name resource with a fixed string, and image upload first turns a Uri into a File through a
 * private helper.
 */
package cn.com.gallavik.yunongtong.util;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import cn.com.gallavik.yunongtong.R;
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
import cn.com.gallavik.yunongtong.body.SuperviseExamineBody;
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

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds no fields and every public method is static void, so the class keeps no state between
 * calls; calling a method twice sends two separate requests and the caller sees each outcome only
 * through the observer it passed.
 */
public class RequestUtils {

    /**
     * 验证用户账号，获取认证码
     */
    public static void verifyAccount(RxAppCompatActivity rxAppCompatActivity, String account,
                                     Observer<VerifyAccountModel> observer) {
        // Nothing from AppUtil is sent, unlike the token-bearing calls below; only the account
        // string reaches verifyAccount, and the reply type VerifyAccountModel is the same one
        // checkCode and resetPassword deliver.
        RetrofitUtils.getApiUrl().verifyAccount(account)
                .compose(RxHelper.<VerifyAccountModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 发送验证码，进行手机认证
     */
    public static void sendCode(RxAppCompatActivity rxAppCompatActivity, String mobile,
                                Observer<BaseModel> observer) {
        // The mobile number is forwarded exactly as given, with no format or empty check in this
        // method, and the observer only receives a generic BaseModel, so any outcome has to be
        // read from that reply.
        RetrofitUtils.getApiUrl().sendCode(mobile)
                .compose(RxHelper.<BaseModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 验证码验证，并返回认证码code，供重置密码时使用
     */
    public static void checkCode(RxAppCompatActivity rxAppCompatActivity, CheckCodeBody body,
                                 Observer<VerifyAccountModel> observer) {
        // The CheckCodeBody is handed over whole with no token added; the reply is typed as
        // VerifyAccountModel, matching verifyAccount, so one observer type can serve both steps.
        RetrofitUtils.getApiUrl().checkCode(body)
                .compose(RxHelper.<VerifyAccountModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 重置密码
     */
    public static void resetPassword(RxAppCompatActivity rxAppCompatActivity, ResetPasswordBody body,
                                     Observer<VerifyAccountModel> observer) {
        // No token is attached here either, so whatever proof of verification the reset needs has
        // to be carried inside ResetPasswordBody by the caller, since this method adds nothing to
        // it.
        RetrofitUtils.getApiUrl().resetPassword(body)
                .compose(RxHelper.<VerifyAccountModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 登录验证
     */
    public static void userLogin(RxAppCompatActivity rxAppCompatActivity, LoginBody body,
                                 Observer<UserLogin> observer) {
        // The LoginBody goes out unchanged and the UserLogin reply reaches the observer; this
        // class does not save anything from that reply, so keeping the resulting session is left
        // to the caller.
        RetrofitUtils.getApiUrl().userLogin(body)
                .compose(RxHelper.<UserLogin>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 获取用户概要信息
     */
    public static void userInfo(RxAppCompatActivity rxAppCompatActivity, Observer<UserInfo> observer) {
        // The token is read from AppUtil at the moment of the call and this method checks nothing
        // itself, so a missing or stale token can only show up as a result or error in the
        // observer.
        RetrofitUtils.getApiUrl().userInfo(AppUtil.getUserToken(rxAppCompatActivity))
                .compose(RxHelper.<UserInfo>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 用户退出登录
     */
    public static void userLogout(RxAppCompatActivity rxAppCompatActivity, Observer<BaseModel> observer) {
        // Sends the current token to userLogout; this method clears nothing locally, so any local
        // sign-out state has to be handled by the caller after the observer reports.
        RetrofitUtils.getApiUrl().userLogout(AppUtil.getUserToken(rxAppCompatActivity))
                .compose(RxHelper.<BaseModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 获取工作台列表
     */
    public static void workbenchList(RxAppCompatActivity rxAppCompatActivity, Observer<WorkbenchModel> observer) {
        // The token is the only request argument, so no filter or paging is applied from the
        // client side for the workbench list.
        RetrofitUtils.getApiUrl().workbenchList(AppUtil.getUserToken(rxAppCompatActivity))
                .compose(RxHelper.<WorkbenchModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 修改密码
     */
    public static void modifyPassword(RxAppCompatActivity rxAppCompatActivity, String oldPassword, String newPassword,
                                      Observer<BaseModel> observer) {
        // Both passwords follow the token as plain String arguments in old-then-new order;
        // swapping them at a call site would still compile, so the order must be kept by hand.
        RetrofitUtils.getApiUrl().modifyPassword(AppUtil.getUserToken(rxAppCompatActivity), oldPassword, newPassword)
                .compose(RxHelper.<BaseModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 修改手机号码
     */
    public static void modifyPhone(RxAppCompatActivity rxAppCompatActivity, ModifyPhoneBody body,
                                   Observer<BaseModel> observer) {
        // Unlike modifyPassword, the new phone data travels wrapped in ModifyPhoneBody next to the
        // token rather than as separate arguments.
        RetrofitUtils.getApiUrl().modifyPhone(AppUtil.getUserToken(rxAppCompatActivity), body)
                .compose(RxHelper.<BaseModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 获取通讯录部门列表
     */
    public static void addressListDepartment(RxAppCompatActivity rxAppCompatActivity,
                                             Observer<AddressBookDepartmentModel> observer) {
        // The app_name string resource decides the endpoint: an exact equals match against the
        // fixed escaped string selects the Hebi variant, and any other value, including a
        // localized resource value, falls to the default branch.
        if (rxAppCompatActivity.getResources().getString(R.string.app_name).equals("\u9e64\u519c\u901a")) {
            // Hebi department endpoint; it returns the same AddressBookDepartmentModel type as the
            // default branch, so the observer needs no branching of its own.
            RetrofitUtils.getApiUrl().addressListDepartmentHebi(AppUtil.getUserToken(rxAppCompatActivity))
                    .compose(RxHelper.<AddressBookDepartmentModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                    .subscribe(observer);
        } else {
            // Default department endpoint, reached whenever the app-name comparison above is
            // false.
            RetrofitUtils.getApiUrl().addressListDepartment(AppUtil.getUserToken(rxAppCompatActivity))
                    .compose(RxHelper.<AddressBookDepartmentModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                    .subscribe(observer);
        }
    }

    /**
     * 获取某个部门下员工的列表
     */
    public static void addressList(RxAppCompatActivity rxAppCompatActivity, String deptId,
                                   Observer<AddressBookModel> observer) {
        // deptId is passed through unchanged and a fixed "999" string is always sent as the third
        // argument; no caller can change it, so editing it here affects every user of addressList.
        RetrofitUtils.getApiUrl().addressList(AppUtil.getUserToken(rxAppCompatActivity), deptId, "999")
                .compose(RxHelper.<AddressBookModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 通讯录内搜索
     */
    public static void addressListSearch(RxAppCompatActivity rxAppCompatActivity, String keyword,
                                         Observer<AddressBookSearchModel> observer) {
        // Uses the same app-name test as addressListDepartment; the two tests must stay identical
        // or the department list and the search would go to different endpoint families.
        if (rxAppCompatActivity.getResources().getString(R.string.app_name).equals("\u9e64\u519c\u901a")) {
            // Hebi search endpoint; the keyword is forwarded as given, without trimming or an
            // empty check.
            RetrofitUtils.getApiUrl().addressListSearchHebi(AppUtil.getUserToken(rxAppCompatActivity), keyword)
                    .compose(RxHelper.<AddressBookSearchModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                    .subscribe(observer);
        } else {
            // Default search endpoint; an empty or null keyword is forwarded as-is.
            RetrofitUtils.getApiUrl().addressListSearch(AppUtil.getUserToken(rxAppCompatActivity), keyword)
                    .compose(RxHelper.<AddressBookSearchModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                    .subscribe(observer);
        }
    }

    /**
     * 获取信息列表
     */
    public static void getNewsList(RxAppCompatActivity rxAppCompatActivity, String columnId,
                                   Observer<NewsModel> observer) {
        // Passes null for both page and page size to getNewsListById, the same endpoint method
        // getNewsListByPage and the four-argument getNewsList use with real values, so this is the
        // form without paging arguments.
        RetrofitUtils.getApiUrl().getNewsListById(AppUtil.getUserToken(rxAppCompatActivity), columnId, null, null)
                .compose(RxHelper.<NewsModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }


    /**
     * 分页获取信息列表
     */
    public static void getNewsListByPage(RxAppCompatActivity rxAppCompatActivity, String columnId,
                                         Integer page, Integer pageSize, Observer<NewsModel> observer) {
        // Sends exactly the same request as the four-argument getNewsList below; page and pageSize
        // are boxed Integers, so a null from the caller reaches the endpoint unchanged.
        RetrofitUtils.getApiUrl().getNewsListById(AppUtil.getUserToken(rxAppCompatActivity), columnId, page, pageSize)
                .compose(RxHelper.<NewsModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 获取信息标题
     */
    public static void getTopNewsList(RxAppCompatActivity rxAppCompatActivity,
                                      Observer<HomeNewsModel> observer) {
        // Token-only request; its HomeNewsModel result type is shared with getMyNewsList, so both
        // can feed the same kind of observer.
        RetrofitUtils.getApiUrl().getTopNewsList(AppUtil.getUserToken(rxAppCompatActivity))
                .compose(RxHelper.<HomeNewsModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 获取我的订阅列表
     */
    public static void getMyNewsList(RxAppCompatActivity rxAppCompatActivity, Integer page, Integer size,
                                     Observer<HomeNewsModel> observer) {
        // page and size are boxed and forwarded unchanged, so a null from the caller is sent
        // through to getMyNewsList rather than replaced by a default.
        RetrofitUtils.getApiUrl().getMyNewsList(AppUtil.getUserToken(rxAppCompatActivity), page, size)
                .compose(RxHelper.<HomeNewsModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }


    /**
     * 获取信息列表
     */
    public static void getNewsList(RxAppCompatActivity rxAppCompatActivity, String columnId, Integer page, Integer size,
                                   Observer<NewsModel> observer) {
        // Same call as getNewsListByPage; Java picks between this and the two-argument getNewsList
        // purely by argument count, so adding another overload with the same arity would make
        // calls ambiguous.
        RetrofitUtils.getApiUrl().getNewsListById(AppUtil.getUserToken(rxAppCompatActivity), columnId, page, size)
                .compose(RxHelper.<NewsModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 获取资讯详情
     */
    public static void getNewsDetail(RxAppCompatActivity rxAppCompatActivity, String id,
                                     Observer<NewsDetailModel> observer) {
        // The item id is a String forwarded unchanged; the NewsDetailModel result type is shared
        // with getNewsContentByCatalogue.
        RetrofitUtils.getApiUrl().getNewsDetail(AppUtil.getUserToken(rxAppCompatActivity), id)
                .compose(RxHelper.<NewsDetailModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 获取信息目录
     */
    public static void getNewsCatalogue(RxAppCompatActivity rxAppCompatActivity, String id,
                                        Observer<NewsCatalogueModel> observer) {
        // The String id is forwarded unchanged and the result is a NewsCatalogueModel, a type no
        // other method here returns.
        RetrofitUtils.getApiUrl().getNewsCatalogue(AppUtil.getUserToken(rxAppCompatActivity), id)
                .compose(RxHelper.<NewsCatalogueModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 根据目录id获取对应信息内容
     */
    public static void getNewsContentByCatalogue(RxAppCompatActivity rxAppCompatActivity, String id,
                                                 Observer<NewsDetailModel> observer) {
        // Returns a NewsDetailModel, the same type as getNewsDetail, so one detail observer can
        // handle content fetched either by item id or by catalogue id.
        RetrofitUtils.getApiUrl().getNewsContentByCatalogue(AppUtil.getUserToken(rxAppCompatActivity), id)
                .compose(RxHelper.<NewsDetailModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 根据标题获取信息列表
     */
    public static void getNewsByTitleName(RxAppCompatActivity rxAppCompatActivity, String titleName,
                                          Observer<NewsModel> observer) {
        // The title text is sent untouched as the search term; an empty title is not filtered out
        // here.
        RetrofitUtils.getApiUrl().getNewsByTitleName(AppUtil.getUserToken(rxAppCompatActivity), titleName)
                .compose(RxHelper.<NewsModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 收藏
     */
    public static void addFavorites(RxAppCompatActivity rxAppCompatActivity, FavoritesBody body,
                                    Observer<BaseModel> observer) {
        // Shares the likeOrFavorites endpoint method with addLike; only the body type differs,
        // FavoritesBody here, so the request's meaning is carried entirely by the body.
        RetrofitUtils.getApiUrl().likeOrFavorites(AppUtil.getUserToken(rxAppCompatActivity), body)
                .compose(RxHelper.<BaseModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 点赞
     */
    public static void addLike(RxAppCompatActivity rxAppCompatActivity, LikeBody body,
                               Observer<BaseModel> observer) {
        // Same likeOrFavorites call as addFavorites but given a LikeBody; this method adds nothing
        // else to tell the two requests apart.
        RetrofitUtils.getApiUrl().likeOrFavorites(AppUtil.getUserToken(rxAppCompatActivity), body)
                .compose(RxHelper.<BaseModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 获取收藏或点赞列表
     */
    public static void queryLikeOrFavorites(RxAppCompatActivity rxAppCompatActivity, Integer type, int page,
                                            Observer<NewsModel> observer) {
        // A null type selects the queryLikeOrFavorites overload that takes only the page; any
        // non-null value, including 0, takes the typed overload instead.
        if (type != null) {
            // Typed form: the non-null type and the page are sent together after the token.
            RetrofitUtils.getApiUrl().queryLikeOrFavorites(AppUtil.getUserToken(rxAppCompatActivity), type, page)
                    .compose(RxHelper.<NewsModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                    .subscribe(observer);
        } else {
            // Untyped form: only token and page are sent; page is a primitive int, so it always
            // has a value and cannot be left out.
            RetrofitUtils.getApiUrl().queryLikeOrFavorites(AppUtil.getUserToken(rxAppCompatActivity), page)
                    .compose(RxHelper.<NewsModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                    .subscribe(observer);
        }
    }

    /**
     * 查询收藏和点赞的状态
     */
    public static void queryLikeOrFavoritesStatus(RxAppCompatActivity rxAppCompatActivity, String id,
                                                  Observer<NewsLikeFavoritesModel> observer) {
        // Returns NewsLikeFavoritesModel for one item id; addLike and addFavorites only return
        // BaseModel, so a screen that needs the state after either call has to ask again through
        // this method.
        RetrofitUtils.getApiUrl().queryLikeOrFavoritesStatus(AppUtil.getUserToken(rxAppCompatActivity), id)
                .compose(RxHelper.<NewsLikeFavoritesModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 阅读记录
     */
    public static void getHistoryList(RxAppCompatActivity rxAppCompatActivity, String cursor,
                                      Observer<NewsModel> observer) {
        // Paging here uses a String cursor instead of page numbers; the cursor is forwarded
        // unchanged, null included.
        RetrofitUtils.getApiUrl().getHistoryList(AppUtil.getUserToken(rxAppCompatActivity), cursor)
                .compose(RxHelper.<NewsModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 阅读记录清空
     */
    public static void clearHistoryList(RxAppCompatActivity rxAppCompatActivity,
                                        Observer<BaseModel> observer) {
        // Token-only call with no id or cursor, unlike getHistoryList, and the observer receives
        // only a BaseModel.
        RetrofitUtils.getApiUrl().clearHistoryList(AppUtil.getUserToken(rxAppCompatActivity))
                .compose(RxHelper.<BaseModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 获取荆楚振兴统计
     */
    public static void getRevitalizationCaseStatistics(RxAppCompatActivity rxAppCompatActivity,
                                                       Observer<RevitalizationCaseStatisticsModel> observer) {
        // Token-only; the statistics request takes no filter arguments.
        RetrofitUtils.getApiUrl().getRevitalizationCaseStatistics(AppUtil.getUserToken(rxAppCompatActivity))
                .compose(RxHelper.<RevitalizationCaseStatisticsModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 根据类型获取荆楚振兴案例列表
     */
    public static void getRevitalizationCaseByType(RxAppCompatActivity rxAppCompatActivity, String type,
                                                   Observer<RevitalizationCaseNameModel> observer) {
        // The type is a String forwarded unchanged; the RevitalizationCaseNameModel result is
        // shared with getRevitalizationCaseByName.
        RetrofitUtils.getApiUrl().getRevitalizationCaseByType(AppUtil.getUserToken(rxAppCompatActivity), type)
                .compose(RxHelper.<RevitalizationCaseNameModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 根据名字获取荆楚振兴案例列表
     */
    public static void getRevitalizationCaseByName(RxAppCompatActivity rxAppCompatActivity, String name,
                                                   Observer<RevitalizationCaseNameModel> observer) {
        // Same result type as the by-type lookup, queried by name instead; the name is forwarded
        // without trimming.
        RetrofitUtils.getApiUrl().getRevitalizationCaseByName(AppUtil.getUserToken(rxAppCompatActivity), name)
                .compose(RxHelper.<RevitalizationCaseNameModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 获取荆楚振兴案例详情
     */
    public static void getRevitalizationCaseDetail(RxAppCompatActivity rxAppCompatActivity, String id,
                                                   Observer<RevitalizationCaseDetailModel> observer) {
        // Fetches one case by String id as RevitalizationCaseDetailModel, a type distinct from the
        // list results above.
        RetrofitUtils.getApiUrl().getRevitalizationCaseDetail(AppUtil.getUserToken(rxAppCompatActivity), id)
                .compose(RxHelper.<RevitalizationCaseDetailModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 获取数据类型列表
     */
    public static void getDataBankType(RxAppCompatActivity rxAppCompatActivity,
                                       Observer<DataBankTypeModel> observer) {
        // Token-only request for the type list.
        RetrofitUtils.getApiUrl().getDataBankType(AppUtil.getUserToken(rxAppCompatActivity))
                .compose(RxHelper.<DataBankTypeModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 根据名称获取数据列表
     */
    public static void getDataBankList(RxAppCompatActivity rxAppCompatActivity, String idOrKeyword,
                                       Observer<NewsModel> observer) {
        // The single String argument is forwarded as given with no check of which kind of value it
        // holds, and the reply uses the shared NewsModel list type.
        RetrofitUtils.getApiUrl().getDataBankList(AppUtil.getUserToken(rxAppCompatActivity), idOrKeyword)
                .compose(RxHelper.<NewsModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 获取项目新增选择的部门
     */
    public static void getDepartment(RxAppCompatActivity rxAppCompatActivity,
                                     Observer<DepartmentModel> observer) {
        // Token-only; returns DepartmentModel, a different type from getSuperviseDepartmentBySid,
        // which takes an item sid.
        RetrofitUtils.getApiUrl().getDepartment(AppUtil.getUserToken(rxAppCompatActivity))
                .compose(RxHelper.<DepartmentModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 图片文件上传接口
     */
    public static void uploadImage(RxAppCompatActivity rxAppCompatActivity, Uri uri,
                                   Observer<SuperviseUploadModel> observer) {

        // The File is not checked for existence after conversion, so a path that cannot be opened
        // only fails later, when OkHttp reads the file to write the request body.
        File file = uri2File(rxAppCompatActivity, uri);//转换
        // file cannot be null here, because uri2File either returns a new File or throws before
        // returning.
        LogUtil.e("data==file==", file.getName() + "==" + file.getPath());

        //创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        //创建MultipartBody.Part
        //第一个参数为表单字段名file,第二个参数file的文件名,第三个参数RequestBody
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        RetrofitUtils.getApiUrl().uploadImage(AppUtil.getUserToken(rxAppCompatActivity), part)
                .compose(RxHelper.<SuperviseUploadModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 创建督办
     */
    public static void createSupervise(RxAppCompatActivity rxAppCompatActivity, SuperviseCreateBody createBody,
                                       Observer<SuperviseAddModel> observer) {
        // SuperviseCreateBody is sent whole; the reply type SuperviseAddModel is reused by several
        // write calls below, including feedback, approve, reject, examine and notice reads.
        RetrofitUtils.getApiUrl().createSupervise(AppUtil.getUserToken(rxAppCompatActivity), createBody)
                .compose(RxHelper.<SuperviseAddModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 获取督办的列表数据
     */
    public static void getSuperviseMainList(RxAppCompatActivity rxAppCompatActivity,String status, final int pageNo,
                                            Observer<SuperviseModel> observer) {
        // The page size is always Constants.PAGE_SIZE, so callers choose only the status and page
        // number; status is forwarded as given.
        RetrofitUtils.getApiUrl().getSuperviseMainList(AppUtil.getUserToken(rxAppCompatActivity), status, pageNo, Constants.PAGE_SIZE)
                .compose(RxHelper.<SuperviseModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 获取督办的基础信息
     */
    public static void getSuperviseDetailsById(RxAppCompatActivity rxAppCompatActivity, String id,
                                               Observer<SuperviseInfoModel> observer) {
        // Returns only the basic info for one item; progress, approval opinions and status each
        // need a separate call below, all taking a String id.
        RetrofitUtils.getApiUrl().getSuperviseDetailsById(AppUtil.getUserToken(rxAppCompatActivity), id)
                .compose(RxHelper.<SuperviseInfoModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }


    /**
     * 获取督办的进展内容
     */
    public static void getSuperviseItems(RxAppCompatActivity rxAppCompatActivity, String id,
                                          Observer<SuperviseProgressModel> observer) {
        // Progress entries come back separately from the basic info, so showing a full item takes
        // several requests.
        RetrofitUtils.getApiUrl().getSuperviseItems(AppUtil.getUserToken(rxAppCompatActivity), id)
                .compose(RxHelper.<SuperviseProgressModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 获取督办的批办意见
     */
    public static void getSuperviseApproveList(RxAppCompatActivity rxAppCompatActivity, String id,
                                               Observer<SuperviseApproveModel> observer) {
        // Approval opinions for the id as SuperviseApproveModel.
        RetrofitUtils.getApiUrl().getSuperviseApproveList(AppUtil.getUserToken(rxAppCompatActivity), id)
                .compose(RxHelper.<SuperviseApproveModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 获取具体督办事项的办理状态
     */
    public static void getSuperviseStatusById(RxAppCompatActivity rxAppCompatActivity, String id,
                                               Observer<SuperviseStatusModel> observer) {
        // Handling status for the item as SuperviseStatusModel, a type separate from the progress
        // list.
        RetrofitUtils.getApiUrl().getSuperviseStatusById(AppUtil.getUserToken(rxAppCompatActivity), id)
                .compose(RxHelper.<SuperviseStatusModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 提交情况反馈
     */
    public static void setFeedback(RxAppCompatActivity rxAppCompatActivity, String sid, String content, String imgStr,
                                   Observer<SuperviseAddModel> observer) {
        // Values go out in the order token, sid, content, imgStr; imgStr is a plain String, so any
        // images must already be expressed in that string by the caller.
        RetrofitUtils.getApiUrl().setFeedback(AppUtil.getUserToken(rxAppCompatActivity), sid, content, imgStr)
                .compose(RxHelper.<SuperviseAddModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 提交批准意见
     */
    public static void setSuperviseApprove(RxAppCompatActivity rxAppCompatActivity, SuperviseApproveBody approveBody,
                                           Observer<SuperviseAddModel> observer) {
        // Approval data goes in one SuperviseApproveBody, whereas setSuperviseReject below takes
        // loose String arguments.
        RetrofitUtils.getApiUrl().setSuperviseApprove(AppUtil.getUserToken(rxAppCompatActivity), approveBody)
                .compose(RxHelper.<SuperviseAddModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 提交驳回意见
     */
    public static void setSuperviseReject(RxAppCompatActivity rxAppCompatActivity, String details, String remarks,
                                          String sid, Observer<SuperviseAddModel> observer) {
        // Argument order is details, remarks, then sid, unlike setFeedback where sid comes first;
        // mixing them up still compiles because all are Strings.
        RetrofitUtils.getApiUrl().setSuperviseReject(AppUtil.getUserToken(rxAppCompatActivity), details, remarks, sid)
                .compose(RxHelper.<SuperviseAddModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 阅读通知
     */
    public static void readNotice(RxAppCompatActivity rxAppCompatActivity, int id,
                                  Observer<SuperviseAddModel> observer) {
        // The notice id is a primitive int, so it can never be null; the reply is typed
        // SuperviseAddModel.
        RetrofitUtils.getApiUrl().readNotice(AppUtil.getUserToken(rxAppCompatActivity), id)
                .compose(RxHelper.<SuperviseAddModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 统计通知条数
     */
    public static void getUnreadCount(RxAppCompatActivity rxAppCompatActivity,
                                      Observer<SuperviseAddModel> observer) {
        // Sends a fixed "1" as the second argument, the same fixed value getNoticeList sends, so
        // the count and the list are requested with matching values.
        RetrofitUtils.getApiUrl().getUnreadCount(AppUtil.getUserToken(rxAppCompatActivity), "1")
                .compose(RxHelper.<SuperviseAddModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 上报或批准运维
     */
    public static void setSuperviseExamine(RxAppCompatActivity rxAppCompatActivity, SuperviseExamineBody superviseExamineBody,
                                           Observer<SuperviseAddModel> observer) {
        // Unpacks type, sid and content from the body through its getters, so a null body throws
        // NullPointerException before any request is made; unlike setSuperviseApprove, the body
        // object itself is never sent.
        RetrofitUtils.getApiUrl().setSuperviseExamine(AppUtil.getUserToken(rxAppCompatActivity),
                superviseExamineBody.getType(), superviseExamineBody.getSid(), superviseExamineBody.getContent())
                .compose(RxHelper.<SuperviseAddModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 选择责任部门
     */
    public static void getSuperviseDepartmentBySid(RxAppCompatActivity rxAppCompatActivity, String sid,
                                                   Observer<SuperviseDepartmentModel> observer) {
        // Departments for one item sid, returned as SuperviseDepartmentModel.
        RetrofitUtils.getApiUrl().getSuperviseDepartmentBySid(AppUtil.getUserToken(rxAppCompatActivity), sid)
                .compose(RxHelper.<SuperviseDepartmentModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 获取通知列表
     */
    public static void getNoticeList(RxAppCompatActivity rxAppCompatActivity,
                                     Observer<MessageModel> observer) {
        // Uses the same fixed "1" as getUnreadCount; changing one without the other would make the
        // count and the list ask for different things.
        RetrofitUtils.getApiUrl().getNoticeList(AppUtil.getUserToken(rxAppCompatActivity), "1")
                .compose(RxHelper.<MessageModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 根据时间、id查询curd日志
     */
    public static void getSuperviseDateNote(RxAppCompatActivity rxAppCompatActivity,String id, String startDate, String endDate,
                                            Observer<SuperviseDateModel> observer) {
        // Both dates are Strings sent as given, with no parsing or ordering check, so a start
        // after the end is passed through unchanged.
        RetrofitUtils.getApiUrl().getSuperviseDateNote(AppUtil.getUserToken(rxAppCompatActivity), id, startDate, endDate)
                .compose(RxHelper.<SuperviseDateModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 获取通知列表
     */
    public static void getMessagingList(RxAppCompatActivity rxAppCompatActivity, Observer<MessagingModel> observer) {
        // Token-only; returns MessagingModel, distinct from getNoticeList's MessageModel, so the
        // two lists need different observers.
        RetrofitUtils.getApiUrl().getMessagingList(AppUtil.getUserToken(rxAppCompatActivity))
                .compose(RxHelper.<MessagingModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 获取部门信息
     */
    public static void getDepartmentByDeptId(RxAppCompatActivity rxAppCompatActivity, Observer<MessagingDepartmentModel> observer) {
        // The department id is always the fixed "278" string rather than a caller value, so every
        // caller gets the same department data.
        RetrofitUtils.getApiUrl().getDepartmentByDeptId(AppUtil.getUserToken(rxAppCompatActivity), "278")
                .compose(RxHelper.<MessagingDepartmentModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 根据部门id获取该部门人员信息
     */
    public static void getUserByDeptId(RxAppCompatActivity rxAppCompatActivity, Integer deptId,
                                       Observer<DepartmentUserModel> observer) {
        // deptId is a boxed Integer here, unlike the String deptId of addressList, so ids from the
        // two department APIs cannot be passed across without conversion.
        RetrofitUtils.getApiUrl().getUserByDeptId(AppUtil.getUserToken(rxAppCompatActivity), deptId)
                .compose(RxHelper.<DepartmentUserModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 根据id删除通知
     */
    public static void deleteNoticeById(RxAppCompatActivity rxAppCompatActivity, Integer id,
                                        Observer<BaseModel> observer) {
        // Deletes by boxed Integer id; a null id is forwarded rather than rejected.
        RetrofitUtils.getApiUrl().deleteNoticeById(AppUtil.getUserToken(rxAppCompatActivity), id)
                .compose(RxHelper.<BaseModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 根据id发布通知
     */
    public static void publishNotice(RxAppCompatActivity rxAppCompatActivity, Integer id,
                                     Observer<BaseModel> observer) {
        // Same argument shape as deleteNoticeById, token then boxed Integer id.
        RetrofitUtils.getApiUrl().publishNotice(AppUtil.getUserToken(rxAppCompatActivity), id)
                .compose(RxHelper.<BaseModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 新增/修改通知
     */
    public static void addNotice(RxAppCompatActivity rxAppCompatActivity, AddMessagingBody body,
                                 Observer<BaseModel> observer) {
        // One AddMessagingBody serves both new and edited notices; this method does nothing to
        // tell them apart.
        RetrofitUtils.getApiUrl().addNotice(AppUtil.getUserToken(rxAppCompatActivity), body)
                .compose(RxHelper.<BaseModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 查询详情
     */
    public static void getDataByKey(RxAppCompatActivity rxAppCompatActivity, String key,
                                    Observer<SuperviseDriverModel> observer) {
        // Detail lookup by a String key, returned as SuperviseDriverModel.
        RetrofitUtils.getApiUrl().getDataByKey(AppUtil.getUserToken(rxAppCompatActivity), key)
                .compose(RxHelper.<SuperviseDriverModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 查询最顶级列表
     */
    public static void getCataLogList(RxAppCompatActivity rxAppCompatActivity,
                                      Observer<SuperviseDriverCataLogModel> observer) {
        // Token-only request for the top-level catalogue list.
        RetrofitUtils.getApiUrl().getCataLogList(AppUtil.getUserToken(rxAppCompatActivity))
                .compose(RxHelper.<SuperviseDriverCataLogModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 查询日期
     */
    public static void getDateListById(RxAppCompatActivity rxAppCompatActivity, String id,
                                       Observer<SuperviseDriverDateModel> observer) {
        // Returns the dates for a catalogue id; that id and a date are the two keys
        // getDataListByIdAndDate takes.
        RetrofitUtils.getApiUrl().getDateListById(AppUtil.getUserToken(rxAppCompatActivity), id)
                .compose(RxHelper.<SuperviseDriverDateModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 根据id及日期获取数据
     */
    public static void getDataListByIdAndDate(RxAppCompatActivity rxAppCompatActivity, String id, String date,
                                              Observer<SuperviseDriverDataModel> observer) {
        // id and date are both Strings forwarded unparsed.
        RetrofitUtils.getApiUrl().getDataListByIdAndDate(AppUtil.getUserToken(rxAppCompatActivity), id, date)
                .compose(RxHelper.<SuperviseDriverDataModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 获取种植数据
     */
    public static void getFarmingList(RxAppCompatActivity rxAppCompatActivity, String userId,
                                      Observer<NumberScenariosModel> observer) {
        // Takes a userId String; the next three calls share this argument shape and the
        // NumberScenariosModel result, so one observer type serves all four.
        RetrofitUtils.getApiUrl().getFarmingList(AppUtil.getUserToken(rxAppCompatActivity), userId)
                .compose(RxHelper.<NumberScenariosModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 获取养殖数据
     */
    public static void getAnimalHusbandryList(RxAppCompatActivity rxAppCompatActivity, String userId,
                                              Observer<NumberScenariosModel> observer) {
        // Same shape as getFarmingList; only the endpoint method differs.
        RetrofitUtils.getApiUrl().getAnimalHusbandryList(AppUtil.getUserToken(rxAppCompatActivity), userId)
                .compose(RxHelper.<NumberScenariosModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 设施养殖
     */
    public static void getEquipmentList(RxAppCompatActivity rxAppCompatActivity, String userId,
                                        Observer<NumberScenariosModel> observer) {
        // Same userId shape and result type again; only the endpoint method differs.
        RetrofitUtils.getApiUrl().getEquipmentList(AppUtil.getUserToken(rxAppCompatActivity), userId)
                .compose(RxHelper.<NumberScenariosModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 产地环境
     */
    public static void getVillageList(RxAppCompatActivity rxAppCompatActivity, String userId,
                                      Observer<NumberScenariosModel> observer) {
        // Fourth of the userId lookups, also returning NumberScenariosModel.
        RetrofitUtils.getApiUrl().getVillageList(AppUtil.getUserToken(rxAppCompatActivity), userId)
                .compose(RxHelper.<NumberScenariosModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 查询数字农业详情
     */
    public static void getNumberScenariosDetailById(RxAppCompatActivity rxAppCompatActivity, Integer id,
                                                    Observer<NumberScenariosDetailModel> observer) {
        // The id is a boxed Integer, so null is forwarded unchanged; the result is
        // NumberScenariosDetailModel.
        RetrofitUtils.getApiUrl().getNumberScenariosDetailById(AppUtil.getUserToken(rxAppCompatActivity), id)
                .compose(RxHelper.<NumberScenariosDetailModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 查询数据类型
     */
    public static void getNumberScenariosTypesById(RxAppCompatActivity rxAppCompatActivity, Integer id,
                                                   Observer<NumberScenariosTypeModel> observer) {
        // Takes the same kind of Integer id as the detail call and returns
        // NumberScenariosTypeModel.
        RetrofitUtils.getApiUrl().getNumberScenariosTypesById(AppUtil.getUserToken(rxAppCompatActivity), id)
                .compose(RxHelper.<NumberScenariosTypeModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 根据不同类型查询产品列表
     */
    public static void getNumberScenariosProductByIdAndType(RxAppCompatActivity rxAppCompatActivity, Integer id,
                                                            String type, Observer<NumberScenariosProductModel> observer) {
        // Sends the Integer id and then the String type, in that order.
        RetrofitUtils.getApiUrl().getNumberScenariosProductByIdAndType(AppUtil.getUserToken(rxAppCompatActivity), id, type)
                .compose(RxHelper.<NumberScenariosProductModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 根据数据类型查询名称列表
     */
    public static void getNumberScenariosNamesByType(RxAppCompatActivity rxAppCompatActivity, String type,
                                                     Observer<NumberScenariosDataNameModel> observer) {
        // Only the String type follows the token; the line, yield, news and trade calls below all
        // take a type and a name.
        RetrofitUtils.getApiUrl().getNumberScenariosNamesByType(AppUtil.getUserToken(rxAppCompatActivity), type)
                .compose(RxHelper.<NumberScenariosDataNameModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 根据数据类型、名称查询曲线图数据
     */
    public static void getNumberScenariosLineDataByIdAndType(RxAppCompatActivity rxAppCompatActivity, String type,
                                                             String name, int id, Observer<NumberScenariosDataLineModel> observer) {
        // Order is type, name, then a primitive int id, while the earlier number-scenario calls
        // put the id first; this id can never be null.
        RetrofitUtils.getApiUrl().getNumberScenariosLineDataByIdAndType(AppUtil.getUserToken(rxAppCompatActivity), type, name, id)
                .compose(RxHelper.<NumberScenariosDataLineModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 根据类型，品种，查询产量预测
     */
    public static void getNumberScenariosYieldPredictionByNameAndType(RxAppCompatActivity rxAppCompatActivity, String type,
                                                                      String name, Observer<NumberScenariosDataYieldPredictionModel> observer) {
        // Type then name, the same order as the line data call but without an id.
        RetrofitUtils.getApiUrl().getNumberScenariosYieldPredictionByNameAndType(AppUtil.getUserToken(rxAppCompatActivity), type, name)
                .compose(RxHelper.<NumberScenariosDataYieldPredictionModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 根据类型，品种，查询种植资讯
     */
    public static void getNumberScenariosPlantNews(RxAppCompatActivity rxAppCompatActivity, String type,
                                                   String name, Observer<NumberScenariosPlantNewsModel> observer) {
        // Same type-then-name shape as the yield prediction call.
        RetrofitUtils.getApiUrl().getNumberScenariosPlantNews(AppUtil.getUserToken(rxAppCompatActivity), type, name)
                .compose(RxHelper.<NumberScenariosPlantNewsModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 根据类型，品种，查询行情信息
     */
    public static void getNumberScenariosTradeInformation(RxAppCompatActivity rxAppCompatActivity, String type,
                                                          String name, Observer<NumberScenariosTradeInformationModel> observer) {
        // Same type-then-name shape; the reply is NumberScenariosTradeInformationModel.
        RetrofitUtils.getApiUrl().getNumberScenariosTradeInformation(AppUtil.getUserToken(rxAppCompatActivity), type, name)
                .compose(RxHelper.<NumberScenariosTradeInformationModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 根据id获取专家类型
     */
    public static void getNumberScenariosExpertType(RxAppCompatActivity rxAppCompatActivity, String id,
                                                    Observer<NumberScenariosExpertTypeModel> observer) {
        // Expert types are looked up by a String id, whereas the detail, type and product calls
        // above use Integer ids.
        RetrofitUtils.getApiUrl().getNumberScenariosExpertType(AppUtil.getUserToken(rxAppCompatActivity), id)
                .compose(RxHelper.<NumberScenariosExpertTypeModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 根据id、不同类型查询专家列表
     */
    public static void getNumberScenariosExpertListByType(RxAppCompatActivity rxAppCompatActivity, String id,
                                                          String type, Observer<NumberScenariosExpertModel> observer) {
        // id then type, both Strings, forwarded unchanged.
        RetrofitUtils.getApiUrl().getNumberScenariosExpertListByType(AppUtil.getUserToken(rxAppCompatActivity), id, type)
                .compose(RxHelper.<NumberScenariosExpertModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 根据id获取技术类型
     */
    public static void getNumberScenariosExtensionType(RxAppCompatActivity rxAppCompatActivity, String id,
                                                       Observer<NumberScenariosExpertTypeModel> observer) {
        // Returns the same NumberScenariosExpertTypeModel as getNumberScenariosExpertType, so both
        // type lists can share observer code.
        RetrofitUtils.getApiUrl().getNumberScenariosExtensionType(AppUtil.getUserToken(rxAppCompatActivity), id)
                .compose(RxHelper.<NumberScenariosExpertTypeModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 获取技术列表
     */
    public static void getNumberScenariosExtensionListByType(RxAppCompatActivity rxAppCompatActivity, String id,
                                                             Observer<NumberScenariosExtensionModel> observer) {
        // Takes only the id, with no type argument, unlike getNumberScenariosExpertListByType.
        RetrofitUtils.getApiUrl().getNumberScenariosExtensionListByType(AppUtil.getUserToken(rxAppCompatActivity), id)
                .compose(RxHelper.<NumberScenariosExtensionModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 根据id获取视频列表
     */
    public static void getNumberScenariosVideoList(RxAppCompatActivity rxAppCompatActivity, String id,
                                                   Observer<NumberScenariosVideoModel> observer) {
        // Video list looked up by String id.
        RetrofitUtils.getApiUrl().getNumberScenariosVideoList(AppUtil.getUserToken(rxAppCompatActivity), id)
                .compose(RxHelper.<NumberScenariosVideoModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 获取地图类型
     */
    public static void getNumberScenariosMapTypeList(RxAppCompatActivity rxAppCompatActivity,
                                                     Observer<NumberScenariosMapTypeModel> observer) {
        // Token-only request for the map types.
        RetrofitUtils.getApiUrl().getNumberScenariosMapTypeList(AppUtil.getUserToken(rxAppCompatActivity))
                .compose(RxHelper.<NumberScenariosMapTypeModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 根据id获取地图列表
     */
    public static void getNumberScenariosMapListById(RxAppCompatActivity rxAppCompatActivity, String id,
                                                     Observer<NumberScenariosMapModel> observer) {
        // Maps for a String id, returned as NumberScenariosMapModel.
        RetrofitUtils.getApiUrl().getNumberScenariosMapListById(AppUtil.getUserToken(rxAppCompatActivity), id)
                .compose(RxHelper.<NumberScenariosMapModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 根据二维码id验证该码是否正常
     */
    public static void checkQRCode(RxAppCompatActivity rxAppCompatActivity, String id,
                                   Observer<BaseModel> observer) {
        // Only the QR code id is sent and the observer gets a BaseModel; no login happens in this
        // call.
        RetrofitUtils.getApiUrl().checkQRCode(AppUtil.getUserToken(rxAppCompatActivity), id)
                .compose(RxHelper.<BaseModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 根据二维码id扫码登录
     */
    public static void loginByQRCode(RxAppCompatActivity rxAppCompatActivity, String id,
                                     Observer<BaseModel> observer) {
        // Same arguments as checkQRCode; this method does not call checkQRCode itself, so running
        // the check first is up to the caller.
        RetrofitUtils.getApiUrl().loginByQRCode(AppUtil.getUserToken(rxAppCompatActivity), id)
                .compose(RxHelper.<BaseModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 获取美丽乡村等级
     */
    public static void getVillageBuildGrade(RxAppCompatActivity rxAppCompatActivity,
                                            Observer<VillageBuildGradeModel> observer) {
        // Token-only request for the grade list.
        RetrofitUtils.getApiUrl().getVillageBuildGrade(AppUtil.getUserToken(rxAppCompatActivity))
                .compose(RxHelper.<VillageBuildGradeModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 获取美丽乡村列表
     */
    public static void getVillageBuildList(RxAppCompatActivity rxAppCompatActivity,
                                           Observer<VillageBuildModel> observer) {
        // Token-only with no grade argument, so values from getVillageBuildGrade are not sent
        // here.
        RetrofitUtils.getApiUrl().getVillageBuildList(AppUtil.getUserToken(rxAppCompatActivity))
                .compose(RxHelper.<VillageBuildModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 获取美丽乡村详情
     */
    public static void getVillageBuildDetail(RxAppCompatActivity rxAppCompatActivity, Integer id,
                                             Observer<VillageBuildDetailModel> observer) {
        // Detail by boxed Integer id; a null id is forwarded.
        RetrofitUtils.getApiUrl().getVillageBuildDetail(AppUtil.getUserToken(rxAppCompatActivity), id)
                .compose(RxHelper.<VillageBuildDetailModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 获取市州项目类型
     */
    public static void getMajorProjectsTypeList(RxAppCompatActivity rxAppCompatActivity,
                                                Observer<MajorProjectsTypeModel> observer) {
        // Token-only request for the project type list.
        RetrofitUtils.getApiUrl().getMajorProjectsTypeList(AppUtil.getUserToken(rxAppCompatActivity))
                .compose(RxHelper.<MajorProjectsTypeModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 按市州获取重大项目列表
     */
    public static void getMajorProjectsListByMunicipal(RxAppCompatActivity rxAppCompatActivity,
                                                       Observer<MajorProjectsMunicipalDataModel> observer) {
        // Token-only with no filter arguments, unlike getMajorProjectsAllList.
        RetrofitUtils.getApiUrl().getMajorProjectsListByMunicipal(AppUtil.getUserToken(rxAppCompatActivity))
                .compose(RxHelper.<MajorProjectsMunicipalDataModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 按条件获取重大项目列表
     */
    public static void getMajorProjectsAllList(RxAppCompatActivity rxAppCompatActivity, String municipal,
                                               Integer year, String type, String keyword,
                                               Observer<MajorProjectsDataModel> observer) {
        // Four filters follow the token in the order municipal, year, type, keyword; year is a
        // boxed Integer, so any of the four may be null and is forwarded as is.
        RetrofitUtils.getApiUrl().getMajorProjectsAllList(AppUtil.getUserToken(rxAppCompatActivity),
                municipal, year, type, keyword)
                .compose(RxHelper.<MajorProjectsDataModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 年度分析
     */
    public static void getMajorProjectsYearList(RxAppCompatActivity rxAppCompatActivity,
                                                Observer<MajorProjectsDataCategoryModel> observer) {
        // Token-only; returns MajorProjectsDataCategoryModel, the same type as the municipal
        // analysis below.
        RetrofitUtils.getApiUrl().getMajorProjectsYearList(AppUtil.getUserToken(rxAppCompatActivity))
                .compose(RxHelper.<MajorProjectsDataCategoryModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 市州分析
     */
    public static void getMajorProjectsMunicipalList(RxAppCompatActivity rxAppCompatActivity,
                                                     Observer<MajorProjectsDataCategoryModel> observer) {
        // Same result type as the year analysis, so one observer shape handles both.
        RetrofitUtils.getApiUrl().getMajorProjectsMunicipalList(AppUtil.getUserToken(rxAppCompatActivity))
                .compose(RxHelper.<MajorProjectsDataCategoryModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 三乡工程类型列表
     */
    public static void getRuralVitalizationTypeList(RxAppCompatActivity rxAppCompatActivity,
                                                    Observer<RuralVitalizationTypeModel> observer) {
        // Token-only request for the type list.
        RetrofitUtils.getApiUrl().getRuralVitalizationTypeList(AppUtil.getUserToken(rxAppCompatActivity))
                .compose(RxHelper.<RuralVitalizationTypeModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 根据type获取案例列表
     */
    public static void getRuralVitalizationCaseList(RxAppCompatActivity rxAppCompatActivity, Integer type,
                                                    MyObserver<RuralVitalizationCaseModel> observer) {
        // This and every later method type the observer as MyObserver rather than Observer, so
        // only MyObserver instances can be passed; type is a boxed Integer and may be null.
        RetrofitUtils.getApiUrl().getRuralVitalizationCaseList(AppUtil.getUserToken(rxAppCompatActivity), type)
                .compose(RxHelper.<RuralVitalizationCaseModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 通过ssoToken来换取智慧党建token
     */
    public static void getSmartPartyBuildingToken(RxAppCompatActivity rxAppCompatActivity,
                                                  MyObserver<SmartPartyBuildingTokenModel> observer) {
        // Reads AppUtil.getSSOToken instead of getUserToken and wraps it in a new
        // SmartPartyBuildingTokenBody before sending.
        RetrofitUtils.getApiUrl().getSmartPartyBuildingToken(new SmartPartyBuildingTokenBody(AppUtil.getSSOToken(rxAppCompatActivity)))
                .compose(RxHelper.<SmartPartyBuildingTokenModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 通过智慧党建token获取用户信息
     */
    public static void getSmartPartyBuildingUserInfoByToken(RxAppCompatActivity rxAppCompatActivity, String token,
                                                            MyObserver<SmartPartyBuildingUserModel> observer) {
        // The token comes from the caller rather than from AppUtil, and this class keeps no copy
        // of it between calls.
        RetrofitUtils.getApiUrl().getSmartPartyBuildingUserInfoByToken(token)
                .compose(RxHelper.<SmartPartyBuildingUserModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 通过ssoToken来换取智慧党建admin的token
     */
    public static void getSmartPartyBuildingAdminToken(RxAppCompatActivity rxAppCompatActivity,
                                                       MyObserver<SmartPartyBuildingAdminTokenModel> observer) {
        // Sends the SSO token as a bare argument, whereas getSmartPartyBuildingToken wraps the
        // same value in a body.
        RetrofitUtils.getApiUrl().getSmartPartyBuildingAdminToken(AppUtil.getSSOToken(rxAppCompatActivity))
                .compose(RxHelper.<SmartPartyBuildingAdminTokenModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 三会一课
     */
    public static void getSmartPartyBuildingNoticeAll(RxAppCompatActivity rxAppCompatActivity, PagingBody body,
                                                      MyObserver<SmartPartyBuildingRecordModel> observer) {
        // Only the PagingBody is sent, with no token argument of any kind added by this method.
        RetrofitUtils.getApiUrl().getSmartPartyBuildingNoticeAll(body)
                .compose(RxHelper.<SmartPartyBuildingRecordModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 三会一课 详情
     */
    public static void getSmartPartyBuildingNoticeDetailAll(RxAppCompatActivity rxAppCompatActivity, String id,
                                                            MyObserver<SmartPartyBuildingDetailAllModel> observer) {
        // Calls getSmartPartyBuildingDetailAll with the id alone and no token argument.
        RetrofitUtils.getApiUrl().getSmartPartyBuildingDetailAll(id)
                .compose(RxHelper.<SmartPartyBuildingDetailAllModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 党员学习记录
     */
    public static void getSmartPartyBuildingNoticePublisher(RxAppCompatActivity rxAppCompatActivity, String userId, PagingBody body,
                                                            MyObserver<SmartPartyBuildingRecordModel> observer) {
        // userId and the paging body go out together; the reply shares
        // SmartPartyBuildingRecordModel with the notice list and the respondent records.
        RetrofitUtils.getApiUrl().getSmartPartyBuildingNoticePublisher(userId, body)
                .compose(RxHelper.<SmartPartyBuildingRecordModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 党员回复记录
     */
    public static void getSmartPartyBuildingNoticeRespondent(RxAppCompatActivity rxAppCompatActivity, String userId, PagingBody body,
                                                             MyObserver<SmartPartyBuildingRecordModel> observer) {
        // Same arguments and result type as the publisher records; only the endpoint method
        // differs.
        RetrofitUtils.getApiUrl().getSmartPartyBuildingNoticeRespondent(userId, body)
                .compose(RxHelper.<SmartPartyBuildingRecordModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 详情
     */
    public static void getSmartPartyBuildingNoticeDetail(RxAppCompatActivity rxAppCompatActivity, String id,
                                                         Integer page, Integer size, String text,
                                                         MyObserver<SmartPartyBuildingDetailModel> observer) {
        // id, page, size and text are forwarded in that order; page and size are boxed, so null
        // reaches the endpoint unchanged.
        RetrofitUtils.getApiUrl().getSmartPartyBuildingNoticeDetail(id, page, size, text)
                .compose(RxHelper.<SmartPartyBuildingDetailModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 回复信息
     */
    public static void getSmartPartyBuildingUpdateReply(RxAppCompatActivity rxAppCompatActivity, String id,
                                                        SmartPartyBuildingReplyBody body, MyObserver<BaseModel> observer) {
        // The id and the SmartPartyBuildingReplyBody are sent together, and the observer only gets
        // a BaseModel back.
        RetrofitUtils.getApiUrl().getSmartPartyBuildingUpdateReply(id, body)
                .compose(RxHelper.<BaseModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 三会一课 级联
     */
    public static void getSmartPartyBuildingMechanism(RxAppCompatActivity rxAppCompatActivity, String automationId,
                                                      String organizationId, String year,
                                                      MyObserver<SmartPartyBuildingMechanismModel> observer) {
        // Three Strings in the order automationId, organizationId, year; year is text here, not a
        // number.
        RetrofitUtils.getApiUrl().getSmartPartyBuildingMechanism(automationId, organizationId, year)
                .compose(RxHelper.<SmartPartyBuildingMechanismModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 组织生活-新增信息
     */
    public static void getSmartPartyBuildingAddNotice(RxAppCompatActivity rxAppCompatActivity, String text,
                                                      SmartPartyBuildingAddBody body, MyObserver<BaseModel> observer) {
        // A String text argument precedes the body, and both are passed unchanged.
        RetrofitUtils.getApiUrl().getSmartPartyBuildingAddNotice(text, body)
                .compose(RxHelper.<BaseModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 获取声视频信息
     */
    public static void getAudioVisual(RxAppCompatActivity rxAppCompatActivity, String type,
                                      MyObserver<AudioVisualModel> observer) {
        // Uses the AppUtil user token again, unlike the smart party building calls; type is a
        // String forwarded as given.
        RetrofitUtils.getApiUrl().getAudioVisual(AppUtil.getUserToken(rxAppCompatActivity), type)
                .compose(RxHelper.<AudioVisualModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 应用升级
     */
    public static void updateVersion(RxAppCompatActivity rxAppCompatActivity, String clientSign,
                                     MyObserver<UpdateModel> observer) {
        // Only clientSign is sent, with no token from AppUtil, so this call can be made without
        // any stored token.
        RetrofitUtils.getApiUrl().updateVersion(clientSign)
                .compose(RxHelper.<UpdateModel>observableIO2Main(rxAppCompatActivity))//线程管理并监听生命周期
                .subscribe(observer);
    }

    /**
     * 将内容Uri转换为本地文件，查询不到时使用Uri自身的路径
     */
    private static File uri2File(RxAppCompatActivity activity, Uri uri) {
        // Converts a picked image Uri into a File. It first looks up the MediaStore DATA column
        // and falls back to the Uri path when the query yields no path.
        String img_path;
        // managedQuery ties the returned Cursor to the activity's lifecycle, which is why this
        // method never closes it; only the DATA column is requested.
        @SuppressWarnings("deprecation")
        Cursor cursor = activity.managedQuery(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        // A null cursor skips the column lookup entirely and goes straight to the Uri's own path.
        if (cursor == null) {
            img_path = uri.getPath();
        } else {
            // getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks the DATA
            // column, which aborts uploadImage before any request is built.
            int colum_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // An empty cursor makes moveToFirst false and gives null, and a row whose DATA value
            // is SQL NULL also gives null from getString; both cases reach the check below.
            img_path = cursor.moveToFirst() ? cursor.getString(colum_index) : null;
        }
        // Covers both null results from the cursor branch; in the null-cursor branch getPath may
        // also have produced null.
        if (img_path == null) {
            // If getPath also returns null, img_path stays null and the File constructor below
            // throws NullPointerException.
            img_path = uri.getPath();
        }
        // The File is built from the path string alone; nothing checks that it exists or can be
        // read at this point.
        File file = new File(img_path);
        // Returned to uploadImage, the only caller of this helper in the class.
        return file;
    }
}
