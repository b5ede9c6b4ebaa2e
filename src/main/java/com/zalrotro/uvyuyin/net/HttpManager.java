/*
 * Singleton that sends every request as a form or multipart POST through a Retrofit ApiService.
 * Network work runs on an IO thread, and results reach the given Observer on the main thread. Each
 * call builds an absolute URL from getBaseUrl() plus the relative path, so a changed server_url
 * setting applies from the next request without rebuilding the client.
 */
package com.zalrotro.uvyuyin.net;

import android.content.Context;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.MyApplication;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 网络请求管理：所有请求都以表单 POST 发到 服务器地址 + 接口路径，结果在主线程交给回调。
 * 服务器地址每次请求时读取设置 "server_url"，没有设置时用字符串资源 server_url。
 */
public class HttpManager {
    public static final String SERVER_URL = "server_url";

    private static HttpManager instance;
    private final ApiService apiService;

    private HttpManager() {
        // Retrofit requires a base URL at build time; it is read only here, while each request
        // supplies its own full URL.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new LoggingInterceptor(this, "HttpManager")).build();
        apiService = new Retrofit.Builder().baseUrl(getBaseUrl()).client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(ApiService.class);
    }

    /**
     * Lazily builds the one instance; synchronized so concurrent first calls cannot create two
     * clients.
     */
    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    /**
     * 当前服务器地址（以 "/" 结尾）
     */
    public static String getBaseUrl() {
        Context context = MyApplication.getInstance();
        String url = (String) SharedPreferenceUtils.get(context, SERVER_URL, context.getString(R.string.server_url));
        // Guarantees the trailing slash that relative paths rely on: a stored x becomes x/, and x/
        // stays unchanged.
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * 新的请求参数表
     */
    public HashMap<String, Object> getBaseParams() {
        // Returns a new empty map on each call, so callers own it and no parameters are shared
        // between requests; the five methods below return the same fresh map.
        return new HashMap<>();
    }

    public HashMap<String, Object> getParams() {
        return getBaseParams();
    }

    public HashMap<String, Object> getBaseMap() {
        return getBaseParams();
    }

    public HashMap<String, Object> createParams() {
        return getBaseParams();
    }

    public HashMap<String, Object> newParams() {
        return getBaseParams();
    }

    public HashMap<String, Object> generateNetKey() {
        return getBaseParams();
    }

    /**
     * 以表单 POST 发送 params（可为 null）到 服务器地址 + url，响应体在主线程交给 observer
     * （HttpCallback、ResultCallback 都是 Observer）。
     */
    public void request(String url, Map<String, Object> params, Observer<ResponseBody> observer) {
        // A null params becomes an empty map, so the service always receives a map; the five
        // methods below only forward here.
        subscribe(apiService.postForm(getBaseUrl() + url, params == null ? new HashMap<String, Object>() : params), observer);
    }

    public void post(String url, Map<String, Object> params, Observer<ResponseBody> observer) {
        request(url, params, observer);
    }

    public void sendRequest(String url, Map<String, Object> params, Observer<ResponseBody> observer) {
        request(url, params, observer);
    }

    public void get(String url, Map<String, Object> params, Observer<ResponseBody> observer) {
        request(url, params, observer);
    }

    public void requestNet(String url, Map<String, Object> params, Observer<ResponseBody> observer) {
        request(url, params, observer);
    }

    public void requestWithParams(String url, Map<String, Object> params, Observer<ResponseBody> observer) {
        request(url, params, observer);
    }

    /**
     * 以 multipart POST（字段名 "file"）上传文件到 服务器地址 + url
     */
    public void upload(String url, File file, Observer<ResponseBody> observer) {
        // The body is sent as generic bytes, and the server sees the file's own name under field
        // file.
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        subscribe(apiService.upload(getBaseUrl() + url, MultipartBody.Part.createFormData("file", file.getName(), body)), observer);
    }

    private void subscribe(Observable<ResponseBody> observable, Observer<ResponseBody> observer) {
        // The subscribe order fixes the threads: subscribeOn moves the call onto IO, and observeOn
        // delivers onNext and onError on the main thread.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
