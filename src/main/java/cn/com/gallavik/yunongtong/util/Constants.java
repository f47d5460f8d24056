/*
 * Holds shared configuration as static fields: server and web page addresses, a parallel set
 * suffixed HEBI, mini-app identifiers, storage keys, content type codes and paging defaults. Most
 * fields are final. MAIN_URL, OFFICE_URL and PAGE_SIZE are plain static fields, so any code can
 * reassign them at runtime.
 */
package cn.com.gallavik.yunongtong.util;

public class Constants {

    public static String MAIN_URL = "http://203.0.113.2:9000";
    public static String OFFICE_URL = "http://172.20.60.40:9986";
    /**
     * BaseUrl is computed once, when the class initialises. Reassigning MAIN_URL afterwards leaves
     * BaseUrl holding the old value plus its trailing slash.
     */
    public static final String BaseUrl = MAIN_URL + "/";

    public static final String AGRICULTURAL_SCENARIOS_URL = "http://203.0.113.1:8082/yicunshiyuan_v3/index.php";
    public static final String AGRICULTURAL_PROFILE_URL = "http://203.0.113.1:8082/sngy_v3.php";

    public static final String AGRICULTURAL_PROFILE_URL_HEBI = "http://203.0.113.2:8192/sngy.php";
    //首页菜单地址
    public static final String HOME_MENU1_URL = "http://203.0.113.1:8082/secondary_v3.php?id=18&name=%u57FA%u672C%u7701%u60C5%u519C%u60C5";
    /**
     * Each menu address is a fixed page with an id query value and an escaped name. The HEBI
     * variants below use the same ids and names against another host.
     */
    public static final String HOME_MENU2_URL = "http://203.0.113.1:8082/secondary_v3.php?id=36&name=%u519C%u6751%u53D1%u5C55%u60C5%u51B5";
    public static final String HOME_MENU3_URL = "http://203.0.113.1:8082/secondary_v3.php?id=22&name=%u519C%u4E1A%u53D1%u5C55%u60C5%u51B5";
    public static final String HOME_MENU4_URL = "http://203.0.113.1:8082/secondary_v3.php?id=51&name=%u673A%u5173%u5EFA%u8BBE";

    public static final String HOME_MENU1_URL_HEBI = "http://203.0.113.2:8192/secondary_v3.php?id=18&name=%u57FA%u672C%u7701%u60C5%u519C%u60C5";
    public static final String HOME_MENU2_URL_HEBI = "http://203.0.113.2:8192/secondary_v3.php?id=36&name=%u519C%u6751%u53D1%u5C55%u60C5%u51B5";
    public static final String HOME_MENU3_URL_HEBI = "http://203.0.113.2:8192/secondary_v3.php?id=22&name=%u519C%u4E1A%u53D1%u5C55%u60C5%u51B5";
    public static final String MAIN_WEB_URL = "http://203.0.113.1:8082/";

    public static final String MAIN_WEB_URL_HEBI = "http://203.0.113.2:8192/";
    public static final String RANK_URL = "http://203.0.113.1:8082/ApplicationUsage/tel/index.html";
    public static final String UNI_YUHUHEZUO = "__UNI__A9E9603";
    public static final String UNI_YOUPINHENAN = "__UNI__F73C209";
    public static final String UNI_HENONGFU = "__UNI__A930483";
    public static final String QA_URL = "https://plant-service.example:23546/quest";
    public static final String PLANT_PROTECTION_URL = "https://plant-service.example:23546/plant-protection";
    public static final String DATA_REPORTED = "http://baixiaodou.mikecrm.com/psdhdzD";
    public static final String DIGITAL_COUNTRY_MAP_URL = "http://203.0.113.1:8082/xiangcunzhenxing_v3/henandaping/index.html";
    public static final String SOLICITATION_OF_OPINIONS = "http://203.0.113.4:9002/s/88fa184781544921b5610feb2a5992b4";
    public static final String USER_COURSE_URL = "http://203.0.113.1:8082/jiaocheng_v3.php";
    public static final String OA_URL = "http://203.0.113.3:8024/seeyon/H5/index.html";
    public static final String OA2_URL="http://203.0.113.3:8077/seeyon/m3/apps/m3/todo/layout/todo-list-gov.html";
    public static final String USER_AGREENMENT="agreenment";
    public static final String USER_AGREENMENT_URL="http://203.0.113.1:8082/statement_v3.php";
    public static final String USER_REMEMBER="remember";
    public static final String USERINFO="USERINFO";
    public static final String IS_BIG_TEXT = "isBigText";

    /**
     * Type codes are strings, so they are compared with equals, not ==. Their numbers do not
     * follow field order: notice is 1, info 2, data 3, country 4, locals 5.
     */
    public static final String VILLAGE_BANNER_TYPE = "14";
    public static final String SPECIAL_TYPE = "13";
    public static final String NEWS_DATA_TYPE = "3";
    public static final String NEWS_BANNER_TYPE = "7";
    public static final String NEWS_SUBJECT_TYPE = "8";
    public static final String NEWS_INFO_TYPE = "2";
    public static final String NEWS_COUNTRY_TYPE = "4";
    public static final String NEWS_LOCALS_TYPE = "5";
    public static final String NEWS_NOTICE_TYPE = "1";
    public static final String NEWS_EXPLAIN_TYPE = "6";
    public static final String EDUCATION_TYPE="18";

    /**
     * HISTORY_TYPE and LIKE_TYPE both have six slots. Slot 0 holds an empty string or null. Slots
     * 1 to 5 hold the notice, info, data, country and locals codes, so HISTORY_TYPE[3] is "3" and
     * LIKE_TYPE[3] is 3. SEARCH_TYPE holds a single 0.
     */
    public static final String[] HISTORY_TYPE = {"", NEWS_NOTICE_TYPE, NEWS_INFO_TYPE, NEWS_DATA_TYPE, NEWS_COUNTRY_TYPE, NEWS_LOCALS_TYPE};
    public static final Integer[] LIKE_TYPE = {null, 1, 2, 3, 4, 5};
    public static final int[] SEARCH_TYPE = {0};

    public static final String SP_HAD_OPEN_FINGERPRINT_LOGIN = "sp_had_open_fingerprint_login";
    public static final String SP_LOCAL_FINGERPRINT_INFO = "sp_local_fingerprint_info";

    public static final String SHARE_PREFERENCE_NAME = "FingerprintLoginSP";
    public static final String IS_FIRST_LOGIN = "isFirstLogin";


    public static final int DEFAULT_TIME = 60;

    /**
     * PAGE_SIZE is not final, so a reassignment anywhere is seen by every later reader.
     */
    public static int PAGE_SIZE = 20;

}
