/*
 * Handles the RTM token reply requested by RtmOperationCallback: on code 0 it logs in with the new
 * token and the uid, rejoins the broadcast channel and, when Const.RoomId is set, rejoins the RTC
 * channel with playback volume 60 and the matching RTM room channel. Any other code is ignored.
 * The join calls are issued right after login without waiting for its result.
 */
package com.zalrotro.uvyuyin.rtc;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.base.MyApplication;
import com.zalrotro.uvyuyin.bean.UserGetRtmTokenBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.Const;

class RtmTokenCallback extends HttpCallback {

    private final RtmOperationCallback parent;
    private final int uid;

    RtmTokenCallback(RtmOperationCallback parent, Context context, int uid) {
        super(context);
        this.parent = parent;
        this.uid = uid;
    }

    @Override
    public void success(String response) {
        UserGetRtmTokenBean tokenBean = JSON.parseObject(response, UserGetRtmTokenBean.class);
        // The JSON body is parsed into UserGetRtmTokenBean, and only code 0 counts as success.
        if (tokenBean.getCode() == 0) {
            RtmManager.getInstance().login(tokenBean.getData().getRtmToken(), String.valueOf(uid));

            RtmManager.getInstance().joinChannel("88888888");

            // Rejoining the room is skipped when Const.RoomId is null or empty.
            if (!TextUtils.isEmpty(Const.RoomId)) {
                String channel = Const.RoomId;
                //加入Rtc
                MyApplication.getInstance().getConnectionThread().joinChannel(channel, uid);
                MyApplication.getInstance().getConnectionThread().getRtcEngine().adjustPlaybackSignalVolume(60);
                //加入Rtm
                RtmManager.getInstance().joinChannel(channel);
            }
        }
    }
}
