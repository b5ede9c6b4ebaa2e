// Stand-in for the chat UI kit's session model: the app user's sessions from the in-memory IM store and their total unread count.
package com.tencent.qcloud.uikit.business.session.model;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.ImStore;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SessionManager {
    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private static SessionManager instance;

    private final List<MessageUnreadWatcher> watchers = new CopyOnWriteArrayList<>();
    private int lastTotal;
    private final Runnable onChange = new Runnable() {
        @Override
        public void run() {
            int total = getTotalUnread();
            if (total != lastTotal) {
                lastTotal = total;
                for (MessageUnreadWatcher watcher : watchers) {
                    watcher.updateUnread(total);
                }
            }
        }
    };

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
            ImStore.addObserver(instance.onChange);
            ImStore.onReset(new Runnable() {
                @Override
                public void run() {
                    synchronized (SessionManager.class) {
                        instance = null;
                    }
                }
            });
        }
        return instance;
    }

    /** The watcher is told the current total at once (on the main thread) and again whenever it changes. */
    public void addUnreadWatcher(final MessageUnreadWatcher watcher) {
        if (watcher == null || watchers.contains(watcher)) {
            return;
        }
        watchers.add(watcher);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                watcher.updateUnread(getTotalUnread());
            }
        });
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        watchers.remove(watcher);
    }

    /** Unread messages over all of the logged-in user's sessions. */
    public int getTotalUnread() {
        int total = 0;
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            total += conversation.getUnreadMessageNum();
        }
        return total;
    }

    /** The logged-in user's sessions, newest message first. */
    public List<SessionInfo> loadSessions() {
        List<SessionInfo> sessions = new ArrayList<>();
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            TIMMessage last = conversation.getLastMsg();
            String text = "";
            if (last != null && last.getElement(0) instanceof TIMCustomElem) {
                String desc = ((TIMCustomElem) last.getElement(0)).getDesc();
                text = desc == null ? "" : desc;
            }
            sessions.add(new SessionInfo(conversation.getType() == TIMConversationType.Group, conversation.getPeer(), text,
                    last == null ? 0 : last.getTimeMillis(), (int) conversation.getUnreadMessageNum()));
        }
        Collections.sort(sessions, new Comparator<SessionInfo>() {
            @Override
            public int compare(SessionInfo a, SessionInfo b) {
                return Long.compare(b.getLastMessageTime(), a.getLastMessageTime());
            }
        });
        return sessions;
    }

    /** Marks the session read. */
    public void readSession(SessionInfo info) {
        TIMManager.getInstance().getConversation(info.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C,
                info.getPeer()).setReadMessage();
    }

    public void deleteSession(SessionInfo info) {
        TIMManager.getInstance().deleteConversation(info.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C,
                info.getPeer());
    }
}
