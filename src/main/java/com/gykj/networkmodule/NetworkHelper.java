/*
 * Keeps one RequestHandler per IApplication for the whole process. The first request for a module
 * builds a Retrofit with that module's baseUrl, a new OkHttpClient, Gson conversion and RxJava2
 * call adapting, and later calls return the same handler. Keys go through the IApplication's
 * equals and hashCode, so RegisterAppConstant's one-instance-per-class cache yields one handler
 * per module.
 */
package com.gykj.networkmodule;

import com.quavefen.common_module.IApplication;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 每个模块（IApplication）一个 RequestHandler，相对路径按该模块的 baseUrl 解析
 */
public class NetworkHelper {
    private static NetworkHelper instance;
    /**
     * Accessed only inside the synchronized getRequestHandler; entries are never removed.
     */
    private final Map<IApplication, RequestHandler> handlers = new HashMap<>();

    public static synchronized NetworkHelper getInstance() {
        if (instance == null) {
            instance = new NetworkHelper();
        }
        return instance;
    }

    public synchronized RequestHandler getRequestHandler(IApplication application) {
        RequestHandler handler = handlers.get(application);
        if (handler == null) {
            // Retrofit.Builder rejects a baseUrl that does not end in /, so a malformed module URL
            // fails here on first use.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(application.getBaseUrl())
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            handler = new RequestHandler(retrofit);
            handlers.put(application, handler);
        }
        return handler;
    }

    /**
     * 请求回调；onError 的 code 为 HTTP 状态码（网络错误为 -1，接口返回失败时为返回的 code），
     * args 为请求参数，apiResp 为接口返回（若有）
     */
    public interface NetWorkResult<T> {
        void onSuccess(T t);

        default void onError(int code, String msg, Object[] args, Throwable e, T apiResp) {
        }

        void onRequestEnd();

        /**
         * Receives the scheduled Observable just before RequestBuilder subscribes to it.
         */
        void onRequestInvoke(Observable call);
    }
}
