/*
 * Holds the listener registry, the shared ChannelInfo and the engine event handler. The handler is
 * an EventForwarder built around this manager, so engine callbacks reach whatever listeners are
 * registered at dispatch time.
 */
package com.zalrotro.uvyuyin.rtc;

import android.content.Context;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 声网RTCEngine保存管理类
 */

public class RtcEngineManager {

    /**
     * Used as a concurrent set: only keys are read. Adding the same callback twice keeps a single
     * entry, so it is notified once.
     */
    final ConcurrentHashMap<EngineCallback, Integer/*useless*/> listeners = new ConcurrentHashMap<>();

    final ChannelInfo channelInfo;

    final IRtcEngineEventHandler engineHandler;

    private final Context context;

    public RtcEngineManager(Context context, ChannelInfo channelInfo) {
        engineHandler = new EventForwarder(this);
        this.context = context;
        this.channelInfo = channelInfo;
    }

    public void addEventHandler(EngineCallback callback) {
        listeners.put(callback, 0 /* useless */);
    }

    public void removeEventHandler(EngineCallback callback) {
        listeners.remove(callback);
    }
}
