/*
 * Relays text messages from the broadcast channel to each non-null chat screen listener returned
 * by MessageUtils, copying that list into RtmManager's shared chatListeners field on every
 * message. All other channel events are ignored. RtmManager creates one instance and attaches it
 * only to the channel it joins under the broadcast id.
 */
package com.zalrotro.uvyuyin.rtc;

import com.zalrotro.uvyuyin.utils.LogUtils;
import com.zalrotro.uvyuyin.utils.MessageUtils;

import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMessage;

import java.util.List;

class BroadcastChannelListener implements RtmChannelListener {

    private final RtmManager manager;

    BroadcastChannelListener(RtmManager manager) {
        this.manager = manager;
    }

    @Override
    public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) {
        //通知所有在聊天界面的房间
        manager.chatListeners = MessageUtils.getInstans().getChat();
        // The list is fetched again for every message, so screens opened after the join still
        // receive it; a null list means no screen is listening and the message is dropped.
        if (manager.chatListeners == null) {
            return;
        }
        for (com.zalrotro.uvyuyin.control.ChannelMessageListener listener : manager.chatListeners) {
            if (listener != null) {
                String msg = message.getText();
                // Channel and user ids come from the sending member; the third argument is 0 for
                // messages from others, while sendChannelMessage passes the local uid there.
                listener.setMessageShow(fromMember.getChannelId(), fromMember.getUserId(), 0, msg);
                LogUtils.d(manager.logTag, "收到全服通知" + msg);
            }
        }
    }

    @Override
    public void onMemberJoined(RtmChannelMember rtmChannelMember) {

    }

    @Override
    public void onMemberLeft(RtmChannelMember rtmChannelMember) {

    }

    @Override
    public void onAttributesUpdated(List<RtmChannelAttribute> list) {

    }

    @Override
    public void onMemberCountUpdated(int i) {

    }

    @Override
    public void onFileMessageReceived(RtmFileMessage rtmFileMessage, RtmChannelMember rtmChannelMember) {

    }

    @Override
    public void onImageMessageReceived(RtmImageMessage rtmImageMessage, RtmChannelMember rtmChannelMember) {

    }
}
