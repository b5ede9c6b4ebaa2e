/*
 * Handles a VoiceUserBean reply for MicPresenter2. On code 0 the bean's data is passed to the
 * view's onUserCallSuccess; any other code shows the server message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.view2.RoomView2;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class VoiceUserCallback extends HttpCallback {
    final MicPresenter2 onlineUserPresenter;

    VoiceUserCallback(MicPresenter2 onlineuserpresenter, ActivityView activityview) {
        super(activityview);
        this.onlineUserPresenter = onlineuserpresenter;
    }

    @Override
    public void success(String s) {
        VoiceUserBean voiceUserBean = JSON.parseObject(s, VoiceUserBean.class);
        if (voiceUserBean.getCode() == 0) {
            // MicPresenter2's view must be a RoomView2, or this cast throws ClassCastException.
            RoomView2 roomView2 = (RoomView2) onlineUserPresenter.getView();
            roomView2.onUserCallSuccess(voiceUserBean.getData());
        } else {
            showToast(voiceUserBean.getMsg());
        }
    }
}
