package com.quavefen.mapbase.module.tools;

/**
 * 外部地图导航
 */
public class MapNavigator {

    public interface NavigationListener {
        /**
         * @param type "baidu" 或 "gaode"
         */
        void navigate(String type, String lat, String lng, String name, String address);
    }
}
