package com.quavefen.mapbase;

/**
 * 地图模块的配置
 */
public class MapConfig {

    // 地图服务(203.0.113.10:8849)请求所带的 Authorization
    public static String token = "YOUR_MAP_TOKEN";

    // 一张图及采集页的底图样式
    public static String styleUrl = "http://203.0.113.10:10092/mapeditor/styles/onemap";

    // 标签所属的用户名，保存和查询标签都用它
    public static String city = "mapuser";
}
