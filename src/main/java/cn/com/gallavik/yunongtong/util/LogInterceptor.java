/*
 * An OkHttp interceptor that reads the whole response body into a string, then returns a copy of
 * the response with an equal body so later readers still get the content.
 */
package cn.com.gallavik.yunongtong.util;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LogInterceptor implements Interceptor {

    private String TAG = "okhttp";

    @Override
    public Response intercept(Chain chain) throws IOException {
        //这个chain里面包含了request和response，所以你要什么都可以从这里拿
        Request request = chain.request();

        Response response = chain.proceed(request);

        //response.body().string()之后，response中的流会被关闭，
        //需要创建出一个新的response给应用层处理
        ResponseBody responseBody = response.body();
        MediaType mediaType = responseBody.contentType();

        // The whole body is held in memory, so the rebuilt response keeps its content and media
        // type but no longer streams.
        String responseString = responseBody.string();

        return response.newBuilder()
                .body(ResponseBody.create(mediaType, responseString))
                .build();
    }

}
