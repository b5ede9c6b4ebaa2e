// Stand-in for the IM SDK's client: the app's in-memory IM client (getInstance) plus, for tests, other users' clients in this JVM.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();
    private static final Map<String, TIMManager> others = new LinkedHashMap<>();

    private volatile String loginUser;
    private TIMOfflinePushListener offlinePushListener;
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean background;

    private TIMManager() {
    }

    /** The app's client. */
    public static TIMManager getInstance() {
        return instance;
    }

    /**
     * Test-facing: the client of another user in this JVM, already logged in as id (one per id until ImStore.reset()).
     */
    public static TIMManager forUser(String id) {
        synchronized (others) {
            TIMManager client = others.get(id);
            if (client == null) {
                client = new TIMManager();
                client.loginUser = id;
                others.put(id, client);
            }
            return client;
        }
    }

    static List<TIMManager> clients() {
        List<TIMManager> all = new ArrayList<>();
        all.add(instance);
        synchronized (others) {
            all.addAll(others.values());
        }
        return all;
    }

    static void resetClients() {
        instance.loginUser = null;
        synchronized (others) {
            others.clear();
        }
    }

    public String getVersion() {
        return "in-memory IM stand-in 1.0";
    }

    /**
     * Logs this client in as identifier. An empty identifier fails with 6017, an empty userSig with 70001.
     * The callback runs on the main thread.
     */
    public void login(String identifier, String userSig, final TIMCallBack callBack) {
        final int code = identifier == null || identifier.isEmpty() ? ImStore.ERR_INVALID_PARAM
                : userSig == null || userSig.isEmpty() ? ImStore.ERR_SIG_INVALID : 0;
        if (code == 0) {
            loginUser = identifier;
            ImStore.changed();
        }
        ImStore.post(new Runnable() {
            @Override
            public void run() {
                if (callBack == null) {
                    return;
                }
                if (code == 0) {
                    callBack.onSuccess();
                } else {
                    callBack.onError(code, code == ImStore.ERR_SIG_INVALID ? "userSig is empty" : "identifier is empty");
                }
            }
        });
    }

    /** The logged-in user's id, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    public void setOfflinePushListener(TIMOfflinePushListener listener) {
        this.offlinePushListener = listener;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Whether no screen of the app is started; while true, received messages also go to the offline-push listener. */
    public void setBackground(boolean background) {
        this.background = background;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(this, type, peer);
    }

    /** The logged-in user's conversations, in the order they began. */
    public List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>();
        for (ImStore.Conv conv : ImStore.convsOf(loginUser)) {
            list.add(new TIMConversation(this, conv.type, conv.peer));
        }
        return list;
    }

    public boolean deleteConversation(TIMConversationType type, String peer) {
        return ImStore.deleteConv(loginUser, type, peer);
    }

    /** Posts a received message to the listeners, and to the offline-push listener while in the background. */
    void deliver(final TIMMessage msg, final String title) {
        ImStore.post(new Runnable() {
            @Override
            public void run() {
                List<TIMMessage> msgs = Collections.singletonList(msg);
                for (TIMMessageListener listener : listeners) {
                    listener.onNewMessages(msgs);
                }
                if (background && offlinePushListener != null) {
                    offlinePushListener.handleNotification(new TIMOfflinePushNotification(title, msg));
                }
            }
        });
    }
}
