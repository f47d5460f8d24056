/*
 * Initializes the map engine singleton and then the app environment, both with the given
 * Application.
 */
package com.quavefen.mapbase;

import android.app.Application;

import com.quavefen.mapbase.util.AppEnv;
import com.quavefen.mapframe.core.GMap;

/**
 * 地图模块初始化，由应用启动时调用
 */
public class GTMap {

    public static void init(Application application) {
        GMap.getInstance(application);
        AppEnv.init(application);
    }
}
