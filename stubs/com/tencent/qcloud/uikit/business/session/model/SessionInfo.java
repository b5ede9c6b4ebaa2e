// Stand-in for the chat UI kit's session (conversation) row data, read from the in-memory IM store.
package com.tencent.qcloud.uikit.business.session.model;

public class SessionInfo {
    private final boolean group;
    private final String peer;
    private final String lastMessage;
    private final long lastMessageTime;
    private final int unRead;

    public SessionInfo(boolean group, String peer, String lastMessage, long lastMessageTime, int unRead) {
        this.group = group;
        this.peer = peer;
        this.lastMessage = lastMessage;
        this.lastMessageTime = lastMessageTime;
        this.unRead = unRead;
    }

    public boolean isGroup() {
        return group;
    }

    /** The other user's id (C2C) or the group id. */
    public String getPeer() {
        return peer;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    /** ms since the epoch; 0 when the session has no message. */
    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public int getUnRead() {
        return unRead;
    }
}
