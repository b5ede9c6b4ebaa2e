// Stand-in for the IM SDK's result-with-value callback (in-memory IM in this JVM).
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
