/*
 * Shares one OkHttp builder process-wide. Each addInterceptor call builds a new client containing
 * every interceptor added so far and installs it for Mapbox requests, so the latest call defines
 * the active client.
 */
package com.quavefen.mapframe.core.net;

import com.mapbox.mapboxsdk.module.http.HttpRequestUtil;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * 地图（样式、瓦片）请求所用的 OkHttp 客户端；加拦截器后重新交给 Mapbox
 */
public class BoxHttpClient {
    private static BoxHttpClient singleton;
    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    /**
     * Lazily creates the single instance; the method is synchronized so concurrent first calls
     * cannot create two.
     */
    public static synchronized BoxHttpClient getSingleton() {
        if (singleton == null) {
            singleton = new BoxHttpClient();
        }
        return singleton;
    }

    public void addInterceptor(Interceptor interceptor) {
        builder.addInterceptor(interceptor);
        HttpRequestUtil.setOkHttpClient(builder.build());
    }
}
