// Stand-in for the RTM SDK's channel: joins, leaves and sends to a channel of the in-memory messaging service (RtmHub).
package io.agora.rtm;

public class RtmChannel {
    final RtmClient client;
    final String channelId;
    final RtmChannelListener listener;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    public void join(ResultCallback<Void> callback) {
        RtmHub.answer(callback, RtmHub.join(this));
    }

    public void leave(ResultCallback<Void> callback) {
        RtmHub.answer(callback, RtmHub.leave(this));
    }

    public void release() {
        RtmHub.release(this);
    }

    public void sendMessage(RtmMessage message, SendMessageOptions options, ResultCallback<Void> callback) {
        RtmHub.answer(callback, RtmHub.sendToChannel(this, message));
    }
}
