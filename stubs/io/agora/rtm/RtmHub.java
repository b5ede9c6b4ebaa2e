// Stand-in service behind the RTM stand-in: the in-memory messaging service for the clients of this JVM, plus the calls
// a test or the backend stand-in makes as the server (reset, server messages, channel attribute updates, member list).
package io.agora.rtm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * State changes happen at once, in call order; every callback (results, messages, member and attribute events) is
 * posted to the main looper, so it arrives after the call has returned, as from a network SDK.
 */
public final class RtmHub {
    static final int ERR_FAILED = 1;
    static final int ERR_NOT_LOGGED_IN = 102;

    private static final Map<String, RtmClient> online = new HashMap<>();
    /** channel id → (user id → the channel object that user joined with) */
    private static final Map<String, LinkedHashMap<String, RtmChannel>> channels = new HashMap<>();

    private RtmHub() {
    }

    /** Test-facing: forgets every logged-in client and every channel membership. */
    public static synchronized void reset() {
        for (RtmClient client : online.values()) {
            client.userId = null;
        }
        online.clear();
        channels.clear();
    }

    /** Server-facing: sends a text to every member of the channel, as user fromUserId. */
    public static synchronized void sendChannelMessage(String channelId, String fromUserId, String text) {
        deliver(channelId, fromUserId, text);
    }

    /** Server-facing: sends a text to a logged-in user as fromUserId; false when that user is not logged in. */
    public static synchronized boolean sendPeerMessage(String peerId, String fromUserId, String text) {
        RtmClient peer = online.get(peerId);
        if (peer == null) {
            return false;
        }
        deliverToPeer(peer, fromUserId, text);
        return true;
    }

    /** Server-facing: updates one channel attribute; the channel's members get it through onAttributesUpdated. */
    public static synchronized void updateChannelAttribute(String channelId, String key, String value) {
        final List<RtmChannelAttribute> changed = Collections.singletonList(new RtmChannelAttribute(key, value));
        for (RtmChannel channel : members(channelId).values()) {
            final RtmChannelListener listener = channel.listener;
            if (listener != null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAttributesUpdated(changed);
                    }
                });
            }
        }
    }

    /** Test- and server-facing: the user ids joined to the channel, in joining order. */
    public static synchronized List<String> getChannelMembers(String channelId) {
        return new ArrayList<>(members(channelId).keySet());
    }

    static synchronized ErrorInfo login(RtmClient client, String userId) {
        if (userId == null || userId.isEmpty()) {
            return new ErrorInfo(ERR_FAILED, "invalid user id");
        }
        if (client.userId != null && !client.userId.equals(userId)) {
            dropSession(client);
        }
        RtmClient other = online.get(userId);
        if (other != null && other != client) {
            dropSession(other);
        }
        client.userId = userId;
        online.put(userId, client);
        return null;
    }

    static synchronized void logout(RtmClient client) {
        if (client.userId != null) {
            dropSession(client);
        }
    }

    static synchronized ErrorInfo join(RtmChannel channel) {
        String userId = channel.client.userId;
        if (userId == null) {
            return notLoggedIn();
        }
        LinkedHashMap<String, RtmChannel> members = members(channel.channelId);
        if (members.put(userId, channel) == null) {
            memberEvent(channel.channelId, userId, true);
        }
        return null;
    }

    static synchronized ErrorInfo leave(RtmChannel channel) {
        String userId = channel.client.userId;
        if (userId == null) {
            return notLoggedIn();
        }
        if (members(channel.channelId).remove(userId) == null) {
            return new ErrorInfo(ERR_FAILED, "not in channel " + channel.channelId);
        }
        memberEvent(channel.channelId, userId, false);
        return null;
    }

    static synchronized void release(RtmChannel channel) {
        String userId = channel.client.userId;
        if (userId != null && members(channel.channelId).get(userId) == channel) {
            members(channel.channelId).remove(userId);
            memberEvent(channel.channelId, userId, false);
        }
    }

    static synchronized ErrorInfo sendToChannel(RtmChannel channel, RtmMessage message) {
        String userId = channel.client.userId;
        if (userId == null) {
            return notLoggedIn();
        }
        if (!members(channel.channelId).containsKey(userId)) {
            return new ErrorInfo(ERR_FAILED, "not in channel " + channel.channelId);
        }
        deliver(channel.channelId, userId, message.getText());
        return null;
    }

    static synchronized ErrorInfo sendToPeer(RtmClient client, String peerId, RtmMessage message) {
        if (client.userId == null) {
            return notLoggedIn();
        }
        RtmClient peer = online.get(peerId);
        if (peer == null) {
            return new ErrorInfo(ERR_FAILED, "peer " + peerId + " is offline");
        }
        deliverToPeer(peer, client.userId, message.getText());
        return null;
    }

    static void answer(final ResultCallback<Void> callback, final ErrorInfo error) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    callback.onSuccess(null);
                } else {
                    callback.onFailure(error);
                }
            }
        });
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static ErrorInfo notLoggedIn() {
        return new ErrorInfo(ERR_NOT_LOGGED_IN, "not logged in");
    }

    private static LinkedHashMap<String, RtmChannel> members(String channelId) {
        LinkedHashMap<String, RtmChannel> members = channels.get(channelId);
        if (members == null) {
            members = new LinkedHashMap<>();
            channels.put(channelId, members);
        }
        return members;
    }

    /** Logs the client out: it leaves every channel it joined. */
    private static void dropSession(RtmClient client) {
        String userId = client.userId;
        online.remove(userId);
        for (Map.Entry<String, LinkedHashMap<String, RtmChannel>> entry : new ArrayList<>(channels.entrySet())) {
            RtmChannel joined = entry.getValue().get(userId);
            if (joined != null && joined.client == client) {
                entry.getValue().remove(userId);
                memberEvent(entry.getKey(), userId, false);
            }
        }
        client.userId = null;
    }

    /** The other members get onMemberJoined/onMemberLeft; every member gets the new count. */
    private static void memberEvent(String channelId, String userId, final boolean joined) {
        final RtmChannelMember member = new RtmChannelMember(userId, channelId);
        final Map<String, RtmChannel> members = members(channelId);
        final int count = members.size();
        for (Map.Entry<String, RtmChannel> entry : members.entrySet()) {
            final RtmChannelListener listener = entry.getValue().listener;
            final boolean other = !entry.getKey().equals(userId);
            if (listener != null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (other) {
                            if (joined) {
                                listener.onMemberJoined(member);
                            } else {
                                listener.onMemberLeft(member);
                            }
                        }
                        listener.onMemberCountUpdated(count);
                    }
                });
            }
        }
    }

    /** Every member of the channel but the sender gets the text. */
    private static void deliver(String channelId, String fromUserId, String text) {
        final RtmChannelMember from = new RtmChannelMember(fromUserId, channelId);
        for (Map.Entry<String, RtmChannel> entry : members(channelId).entrySet()) {
            final RtmChannelListener listener = entry.getValue().listener;
            if (listener == null || entry.getKey().equals(fromUserId)) {
                continue;
            }
            final RtmMessage copy = new RtmMessage();
            copy.setText(text);
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onMessageReceived(copy, from);
                }
            });
        }
    }

    private static void deliverToPeer(RtmClient peer, final String fromUserId, String text) {
        final RtmClientListener listener = peer.listener;
        if (listener == null) {
            return;
        }
        final RtmMessage copy = new RtmMessage();
        copy.setText(text);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onMessageReceived(copy, fromUserId);
            }
        });
    }
}
