/*
 * Supplies the map module's base URL. It ends with /, as Retrofit needs in order to resolve
 * relative paths.
 */
package com.quavefen.mapbase;

import com.quavefen.common_module.IApplication;

/**
 * 地图模块：接口的相对路径按此地址解析
 */
public class MapApplication implements IApplication {

    @Override
    public String getBaseUrl() {
        return "http://203.0.113.10:8849/middleground-service/";
    }
}
