/*
 * Holds one proxied call and turns it into an RxJava request. request() finds the Retrofit method
 * by name and argument count. It then either invokes that method directly or, if any parameter
 * carries @MapBody, posts a map body to the method's @POST path and decodes the response with Gson
 * into the method's declared element type. The stream subscribes on the io scheduler and is
 * observed on the Android main thread. Results go to callBack, which must be set through
 * callBack() before request().
 */
package com.gykj.networkmodule;

import com.google.gson.Gson;
import com.gykj.networkmodule.beans.DataResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.MapBody;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 一次请求：调用 Retrofit 接口中同名同参数个数的方法，结果回调给 NetWorkResult。
 * 参数带 @MapBody 的方法由本模块把这些参数合成请求体 Map 后 POST
 */
public class RequestBuilder<R> {
    public final Retrofit retrofit;
    public final Class<?> realApi;
    public final Object api;
    public final String methodName;
    public final Object[] args;
    /**
     * request() calls it in this order: onRequestInvoke, then onSuccess or onError, then
     * onRequestEnd.
     */
    public NetworkHelper.NetWorkResult<R> callBack;

    public RequestBuilder(Retrofit retrofit, Class<?> realApi, Object api, String methodName, Object[] args) {
        this.retrofit = retrofit;
        this.realApi = realApi;
        this.api = api;
        this.methodName = methodName;
        this.args = args;
    }

    public RequestBuilder<R> callBack(NetworkHelper.NetWorkResult<R> callBack) {
        this.callBack = callBack;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void request() {
        Observable<R> observable;
        try {
            Method method = findMethod();
            Map<String, Object> body = mapBody(method);
            if (body == null) {
                // Plain path: the Retrofit-generated method builds the Observable from args as
                // given.
                observable = (Observable<R>) method.invoke(api, args);
            } else {
                // For a return type Observable<Foo>, type is Foo, which Gson then uses to decode
                // the raw body.
                java.lang.reflect.Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
                // The URL is the method's @POST value, resolved against the Retrofit baseUrl. A
                // method without @POST fails here and ends in the IllegalStateException below.
                observable = retrofit.create(MapBodyApi.class)
                        .post(method.getAnnotation(POST.class).value(), body)
                        .map(responseBody -> (R) new Gson().fromJson(responseBody.charStream(), type));
            }
        } catch (Exception e) {
            // Any lookup, reflection or cast failure is rethrown unchecked to the caller, naming
            // the interface and method, before the callback hears anything.
            throw new IllegalStateException(realApi.getName() + "." + methodName, e);
        }
        observable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        callBack.onRequestInvoke(observable);
        observable.subscribe(new Observer<R>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(R response) {
                // Only a networkmodule DataResponse whose isSuccess is false, meaning its code is
                // neither 200 nor 0, goes to onError with its own code and message. Every other
                // value counts as success.
                if (response instanceof DataResponse && !((DataResponse<?>) response).isSuccess()) {
                    DataResponse<?> dataResponse = (DataResponse<?>) response;
                    callBack.onError(dataResponse.getCode(), dataResponse.getMsg(), args,
                            new IllegalStateException(dataResponse.getMsg()), response);
                } else {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onError(Throwable e) {
                // An HttpException carries the HTTP status; any other failure reports -1. Example:
                // a 404 reply gives code 404 and apiResp null.
                int code = e instanceof HttpException ? ((HttpException) e).code() : -1;
                callBack.onError(code, e.getMessage(), args, e, null);
                // onRequestEnd is called here because a failed stream ends without onComplete.
                callBack.onRequestEnd();
            }

            @Override
            public void onComplete() {
                callBack.onRequestEnd();
            }
        });
    }

    private Method findMethod() throws NoSuchMethodException {
        for (Method method : realApi.getMethods()) {
            // Overloads with the same name and argument count are not told apart: the first one
            // getMethods returns wins, and that order is not specified.
            if (method.getName().equals(methodName) && method.getParameterTypes().length == args.length) {
                return method;
            }
        }
        throw new NoSuchMethodException(methodName);
    }

    /**
     * 方法没有 @MapBody 参数时为 null
     */
    private Map<String, Object> mapBody(Method method) {
        Map<String, Object> body = null;
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof MapBody) {
                    MapBody mapBody = (MapBody) annotation;
                    if (body == null) {
                        body = new HashMap<>();
                    }
                    // A null argument is replaced by defaultValue unless defaultValue is empty,
                    // and a repeated key overwrites the earlier entry. Example: a null argument
                    // with defaultValue "1" puts "1"; a null argument with an empty default puts
                    // null.
                    body.put(mapBody.key(), args[i] != null || mapBody.defaultValue().isEmpty() ? args[i] : mapBody.defaultValue());
                }
            }
        }
        return body;
    }

    /**
     * Generic POST endpoint with a per-call URL. It returns the raw body so that request() can
     * decode it with the target method's type.
     */
    public interface MapBodyApi {
        @POST
        Observable<ResponseBody> post(@Url String url, @Body Map<String, Object> body);
    }
}
