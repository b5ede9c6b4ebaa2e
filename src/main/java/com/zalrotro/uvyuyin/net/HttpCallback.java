/*
 * Turns a Retrofit response stream into app callbacks. onNext reads the body as text and hands it
 * to success, which splits on the JSON code. Any stream error or body read failure becomes
 * onError(-1, ...), whose default shows a toast and closes the host's loading dialog when the host
 * is an ActivityView.
 */
package com.zalrotro.uvyuyin.net;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import cn.sinata.xldutils.activity.ActivityView;
import cn.sinata.xldutils.utils.Toast;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * 网络请求回调。success(String) 收到每个响应的完整内容（无论 code 是多少）；
 * 不覆写 success 时，code 为 0 的响应按 T 解析后交给 onSuccess(T)，其他 code 交给 onError(code, msg)。
 * 网络失败交给 onError(-1, msg)。
 */
public abstract class HttpCallback<T> implements Observer<ResponseBody> {
    private Context context;
    private Fragment fragment;

    public HttpCallback(Context context) {
        this.context = context;
    }

    public HttpCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A set fragment takes priority; its getActivity returns null once detached, and showToast
     * then does nothing.
     */
    private Context hostContext() {
        return fragment != null ? fragment.getActivity() : context;
    }

    public void success(String json) {
        JSONObject object = JSON.parseObject(json);
        // fastjson's getIntValue gives 0 for a missing code, so a reply without code counts as
        // success.
        if (object.getIntValue("code") != 0) {
            onError(object.getIntValue("code"), object.getString("msg"));
            return;
        }
        // The type argument comes from the subclass's direct superclass; a raw subclass such as
        // extends HttpCallback yields a plain Class here, so onSuccess receives null.
        Type type = getClass().getGenericSuperclass();
        T result = null;
        if (type instanceof ParameterizedType) {
            // The whole response is parsed into T, not only its data field as in ResultCallback.
            result = JSON.parseObject(json, ((ParameterizedType) type).getActualTypeArguments()[0]);
        }
        onSuccess(result);
    }

    public void onSuccess(T data) {
    }

    /**
     * 失败：提示 msg，并关闭宿主的加载框
     */
    protected void onError(int code, String msg) {
        showToast(msg);
        if (hostContext() instanceof ActivityView) {
            ((ActivityView) hostContext()).dismissDialog();
        }
    }

    public void showToast(String msg) {
        if (hostContext() != null) {
            Toast.create(hostContext()).show(msg);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody body) {
        String json;
        try {
            // string() reads and closes the body, so it runs once; if it fails, success is skipped
            // and onError(Throwable) reports the failure.
            json = body.string();
        } catch (IOException e) {
            onError(e);
            return;
        }
        success(json);
    }

    @Override
    public void onError(Throwable e) {
        onError(-1, "网络连接失败，请稍后再试");
    }

    @Override
    public void onComplete() {
    }
}
