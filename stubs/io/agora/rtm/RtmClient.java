// Stand-in for the RTM SDK's client: one user's session with the in-memory messaging service (RtmHub) of this JVM.
package io.agora.rtm;

import android.content.Context;

public class RtmClient {
    final RtmClientListener listener;
    /** The logged-in user id, null while logged out. */
    String userId;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) {
        return new RtmClient(listener);
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        RtmHub.answer(callback, RtmHub.login(this, userId));
    }

    public void logout(ResultCallback<Void> callback) {
        RtmHub.logout(this);
        RtmHub.answer(callback, null);
    }

    public RtmMessage createMessage() {
        return new RtmMessage();
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener listener) {
        return new RtmChannel(this, channelId, listener);
    }

    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options, ResultCallback<Void> callback) {
        RtmHub.answer(callback, RtmHub.sendToPeer(this, peerId, message));
    }
}
