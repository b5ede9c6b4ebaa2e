/*
 * Callback through which an incoming Tencent IM TIMMessage is delivered.
 */
package com.zalrotro.uvyuyin.control;

import com.tencent.imsdk.TIMMessage;

public interface NewMessageListener {
    void onNewMessage(TIMMessage msg);
}
