package com.zalrotro.uvyuyin.base;

/**
 * 无参回调（如 MyApplication 的低内存监听）
 */
public interface Callback {
    void call();
}
