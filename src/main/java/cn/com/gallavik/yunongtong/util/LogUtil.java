/*
 * Writes error-level logs only in debug builds. String.valueOf turns a null message into the text
 * "null".
 */
package cn.com.gallavik.yunongtong.util;

import android.util.Log;

import cn.com.gallavik.yunongtong.BuildConfig;

/**
 * 只在 debug 包输出日志
 */
public class LogUtil {

    public static void e(String tag, Object msg) {
        if (BuildConfig.DEBUG) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
