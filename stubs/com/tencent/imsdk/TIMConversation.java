// Stand-in for the IM SDK's conversation: a handle on one of the logged-in user's conversations in the in-memory store.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final TIMManager client;
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMManager client, TIMConversationType type, String peer) {
        this.client = client;
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /**
     * Delivers the message to the peer (C2C) or to the group's other members, then calls back on the main thread:
     * onSuccess(msg) for the sender, or onError(6014 not logged in / 10007 not a group member / 6017 empty message).
     */
    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callBack) {
        final int code = ImStore.send(client.getLoginUser(), type, peer, msg);
        ImStore.post(new Runnable() {
            @Override
            public void run() {
                if (callBack == null) {
                    return;
                }
                if (code == 0) {
                    callBack.onSuccess(msg);
                } else {
                    callBack.onError(code, code == ImStore.ERR_NOT_LOGGED_IN ? "not logged in"
                            : code == ImStore.ERR_NOT_MEMBER ? "not a group member" : "invalid message or peer");
                }
            }
        });
    }

    /** Messages of this conversation, oldest first (test-facing too). */
    public List<TIMMessage> getMessages() {
        ImStore.Conv conv = ImStore.conv(client.getLoginUser(), type, peer, false);
        synchronized (ImStore.class) {
            return conv == null ? new ArrayList<TIMMessage>() : new ArrayList<>(conv.msgs);
        }
    }

    /** The newest message, or null. */
    public TIMMessage getLastMsg() {
        List<TIMMessage> msgs = getMessages();
        return msgs.isEmpty() ? null : msgs.get(msgs.size() - 1);
    }

    public long getUnreadMessageNum() {
        ImStore.Conv conv = ImStore.conv(client.getLoginUser(), type, peer, false);
        synchronized (ImStore.class) {
            return conv == null ? 0 : conv.unread;
        }
    }

    /** Marks every message of this conversation read. */
    public void setReadMessage() {
        ImStore.markRead(client.getLoginUser(), type, peer);
    }
}
