/*
 * Handles events from the room channel that RtmManager joins for any id other than the broadcast
 * one. Text messages and channel attribute updates are pushed to each non-null chat listener
 * returned by MessageUtils, whose list is copied into the shared RtmManager.chatListeners field
 * each time. Member join, leave and count changes and image and file messages do nothing.
 */
package com.zalrotro.uvyuyin.rtc;

import cn.sinata.xldutils.utils.StringUtils;

import com.zalrotro.uvyuyin.control.ChannelMessageListener;
import com.zalrotro.uvyuyin.utils.LogUtils;
import com.zalrotro.uvyuyin.utils.MessageUtils;

import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMessage;

import java.util.List;

class GroupChannelListener implements RtmChannelListener {

    private final RtmManager manager;

    GroupChannelListener(RtmManager manager) {
        this.manager = manager;
    }

    //用户加入
    @Override
    public void onMemberJoined(RtmChannelMember rtmChannelMember) {
    }

    //用户人数变化
    @Override
    public void onMemberCountUpdated(int i) {

    }

    //频道信息
    @Override
    public void onAttributesUpdated(List<RtmChannelAttribute> list) {
        // Each attribute reaches the listeners as its own key/value call; for example, two
        // attributes in the list give two setChannelAttrUpdated calls per listener.
        LogUtils.d(manager.logTag, "频道属性状态" + list);
        for (RtmChannelAttribute attribute : list) {
            String key = attribute.getKey();
            String value = attribute.getValue();
            //通知所有在聊天界面的房间
            manager.chatListeners = MessageUtils.getInstans().getChat();
            // The list is fetched again per attribute; a null list or an empty value skips only
            // that attribute and the loop goes on.
            if (manager.chatListeners == null || StringUtils.isEmpty(value)) {
                continue;
            }
            for (ChannelMessageListener listener : manager.chatListeners) {
                if (listener != null) {
                    listener.setChannelAttrUpdated(key, value);
                }
            }
        }
    }

    //用户离开
    @Override
    public void onMemberLeft(RtmChannelMember rtmChannelMember) {
    }

    //文字信息
    @Override
    public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) {
        //通知所有在聊天界面的房间
        manager.chatListeners = MessageUtils.getInstans().getChat();
        if (manager.chatListeners == null) {
            return;
        }
        for (ChannelMessageListener listener : manager.chatListeners) {
            if (listener != null) {
                String msg = message.getText();
                // The uid argument is 0 because the sender is a remote member.
                listener.setMessageShow(fromMember.getChannelId(), fromMember.getUserId(), 0, msg);
                LogUtils.d(manager.logTag, msg);
            }
        }
    }

    //图片信息
    @Override
    public void onImageMessageReceived(RtmImageMessage rtmImageMessage, RtmChannelMember rtmChannelMember) {

    }

    //文件信息
    @Override
    public void onFileMessageReceived(RtmFileMessage rtmFileMessage, RtmChannelMember rtmChannelMember) {

    }
}
