/*
 * OkHttp interceptor that logs the tag, the request headers and the request line before the call,
 * then the response headers after it. The response is returned unchanged.
 */
package com.zalrotro.uvyuyin.net;

import com.zalrotro.uvyuyin.utils.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class LoggingInterceptor implements Interceptor {
    final HttpManager httpManager;
    final String tag;

    LoggingInterceptor(HttpManager httpManager, String str) {
        this.httpManager = httpManager;
        this.tag = str;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        LogUtils.i("zzz", "request====1" + this.tag);
        LogUtils.i("zzz", "request====2" + request.headers().toString());
        LogUtils.e("zzz接口信息", "request====3" + request.toString());
        // If proceeding throws an IOException, it propagates and the response headers are not
        // logged.
        Response proceed = chain.proceed(request);
        LogUtils.i("zzz", "proceed====4" + proceed.headers().toString());
        return proceed;
    }
}
