/*
 * Uploads one local file through HttpManager to the ApiUrls.UPLOAD endpoint, parses the JSON
 * reply, and reports the outcome to an OSSUploadCallBack. A reply with code 0 gives onFinish with
 * the "data" string. Any other code, an unreadable body, or a transport error gives onFial with a
 * message.
 */
package com.zalrotro.uvyuyin.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;

import java.io.File;
import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * 文件上传：以 multipart 发到服务器的上传接口，响应的 data 是文件地址。结果在主线程回调。
 */
public class OSSUtil {
    private final Context context;

    public OSSUtil(Context context) {
        this.context = context;
    }

    public void uploadSingle(String path, final OSSUploadCallBack callBack) {
        HttpManager.getInstance().upload(ApiUrls.UPLOAD, new File(path), new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody body) {
                JSONObject object;
                try {
                    // string() reads the whole body into memory. A read failure is sent on to
                    // onError, so the callback still receives onFial.
                    object = JSON.parseObject(body.string());
                } catch (IOException e) {
                    onError(e);
                    return;
                }
                // getIntValue returns 0 when "code" is absent, so such a reply is also treated as
                // success.
                if (object.getIntValue("code") == 0) {
                    callBack.onFinish(object.getString("data"));
                } else {
                    callBack.onFial(object.getString("msg"));
                }
            }

            @Override
            public void onError(Throwable e) {
                // A null exception message reaches the callback as the text "null".
                callBack.onFial(String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 上传结果：onFinish(文件地址) 或 onFial(原因)
     */
    public static class OSSUploadCallBack {
        public void onFinish(String url) {
            LogUtils.i("OSSUtil", "uploaded " + url);
        }

        public void onFial(String msg) {
            LogUtils.e("OSSUtil", "upload failed: " + msg);
        }
    }
}
