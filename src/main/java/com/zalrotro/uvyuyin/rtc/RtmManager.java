/*
 * Singleton wrapper around one RtmClient that logs in, joins channels and sends peer and channel
 * text messages. It holds at most one room channel and one broadcast channel, and each join leaves
 * and releases the previous channel of its kind. The helper classes share its package-private
 * fields: every operation sets statusText before calling the client so RtmOperationCallback can
 * log which step succeeded or failed, and the channel listeners refresh chatListeners from
 * MessageUtils. init must run before any method that uses client or sendOptions, since both stay
 * null until then.
 */
package com.zalrotro.uvyuyin.rtc;

import android.content.Context;
import android.util.Log;

import com.zalrotro.uvyuyin.control.ChannelMessageListener;
import com.zalrotro.uvyuyin.utils.LogUtils;
import com.zalrotro.uvyuyin.utils.MessageUtils;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;

import java.util.ArrayList;
import java.util.List;

public class RtmManager {

    private static RtmManager instance;
    String logTag = "agora";
    private RtmClient client;
    private SendMessageOptions sendOptions;
    Context context;
    /**
     * Receivers of client events via ClientEventDispatcher; while empty, incoming peer messages
     * are cached in offlineCache instead.
     */
    List<RtmClientListener> clientListeners = new ArrayList<>();
    RtmMessageStore offlineCache = new RtmMessageStore();
    private RtmChannel channel;
    private RtmChannel broadcastChannel;
    ArrayList<com.zalrotro.uvyuyin.control.ChannelMessageListener> chatListeners;
    /**
     * Overwritten by each operation, so the shared callback reports whichever label was set last.
     */
    String statusText = "";

    //结果回调
    ResultCallback operationCallback = new RtmOperationCallback(this);
    // RTM群频道消息监听
    RtmChannelListener channelListener = new GroupChannelListener(this);
    // RTM广播频道消息监听
    RtmChannelListener broadcastListener = new BroadcastChannelListener(this);

    // 接收 RTM 消息通知的中枢
    RtmClientListener clientListener = new ClientEventDispatcher(this);

    /**
     * Requires init to have created sendOptions, otherwise this throws NullPointerException.
     */
    public boolean isOfflineMessaging() {
        return sendOptions.enableOfflineMessaging;
    }

    public void logout() {
        statusText = "退出RTM";
        client.logout(operationCallback);
    }

    /**
     * Creates the single instance on first call, taking the lock only while instance is still
     * null.
     */
    public static RtmManager getInstance() {
        if (instance == null) {
            synchronized (RtmManager.class) {
                if (instance == null) {
                    instance = new RtmManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        try {
            // Passing clientListener routes every client event through ClientEventDispatcher; a
            // failure here is only logged and leaves client null.
            client = RtmClient.createInstance(context, "YOUR_AGORA_APP_ID", clientListener);
            sendOptions = new SendMessageOptions();
        } catch (Exception e) {
            Log.e(logTag, "initSignaling: " + e.getMessage());
        }
    }

    public void sendPeerMessage(String peerId, String message) {
        RtmMessage rtmMessage = client.createMessage();
        rtmMessage.setText(message);
        LogUtils.d(logTag, "发送点对点消息：" + peerId + ":" + message);
        // Uses the shared sendOptions, so offline delivery follows whatever setOfflineMessaging
        // last set.
        client.sendMessageToPeer(peerId, rtmMessage, sendOptions, operationCallback);
    }

    public void clearOfflineMessages(String peerId) {
        offlineCache.removeMessages(peerId);
    }

    public RtmClient getClient() {
        return client;
    }

    public void leaveChannel(String channelID) {
        statusText = "RTM退出频道";
        // Because sendOptions is shared, this also turns offline delivery off for later peer
        // messages.
        setOfflineMessaging(false);
        // Leaves through the joined channel object; channel is null afterwards.
        if (channel == null) channel = client.createChannel(channelID, channelListener);
        // channelID matters only when no room channel is held; leave reports through
        // operationCallback while release runs right after the request.
        channel.leave(operationCallback);
        channel.release();
        channel = null;
    }

    public void login(String token, String uid) {
        statusText = "登录RTM";
        client.login(token, uid, operationCallback);
    }

    public void joinChannel(String channelID) {
        statusText = "RTM加入频道";
        // 全服频道为88888888
        if (channelID.equals("88888888")) {
            // The broadcast id has its own field, so joining a room never leaves the broadcast
            // channel; for example, joining 88888888 then 1001 keeps both, and a later join of
            // 1002 leaves 1001 first.
            if (broadcastChannel != null) {
                // The old channel is left with no callback, so only the new join reports through
                // operationCallback.
                broadcastChannel.leave(null);
                broadcastChannel.release();
            }
            broadcastChannel = client.createChannel(channelID, broadcastListener);
            broadcastChannel.join(operationCallback);
        } else {
            if (channel != null) {
                channel.leave(null);
                channel.release();
            }
            channel = client.createChannel(channelID, channelListener);
            channel.join(operationCallback);
        }
    }

    //设置点对点消息是否启用离线消息
    public void setOfflineMessaging(boolean isOffline) {
        sendOptions.enableOfflineMessaging = isOffline;
    }

    public void addClientListener(RtmClientListener listener) {
        clientListeners.add(listener);
    }

    public List<RtmMessage> getOfflineMessages(String peerId) {
        return offlineCache.getMessages(peerId);
    }

    public SendMessageOptions getSendOptions() {
        return sendOptions;
    }

    public void sendChannelMessage(String channelId, String message) {
        statusText = "RTM发送消息";
        RtmMessage rtmMessage = client.createMessage();
        rtmMessage.setText(message);
        // Sends through the joined channel object.
        if (channel == null) channel = client.createChannel(channelId, channelListener);
        // Channel messages use fresh options with historical and offline messaging off,
        // independent of the peer sendOptions.
        SendMessageOptions mOptions = new SendMessageOptions();
        mOptions.enableHistoricalMessaging = false;
        mOptions.enableOfflineMessaging = false;
        channel.sendMessage(rtmMessage, mOptions, operationCallback);

        //通知所有在聊天界面的房间
        chatListeners = MessageUtils.getInstans().getChat();
        // After the send is requested, and without waiting for its result, every non-null chat
        // listener shows the message as from the local uid read from preferences (0 when none is
        // stored), passed both as text and as a number.
        Integer uid = (int) SharedPreferenceUtils.get(context, "id", 0);

        if (chatListeners == null) {
            return;
        }
        for (ChannelMessageListener listener : chatListeners) {
            if (listener != null) {
                listener.setMessageShow(channelId, uid.toString(), uid, message);
            }
        }
    }

    public void removeClientListener(RtmClientListener listener) {
        clientListeners.remove(listener);
    }
}
