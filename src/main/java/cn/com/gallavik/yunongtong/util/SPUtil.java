/*
 * Holds one SharedPreferences file behind a static instance. init must run before getInstance,
 * which returns null until then. Reads fall back to false or an empty string for missing keys.
 */
package cn.com.gallavik.yunongtong.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具，在 Application 中 init 一次
 */
public class SPUtil {

    private static SPUtil instance;
    private SharedPreferences sp;

    private SPUtil(Context context, String name, int mode) {
        sp = context.getSharedPreferences(name, mode);
    }

    public static void init(Context context, String name, int mode) {
        // The application context is used so the instance does not hold on to an Activity.
        instance = new SPUtil(context.getApplicationContext(), name, mode);
    }

    public static SPUtil getInstance() {
        return instance;
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // commit writes synchronously on the calling thread, and its success flag is ignored.
        sp.edit().putBoolean(key, value).commit();
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).commit();
    }
}
