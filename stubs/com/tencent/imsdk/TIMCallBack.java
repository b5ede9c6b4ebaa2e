// Stand-in for the IM SDK's result callback (in-memory IM in this JVM): onError(code, desc) or onSuccess().
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
