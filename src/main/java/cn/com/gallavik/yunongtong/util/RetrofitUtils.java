/*
 * Lazily builds one Retrofit implementation of ApiUrl and returns that same instance on every
 * later call.
 */
package cn.com.gallavik.yunongtong.util;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 单例，接口地址见 Constants.BaseUrl
 */
public class RetrofitUtils {

    private static ApiUrl apiUrl;

    /**
     * Synchronized so that two threads making the first call at the same moment cannot each build
     * a client.
     */
    public static synchronized ApiUrl getApiUrl() {
        if (apiUrl == null) {
            // Connect, read and write each time out after 30 seconds, and every request passes
            // through LogInterceptor.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new LogInterceptor())
                    .build();
            // Gson converts response bodies, and the RxJava2 adapter lets ApiUrl methods return Rx
            // types. Retrofit requires Constants.BaseUrl to end with a slash.
            apiUrl = new Retrofit.Builder()
                    .baseUrl(Constants.BaseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiUrl.class);
        }
        return apiUrl;
    }
}
