/*
 * Response handler that parses the body as JSON and, for code 0, converts only its data field into
 * T, the type argument the subclass declares. Subclasses implement all three outcome methods;
 * unlike HttpCallback, nothing is shown to the user by default.
 */
package com.zalrotro.uvyuyin.net;

import android.content.Context;
import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * 只关心 data 的回调：code 为 0 时把 data 按 T 解析后交给 onSuccess，
 * 其他 code 交给 onFailed(code)，网络失败交给 onError(Throwable)。
 */
public abstract class ResultCallback<T> implements Observer<ResponseBody> {
    protected final Context context;

    public ResultCallback(Context context) {
        this.context = context;
    }

    public abstract void onSuccess(@Nullable T data);

    public abstract void onFailed(int errorCode);

    @Override
    public abstract void onError(Throwable e);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody body) {
        JSONObject object;
        try {
            // The body is read once; a read failure goes to onError and ends handling.
            object = JSON.parseObject(body.string());
        } catch (IOException e) {
            onError(e);
            return;
        }
        // A missing code reads as 0 and counts as success.
        int code = object.getIntValue("code");
        if (code != 0) {
            onFailed(code);
            return;
        }
        // Subclasses must extend ResultCallback<Foo> directly with a concrete type, as the cast to
        // ParameterizedType needs it. A missing data field gives onSuccess null.
        onSuccess(object.<T>getObject("data", ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]));
    }

    @Override
    public void onComplete() {
    }
}
