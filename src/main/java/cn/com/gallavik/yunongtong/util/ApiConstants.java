/*
 * Holds the endpoint strings the app's network calls use, as public static final String constants
 * grouped by feature in static nested classes. Most are relative paths with no scheme or host.
 * Version.UPDATE and the constants in SmartPartyBuilding and AudioVisual are absolute. The last
 * two prepend their own private base URL at class initialization. The class keeps no state and has
 * no methods, so the only rule is which string a caller takes.
 */
package cn.com.gallavik.yunongtong.util;

/**
 * Several nested classes reuse the same simple names (DEPARTMENT_LIST, NOTICE_LIST, TYPE_LIST,
 * LIST, DETAIL) for different paths. Constants should be referred to through their nested class,
 * and static-importing two of them with the same name will not compile.
 */
public class ApiConstants {

    /**
     * The only absolute endpoint outside the two classes that carry their own base URL.
     */
    public static class Version {
        public static final String UPDATE = "http://app.update.example/index.php/api/app_history";
        /**
         * Both edition codes are kept as strings, not numbers, so any comparison with them is a
         * text comparison.
         */
        public static final String HEBI_EDITION = "176";
        public static final String MANAGEMENT_EDITION = "128";
    }

    /**
     * SEND_CODE and VERIFY_ACCOUNT end with a slash, so a value joined by plain concatenation
     * becomes the last path segment; for example SEND_CODE + "138" gives "sendSMS/138".
     */
    public static class User {
        public static final String SEND_CODE = "sendSMS/";//获取短信验证码
        public static final String CHECK_CODE = "checkSMS";//校验验证码
        public static final String RESET_PASSWORD = "smsReset";//重置密码
        public static final String LOGIN = "loginBySSO";//手机登录
        public static final String MODIFY_PASSWORD = "system/user/profile/updatePwd";//修改密码
        public static final String VERIFY_ACCOUNT = "phoneFirstLogin/";//密码登录时校验用户账号
        public static final String MODIFY_PHONE = "system/user/changeAccount";//修改用户联系电话
        public static final String LOGOUT = "logout";//退出登录
        public static final String INFO = "getInfoByApp";//根据手机号获取当前登陆用户信息/phone
    }

    public static class Workbench {
        public static final String LIST = "system/app/listV2";

    }

    /**
     * Each search and department endpoint has a _HEBI counterpart that differs only by a suffix on
     * the final segment; they are separate strings and must be changed together if both should
     * move.
     */
    public static class AddressBook {
        public static final String DEPARTMENT_LIST = "system/dept/getTreeForDire";//通讯录部门列表
        public static final String DEPARTMENT_LIST_HEBI = "system/dept/getTreeForDireForHB";//通讯录部门列表
        public static final String USER_LIST = "directory/getListByDept";//根据部门ID获取所有用户信息/deptId
        public static final String SEARCH = "directory/getListByName";//通讯录接口搜索名字/name
        public static final String SEARCH_HEBI = "directory/getListByNameForHB";//通讯录接口搜索名字/name
    }

    public static class News {
        public static final String GET_NEWS_CATALOGUE = "system/AppDataQuery/catalogue/";//根据栏目名得到内容分类/dataClass
        /**
         * GET_NEWS_CONTENT_BY_CATALOGUE and GET_NEWS_DETAIL hold the identical path, so only the
         * value appended after the trailing slash tells the two calls apart.
         */
        public static final String GET_NEWS_CONTENT_BY_CATALOGUE = "system/AppDataQuery/titleQueryContent/";//根据分类名得到内容/catalogue
        public static final String GET_NEWS_LIST = "system/AppDataQuery/classDataList/";//根据栏目名得到文章列表/dataClass
        public static final String GET_NEWS_DETAIL = "system/AppDataQuery/titleQueryContent/";//根据标题得到文章内容/title
        public static final String GET_MY_NEWS_LIST = "system/AppDataQuery/getMyNews";//获取我的新闻列表/dataClass
        public static final String GET_HISTORY_LIST = "system/HistoryTable/queryHistoryByUserId";//获取浏览历史列表/dataClass
        public static final String CLEAR_HISTORY_LIST = "system/HistoryTable/deleteByUserId";//清除浏览历史列表/dataClass
        public static final String GET_TOP_NEWS_LIST = "system/AppDataQuery/getTopNews";//获取最新置顶咨询/dataClass

        /**
         * These three share the HistoryTable prefix with the history list and clear endpoints
         * above; none of them ends in a slash, so any id goes elsewhere than the path.
         */
        public static final String LIKE_OR_FAVORITES = "system/HistoryTable/edit";//点赞或收藏/id
        public static final String QUERY_LIKE_OR_FAVORITES = "system/HistoryTable/queryLikeOrFavorites";//查看点赞或收藏状态/id
        public static final String QUERY_LIKE_OR_FAVORITES_STATUS = "system/HistoryTable/queryHistory";//查点赞或收藏状态
        public static final String NEWS_SEARCH = "system/ArticlePublishing/list";//查询搜索新闻
    }

    /**
     * Its DEPARTMENT_LIST is getListForDire, while AddressBook's is getTreeForDire, so the two
     * same-named constants are not interchangeable.
     */
    public static class Messaging {
        public static final String DEPARTMENT_LIST = "system/dept/getListForDire";//获取部门列表/userType
        public static final String USER_LIST_BY_DEPTID = "system/user/list";//根据部门编号获取人员列表
        public static final String NOTICE_LIST = "system/notice/list";//获取 公告管理 列表
        public static final String ADD_NOTICE = "system/notice";//添加 公告管理
        /**
         * This is ADD_NOTICE plus a trailing slash, so "system/notice/" + "7" yields
         * "system/notice/7" for the notice with id 7.
         */
        public static final String DELETE_NOTICE_BY_ID = "system/notice/";//删除 接口
        public static final String PUBLISH_NOTICE = "system/notice/publish";//发布/公告ID
    }

    /**
     * Supervise mixes its own paths with the shared common/upload and system/dept paths, so
     * UPLOAD_IMAGE and DEPARTMENT_LIST are not under the supervise prefix.
     */
    public static class Supervise {
        public static final String DATE_NOTE = "supervise/dateNode";//查询时间分组/faqiren
        public static final String MAIN_LIST = "supervise/mainList";//查询交办事宜 列表
        public static final String DETAILS = "supervise/mainInfo";//查询主表信息及关联表信息/mainId
        public static final String ITEMS = "supervise/mainItem";//查询分项
        public static final String APPROVE = "supervise/approve";//提交审核/faqiren   faqiren,mainId
        public static final String CREATE = "supervise/createMain";//新建
        public static final String DEPARTMENT_LIST = "system/dept/getTDept";//查询全部Dept
        public static final String UPLOAD_IMAGE = "common/upload";//上传图片
        public static final String APPROVE_LIST = "supervise/approveList";//查询交办事宜 审核通过列表
        public static final String NOTICE_LIST = "supervise/noticeList";//查询交办事宜 通知列表
        public static final String EXAMINE = "supervise/examine";//审核
        public static final String REJECT = "supervise/reject";//主表id  审核人id（用户id）	 审核意见
        public static final String FEEDBACK_NEW = "supervise/feedback1";//反馈 提交
        public static final String GET_DEPARTMENT_LIST_BY_SID = "supervise/getDeptList";
        public static final String UNREAD_NOTICE = "supervise/unreadNotice";//存在未读消息
        public static final String READ_NOTICE = "supervise/readNotice";//阅读消息
        /**
         * These four share the tduck prefix and differ only in the last segment.
         */
        public static final String GET_CATALOG_LIST = "tduck/getCataLogList";//查询统一数据目录
        public static final String GET_DATE_LIST_BY_ID = "tduck/getDateListByCode";//目录编号
        public static final String GET_DATA_LIST_BY_ID_AND_DATE ="tduck/getCataLogData";//目录编号
        public static final String GET_DATA_BY_KEY = "tduck/getDataByKey";//数据集编号
        public static final String GET_STATUS_BY_ID = "supervise/mainstatus";
    }


    /**
     * DATA_BANK_TYPE and DATA_BANK_LIST hold the same text as RuralVitalization.GET_DATA_BANK and
     * GET_MEDIA_MATRIX_BY_ID, but they are separate constants, so editing one leaves the other
     * unchanged.
     */
    public static class RevitalizationCase {
        public static final String STATISTICS = "xczxal/type/countlist";
        public static final String LIST_BY_TYPE = "xczxal/details/list";
        public static final String DETAIL = "xczxal/details/getById";

        public static final String DATA_BANK_TYPE = "system/AppDataQuery/queryTypeAll";
        public static final String DATA_BANK_LIST = "system/AppDataQuery/dataClassQueryTitle/";
    }


    /**
     * Every public constant here is URL plus a path. Because URL is a static final String set from
     * a literal, each sum is a compile-time constant that Java inlines into the classes that read
     * it. A change to URL therefore reaches those classes only when they are recompiled.
     */
    public static class SmartPartyBuilding {

        /**
         * Private, so callers cannot read the base on its own, only the full endpoints built from
         * it.
         */
        private static final String URL = "http://203.0.113.10:8934/";
        public static final String GET_TOKEN = URL + "quavefen-middleground-intelligentparty-business/api/v1/login/home";
        public static final String GET_ADMIN_TOKEN = URL + "quavefen-middleground-intelligentparty-business/api/v1/applicationToken/getToken";

        public static final String GET_USER_INFO_BY_TOKEN = URL + "quavefen-middleground-intelligentparty-business/api/v1/user/detail/token";

        public static final String GET_NOTICE_ALL = URL + "quavefen-middleground-intelligentparty-business/api/v1/notice/releaseListByDw";
        public static final String GET_NOTICE_PUBLISHER = URL + "quavefen-middleground-intelligentparty-business/api/v1/notice/releaseListSup";
        public static final String GET_NOTICE_RESPONDENT = URL + "quavefen-middleground-intelligentparty-business/api/v1/notice/releaseListSub";
        public static final String GET_NOTICE_DETAIL = URL + "quavefen-middleground-intelligentparty-business/api/v1/notice/responseList";
        public static final String GET_DETAIL_ALL = URL + "quavefen-middleground-intelligentparty-business/api/v1/notice/briefNoticeReleaseDetail";
        public static final String GET_MECHANISM = URL + "quavefen-middleground-intelligentparty-business/api/v1/organization/getListByJglxs";

        /**
         * ADD_NOTICE and UPDATE_REPLY use the same base and api/v1/notice prefix as the read
         * endpoints above.
         */
        public static final String ADD_NOTICE = URL + "quavefen-middleground-intelligentparty-business/api/v1/notice/add";
        public static final String UPDATE_REPLY = URL + "quavefen-middleground-intelligentparty-business/api/v1/notice/updateResponse";
    }

    public static class RuralVitalization {
        public static final String CASE_LIST = "industry/revitalize/list";
        /**
         * Ends with a slash so a case id can be appended to form the detail path.
         */
        public static final String GET_CASE_DETAIL_BY_ID = "industry/revitalize/";
        public static final String TYPE_LIST = "industry/type/list";
        // 数据科信息矩阵
        public static final String GET_MEDIA_MATRIX_BY_ID = "system/AppDataQuery/dataClassQueryTitle/";
        public static final String GET_MEDIA_MATRIX_DETAIL_BY_ID = "system/ArticlePublishing/";
        public static final String GET_DATA_BANK = "system/AppDataQuery/queryTypeAll";
    }

    /**
     * Three paths sit under major/project and one under major/type; none takes an appended value.
     */
    public static class MajorProjects {
        public static final String GET_LIST_BY_Municipal =  "major/project/listbyshi";
        public static final String YEAR_LIST = "major/project/seldate";
        public static final String MUNICIPAL_LIST = "major/project/selshi";
        public static final String TYPE_LIST = "major/type/list";
        public static final String GET_LIST = "major/project/list";

    }

    /**
     * DETAIL ends with a slash and takes an appended id, while GRADE_DATE and LIST are complete
     * paths.
     */
    public static class DigitalVillageConstruction {
        public static final String GRADE_DATE = "village/digit/selgradedata";
        public static final String LIST = "village/build/list";
        public static final String DETAIL = "village/build/";
    }

    /**
     * Both are single-segment relative paths, like the login paths in User.
     */
    public static class ScanQRCodes {
        public static final String LOGIN_BY_QR_CODE = "loginByQRCode";
        public static final String CHECK_QR_CODE = "checkQRCode";
    }

    /**
     * A few paths here begin with a slash and the rest do not. The strings keep exactly what is
     * written, so the joined result depends on which kind is used.
     */
    public static class NumberScenarios {
        public static final String GET_VILLAGE_LIST = "village/information/getcz";
        public static final String GET_FARMING_LIST = "village/information/getzzy";
        /**
         * The trailing slash lets an id be concatenated straight on, e.g. GET_DETAIL_BY_ID + "5"
         * gives "village/information/getxqbyid/5".
         */
        public static final String GET_DETAIL_BY_ID = "village/information/getxqbyid/";
        public static final String GET_TRADE_INFORMATION = "village/cxdj/list";
        public static final String GET_EQUIPMENT_LIST = "village/information/getzb";
        public static final String GET_PRODUCTS_BY_TYPE = "village/storage/list";
        public static final String GET_PLANT_NEWS = "village/zx/list";
        public static final String GET_ANIMAL_HUSBANDRY_FARMING_LIST = "village/information/getxmy";

        public static final String GET_MAP_TYPE_LIST = "/village/information/getnumbysztype";
        public static final String GET_MAP_LIST_BY_ID = "/village/information/getcoordinate";
        /**
         * GET_NAMES_BY_TYPE ends with a slash for an appended type, while the two paths after it
         * do not.
         */
        public static final String GET_NAMES_BY_TYPE = "village/sjfb/getnamebysztype/";
        public static final String GET_LINE_DATS_BY_TYPE_AND_NAME = "village/sjfb/getAnalysis";
        public static final String GET_YIELD_PREDICTION = "village/sjfb/forecast";

        public static final String GET_TYPES_BY_ID = "village/information/getcptypebyid/";

        public static final String GET_EXPERT_LIST_BY_TYPE = "village/zjnj/zjzx/list";
        public static final String GET_EXPERT_TYPE = "village/zjtype/gettype/";

        /**
         * The list, type and detail paths here all end with a slash for an appended value;
         * GET_VIDEO_LIST does not.
         */
        public static final String GET_EXTENSION_LIST_BY_TYPE = "/village/zjnj/jstg/getlistbytype/";
        public static final String GET_EXTENSION_TYPE = "/village/zjnj/jstg/gettype/";
        public static final String GET_EXTENSION_DETAIL_BY_ID = "/village/zjnj/jstg/";
        public static final String GET_VIDEO_LIST = "/village/zjnj/spjz/list";

    }

    public static class AudioVisual {
        /**
         * This private URL is separate from SmartPartyBuilding's, so changing either base leaves
         * the other class's endpoints as they are.
         */
        private static final String URL = "http://203.0.113.10:8955/";
        public static final String VIDEO_LIST = URL + "share/videoList";
    }
}
