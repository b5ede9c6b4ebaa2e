/*
 * Keeps the registry of channel-message listeners for the whole process. Add, remove and snapshot
 * are each synchronized on the single instance, so these calls can come from different threads.
 */
package com.zalrotro.uvyuyin.utils;

import com.zalrotro.uvyuyin.control.ChannelMessageListener;

import java.util.ArrayList;

/**
 * 频道消息监听者登记处
 */
public class MessageUtils {
    private static final MessageUtils instance = new MessageUtils();
    private final ArrayList<ChannelMessageListener> listeners = new ArrayList<>();

    public static MessageUtils getInstans() {
        return instance;
    }

    public synchronized void addChatShows(ChannelMessageListener listener) {
        // Null listeners are ignored, and a listener that is already present is not added again,
        // so each listener receives each message once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeChatShows(ChannelMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * 当前监听者的副本（回调中增删监听者不影响遍历）
     */
    public synchronized ArrayList<ChannelMessageListener> getChat() {
        // Callers loop over this copy without holding the lock, so a listener can remove itself
        // during its callback.
        return new ArrayList<>(listeners);
    }
}
