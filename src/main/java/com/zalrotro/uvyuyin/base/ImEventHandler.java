package com.zalrotro.uvyuyin.base;

import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.uikit.IMEventListener;
import com.zalrotro.uvyuyin.control.NewMessageListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each new IM message to the application's NewMessageListeners (on the main thread, as the IM delivers them).
 */
class ImEventHandler implements IMEventListener {
    final MyApplication application;

    ImEventHandler(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onNewMessages(List<TIMMessage> msgs) {
        List<NewMessageListener> listeners = application.getImEventListeners();
        if (listeners == null || msgs == null) {
            return;
        }
        // A copy, so a listener may add or remove listeners while being called.
        for (NewMessageListener listener : new ArrayList<>(listeners)) {
            for (TIMMessage msg : msgs) {
                listener.onNewMessage(msg);
            }
        }
    }
}
