/*
 * Builds a dynamic proxy for an IBaseApi interface, and each call on the proxy returns a new
 * RequestBuilder. The proxy interface must carry @RealApi; otherwise getAnnotation yields null and
 * buildRequest throws.
 */
package com.gykj.networkmodule;

import java.lang.reflect.Proxy;

import retrofit2.Retrofit;

/**
 * 生成代理接口：调用代理方法得到对应 Retrofit 方法的 RequestBuilder
 */
public class RequestHandler {
    public final Retrofit retrofit;

    public RequestHandler(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @SuppressWarnings("unchecked")
    public <T extends IBaseApi> T buildRequest(Class<T> proxyClass) {
        Class<?> realApi = proxyClass.getAnnotation(RealApi.class).value();
        Object api = retrofit.create(realApi);
        // A call with no arguments passes null args; the null is replaced by an empty array so
        // findMethod can compare lengths.
        return (T) Proxy.newProxyInstance(proxyClass.getClassLoader(), new Class[]{proxyClass},
                (proxy, method, args) -> new RequestBuilder<>(retrofit, realApi, api, method.getName(), args == null ? new Object[0] : args));
    }
}
