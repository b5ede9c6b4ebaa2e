/*
 * Retrofit contract whose calls all return an RxJava Observable of the raw ResponseBody, leaving
 * parsing to callers.
 */
package com.zalrotro.uvyuyin.net;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * definition of service API
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("")
    Observable<ResponseBody> postForm(@Url String url, @FieldMap Map<String, Object> options);

    /**
     * Unlike the other calls, the action is substituted into a path relative to the Retrofit base
     * URL.
     */
    @POST("{action}")
    Observable<ResponseBody> post(@Path("action") String action, @Body RequestBody requestBody);

    @GET("")
    Observable<ResponseBody> get(@Url String url, @HeaderMap Map<String, String> headerMap);

    @GET("")
    Observable<ResponseBody> getWithQuery(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> options);

    /**
     * Sends exactly one multipart part per request.
     */
    @Multipart
    @POST("")
    Observable<ResponseBody> upload(@Url String url, @Part MultipartBody.Part file);

}
