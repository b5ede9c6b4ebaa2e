/*
 * HTTP callback that receives the RTC token for a pending join. On a zero response code it joins
 * the named channel with that token and the uid given at construction. Any other code shows the
 * server message as a toast and does not join.
 */
package com.zalrotro.uvyuyin.rtc;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.UserJoinRoomRtcTokenBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class JoinTokenCallback extends HttpCallback {
    final int uid;
    final String channelName;
    final ConnectionThread owner;

    JoinTokenCallback(ConnectionThread owner, Context context, String channelName, int uid) {
        super(context);
        this.owner = owner;
        this.channelName = channelName;
        this.uid = uid;
    }

    @Override
    public void success(String result) {
        UserJoinRoomRtcTokenBean joinRoomRtcTokenBean = JSON.parseObject(result,UserJoinRoomRtcTokenBean.class);
        if(joinRoomRtcTokenBean.getCode() == 0){
            // The optional-info argument is the fixed string "OpenVCall". The uid passed here is
            // the one requested; the engine reports the actual uid later through
            // onJoinChannelSuccess.
            owner.rtcEngine.joinChannel(joinRoomRtcTokenBean.getToken(), channelName, "OpenVCall", uid);
        }else{
            showToast(joinRoomRtcTokenBean.getMessage());
        }

    }
}
