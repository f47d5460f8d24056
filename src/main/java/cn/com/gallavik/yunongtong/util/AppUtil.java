/*
 * Stores login state in one private SharedPreferences file. Each token is also held in a static
 * field, which the getters check before the file. setUserToken and setSSOToken change only memory,
 * while saveToken and saveSSOToken change only the file, and writes use commit, which finishes
 * writing before it returns. The remaining methods are stateless helpers for validation, version
 * comparison, formatting and intents.
 */
package cn.com.gallavik.yunongtong.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import cn.com.gallavik.yunongtong.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 登录信息（token、账号密码）的保存与读取，以及常用的校验、格式化方法
 */
public class AppUtil {

    private static final String TOKEN = "token";
    private static final String SSO_TOKEN = "sso_token";
    private static final String NAME = "name";
    private static final String PASSWORD = "password";

    private static String userToken;
    private static String ssoToken;
    /**
     * Time of the last accepted click, shared by every caller of isFastClick.
     */
    private static long lastClickTime;

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(Constants.USERINFO, Context.MODE_PRIVATE);
    }

    /**
     * 当前token：内存中没有时取保存的
     */
    public static String getUserToken(Context context) {
        // A whitespace-only in-memory token counts as missing. The stored value read here is not
        // kept in memory, so each call reads the file again until setUserToken is called.
        if (isBlank(userToken)) {
            return readToken(context);
        }
        return userToken;
    }

    public static void setUserToken(String token) {
        userToken = token;
    }

    public static void saveToken(Context context, String token) {
        getSp(context).edit().putString(TOKEN, token).commit();
    }

    public static String readToken(Context context) {
        return getSp(context).getString(TOKEN, "");
    }

    public static void clearToken(Context context) {
        // Removes only the stored tokens; the static userToken and ssoToken keep their values
        // until set again, so getUserToken can still return the old one.
        getSp(context).edit().remove(TOKEN).remove(SSO_TOKEN).commit();
    }

    public static void saveSSOToken(Context context, String token) {
        getSp(context).edit().putString(SSO_TOKEN, token).commit();
    }

    public static void setSSOToken(String token) {
        ssoToken = token;
    }

    public static String getSSOToken(Context context) {
        if (isBlank(ssoToken)) {
            return getSp(context).getString(SSO_TOKEN, "");
        }
        return ssoToken;
    }

    public static void saveUserAndPassword(Context context, String name, String password) {
        getSp(context).edit().putString(NAME, name).putString(PASSWORD, password).commit();
    }

    public static void saveUserName(Context context, String name) {
        getSp(context).edit().putString(NAME, name).commit();
    }

    public static String readName(Context context) {
        return getSp(context).getString(NAME, "");
    }

    public static String readPassword(Context context) {
        return getSp(context).getString(PASSWORD, "");
    }

    public static void clearPassword(Context context) {
        getSp(context).edit().remove(PASSWORD).commit();
    }

    public static void clearUserAndPassword(Context context) {
        getSp(context).edit().remove(NAME).remove(PASSWORD).commit();
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isListBlank(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10dp at density
        // 2.75 gives 27.5 + 0.5, so 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static void showDialog(Context context, String content) {
        MyDialog.Builder builder = new MyDialog.Builder(context);
        builder.setContent(content);
        builder.create().show();
    }

    /**
     * 服务器版本号（如 1.1.21）比当前安装的版本新时返回 true
     */
    public static boolean isUpdate(Context context, String serverVersion) {
        String[] server = serverVersion.split("\\.");
        String[] local = getVersion(context).split("\\.");
        // Parts are compared as numbers from left to right, and a missing part counts as 0.
        // Against 1.1.3, 1.1.21 stops at 21 > 3 and returns true; 1.2 against 1.2.0 is equal and
        // returns false. A part that is not a number throws NumberFormatException.
        for (int i = 0; i < Math.max(server.length, local.length); i++) {
            int s = i < server.length ? Integer.parseInt(server[i].trim()) : 0;
            int l = i < local.length ? Integer.parseInt(local[i].trim()) : 0;
            if (s != l) {
                return s > l;
            }
        }
        return false;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The checked exception is wrapped as unchecked, so callers need not declare it.
            throw new RuntimeException(e);
        }
    }

    public static String getVersion(Context context) {
        return getPackageInfo(context).versionName;
    }

    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    /**
     * 密码规则：8-16位，须同时包含字母和数字
     */
    public static boolean validatePassword(String password) {
        // The two lookaheads each demand a digit and a letter somewhere in the string. Other
        // characters are allowed and count toward the length, so abc12345 passes and abcdefgh
        // fails. A null password throws NullPointerException.
        return password.matches("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,16}$");
    }

    public static boolean isPhoneNumberValid(String phone) {
        // Eleven digits in all: a 1, then a digit from 3 to 9, then nine more; null returns false.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 内部网页带上当前用户的token
     */
    public static String formatURL(String url) {
        // The token is appended unencoded: a url that already has a query gets &token=, any other
        // gets ?token=.
        return url + (url.contains("?") ? "&" : "?") + "token=" + getUserToken(MyApplication.sContext);
    }

    public static String formatMonthOrDay(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * 两次点击间隔不少于1秒时返回 true（允许点击）
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // A rejected click does not move lastClickTime, so the one-second window counts from the
        // last accepted click. After a click accepted at t, clicks at t+600 and t+1000 ms return
        // false and then true.
        if (now - lastClickTime >= 1000) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    /**
     * 附件地址：文件名中的中文、空格等转码后由浏览器直接打开
     */
    public static String getAccessoryLink(String fileUrl) {
        // The listed characters, % included, are left as they are, so separators survive and
        // sequences that are already encoded are not encoded twice.
        return Uri.encode(fileUrl, ":/?&=%#");
    }

    public static void callPhone(Activity activity, String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    /**
     * 头像上显示的名字：取最后两个字
     */
    public static String getLogoName(String name) {
        if (isBlank(name)) {
            return "";
        }
        // Example: a three-character name gives its last two characters; names of one or two
        // characters come back whole.
        return name.length() > 2 ? name.substring(name.length() - 2) : name;
    }

    public static String timeMillisToData(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    public static Bitmap stringToBitmap(String base64) {
        if (isBlank(base64)) {
            return null;
        }
        if (base64.contains(",")) {
            // Drops a data-URI prefix up to the first comma, so data:image/png;base64,XXXX keeps
            // only XXXX.
            base64 = base64.substring(base64.indexOf(",") + 1);
        }
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        // Returns null when the bytes do not form a decodable image; malformed base64 throws
        // IllegalArgumentException from Base64.decode.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static String formatNull(String str) {
        return str == null ? "" : str;
    }
}
