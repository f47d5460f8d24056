/*
 * Caches at startup whether two navigation apps are installed, checked by package lookup, and
 * offers helpers to test whether an intent can be resolved and to paint a view's background.
 */
package com.quavefen.mapbase.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

/**
 * 运行环境：外部导航应用是否安装等
 */
public class AppEnv {

    /**
     * Both flags stay false, the Java default, until init runs.
     */
    public static boolean baiduInstalled;
    public static boolean gaodeInstalled;

    // 启动时(GTMap.init)检查百度、高德地图是否安装
    public static void init(Context context) {
        baiduInstalled = isInstalled(context, "com.baidu.BaiduMap");
        gaodeInstalled = isInstalled(context, "com.autonavi.minimap");
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which is the only way this method returns false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean canHandleIntent(Activity activity, Intent intent) {
        // resolveActivity gives null when no activity matches, so callers can check before
        // startActivity and avoid an ActivityNotFoundException.
        return intent.resolveActivity(activity.getPackageManager()) != null;
    }

    // 图例色块
    public static void applyColor(View view, int color) {
        view.setBackgroundColor(color);
    }
}
