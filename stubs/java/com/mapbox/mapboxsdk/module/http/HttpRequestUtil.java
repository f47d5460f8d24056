// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.module.http.HttpRequestUtil): the OkHttp client the map loads its style with.
package com.mapbox.mapboxsdk.module.http;

import okhttp3.OkHttpClient;

public class HttpRequestUtil {
    private static OkHttpClient client = new OkHttpClient();

    public static void setOkHttpClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** The client set last (used by the stand-in's style loading). */
    public static OkHttpClient getOkHttpClient() {
        return client;
    }
}
