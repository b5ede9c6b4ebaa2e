/*
 * Generic single-method callback that delivers one result value of type T.
 */
package com.zalrotro.uvyuyin.control;

public interface ResultCallback2<T> {
    void onResult(T result);
}
