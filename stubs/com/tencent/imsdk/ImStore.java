// Stand-in for the IM service's server side: one in-memory store (conversations per user id, group members) for every IM client in this JVM.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Callbacks and listeners are always posted to the main thread, as the app expects. Test-facing: {@link #reset()}.
 */
public final class ImStore {
    /** Codes the app handles. */
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_SIG_INVALID = 70001;
    static final int ERR_ALREADY_MEMBER = 10013;
    /** The stand-in's own codes (the app only shows them). */
    static final int ERR_INVALID_PARAM = 6017;
    static final int ERR_NOT_MEMBER = 10007;

    static final class Conv {
        final TIMConversationType type;
        final String peer;
        final List<TIMMessage> msgs = new ArrayList<>();
        int unread;

        Conv(TIMConversationType type, String peer) {
            this.type = type;
            this.peer = peer;
        }
    }

    /** user id -> (conversation key -> conversation), in order of creation. */
    private static final Map<String, LinkedHashMap<String, Conv>> convs = new HashMap<>();
    /** group id -> member ids. */
    private static final Map<String, Set<String>> groups = new HashMap<>();
    private static final List<Runnable> observers = new CopyOnWriteArrayList<>();
    private static final List<Runnable> resetHooks = new CopyOnWriteArrayList<>();

    private ImStore() {
    }

    /**
     * Test-facing: forgets every user's conversations and every group, logs the app's client out, drops the clients
     * made by TIMManager.forUser, and clears the session-list observers and unread watchers.
     */
    public static void reset() {
        synchronized (ImStore.class) {
            convs.clear();
            groups.clear();
        }
        TIMManager.resetClients();
        observers.clear();
        for (Runnable hook : resetHooks) {
            hook.run();
        }
        resetHooks.clear();
    }

    /** The observer runs on the main thread after every change to the store. */
    public static void addObserver(Runnable observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public static void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    /** The hook runs once, on the next {@link #reset()}. */
    public static void onReset(Runnable hook) {
        resetHooks.add(hook);
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void changed() {
        for (final Runnable observer : observers) {
            post(observer);
        }
    }

    private static String key(TIMConversationType type, String peer) {
        return type + ":" + peer;
    }

    static synchronized Conv conv(String user, TIMConversationType type, String peer, boolean create) {
        LinkedHashMap<String, Conv> mine = convs.get(user);
        if (mine == null) {
            if (!create) {
                return null;
            }
            mine = new LinkedHashMap<>();
            convs.put(user, mine);
        }
        Conv conv = mine.get(key(type, peer));
        if (conv == null && create) {
            conv = new Conv(type, peer);
            mine.put(key(type, peer), conv);
        }
        return conv;
    }

    static synchronized List<Conv> convsOf(String user) {
        LinkedHashMap<String, Conv> mine = convs.get(user);
        return mine == null ? new ArrayList<Conv>() : new ArrayList<>(mine.values());
    }

    static boolean deleteConv(String user, TIMConversationType type, String peer) {
        boolean removed;
        synchronized (ImStore.class) {
            LinkedHashMap<String, Conv> mine = convs.get(user);
            removed = mine != null && mine.remove(key(type, peer)) != null;
        }
        if (removed) {
            changed();
        }
        return removed;
    }

    static void markRead(String user, TIMConversationType type, String peer) {
        boolean had;
        synchronized (ImStore.class) {
            Conv conv = conv(user, type, peer, false);
            had = conv != null && conv.unread > 0;
            if (had) {
                conv.unread = 0;
            }
        }
        if (had) {
            changed();
        }
    }

    /** Returns 0 or an error code. Groups are made on first join. */
    static synchronized int join(String user, String group) {
        if (user == null) {
            return ERR_NOT_LOGGED_IN;
        }
        if (group == null || group.isEmpty()) {
            return ERR_INVALID_PARAM;
        }
        Set<String> members = groups.get(group);
        if (members == null) {
            members = new HashSet<>();
            groups.put(group, members);
        }
        return members.add(user) ? 0 : ERR_ALREADY_MEMBER;
    }

    static synchronized int quit(String user, String group) {
        if (user == null) {
            return ERR_NOT_LOGGED_IN;
        }
        Set<String> members = groups.get(group);
        return members != null && members.remove(user) ? 0 : ERR_NOT_MEMBER;
    }

    /**
     * Stores the message in the sender's conversation and in each receiver's (a C2C peer, or every other group member),
     * counts it unread for the receivers, and posts it to the receivers' logged-in clients. Returns 0 or an error code.
     */
    static int send(String sender, TIMConversationType type, String peer, TIMMessage msg) {
        if (sender == null) {
            return ERR_NOT_LOGGED_IN;
        }
        if (peer == null || peer.isEmpty() || msg == null || msg.getElementCount() == 0) {
            return ERR_INVALID_PARAM;
        }
        Set<String> receivers = new HashSet<>();
        synchronized (ImStore.class) {
            if (type == TIMConversationType.Group) {
                Set<String> members = groups.get(peer);
                if (members == null || !members.contains(sender)) {
                    return ERR_NOT_MEMBER;
                }
                receivers.addAll(members);
                receivers.remove(sender);
            } else if (!peer.equals(sender)) {
                receivers.add(peer);
            }
            msg.sender = sender;
            msg.timeMillis = System.currentTimeMillis();
            conv(sender, type, peer, true).msgs.add(msg);
            for (String receiver : receivers) {
                Conv conv = conv(receiver, type, type == TIMConversationType.Group ? peer : sender, true);
                conv.msgs.add(msg);
                conv.unread++;
            }
        }
        for (TIMManager client : TIMManager.clients()) {
            if (client.getLoginUser() != null && receivers.contains(client.getLoginUser())) {
                client.deliver(msg, type == TIMConversationType.Group ? peer : sender);
            }
        }
        changed();
        return 0;
    }
}
