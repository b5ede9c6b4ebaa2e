/*
 * Wraps one process-wide LocalBroadcastManager, built from the application context, so that in-app
 * broadcasts stay inside the app. A map keyed by action remembers the receiver that addAction
 * registered, and destroy uses that map to unregister it. Callers should pair each addAction with
 * a later destroy of the same action so the receiver is released.
 */
package com.zalrotro.uvyuyin.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用内广播：每个 action 一个接收者
 */
public class BroadcastManager {
    /**
     * Created lazily by the synchronized getInstance. Only the first caller's context is used.
     */
    private static BroadcastManager instance;
    private final LocalBroadcastManager manager;
    /**
     * Holds at most one receiver per action string, because addAction first removes the receiver
     * already stored for that action.
     */
    private final Map<String, BroadcastReceiver> receivers = new HashMap<>();

    private BroadcastManager(Context context) {
        // The application context is kept rather than the caller's, so a caller's activity is not
        // held for the life of the process.
        manager = LocalBroadcastManager.getInstance(context.getApplicationContext());
    }

    public static synchronized BroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new BroadcastManager(context);
        }
        return instance;
    }

    /**
     * 注册 action 的接收者，替换该 action 之前的接收者
     */
    public void addAction(String action, BroadcastReceiver receiver) {
        // Unregisters the old receiver before storing the new one, so repeated calls for the same
        // action never stack receivers.
        destroy(action);
        receivers.put(action, receiver);
        manager.registerReceiver(receiver, new IntentFilter(action));
    }

    public void destroy(String action) {
        BroadcastReceiver receiver = receivers.remove(action);
        if (receiver != null) {
            manager.unregisterReceiver(receiver);
        }
    }

    public void sendBroadcast(String action) {
        manager.sendBroadcast(new Intent(action));
    }

    /**
     * 附带 extra "data"：int、boolean 按原类型，其他按字符串
     */
    public void sendBroadcast(String action, Object data) {
        Intent intent = new Intent(action);
        if (data instanceof Integer) {
            intent.putExtra("data", (int) (Integer) data);
        } else if (data instanceof Boolean) {
            intent.putExtra("data", (boolean) (Boolean) data);
        } else {
            // Any other type is stored as text: a null data value arrives as the string "null",
            // and a Long 5 arrives as "5".
            intent.putExtra("data", String.valueOf(data));
        }
        manager.sendBroadcast(intent);
    }
}
