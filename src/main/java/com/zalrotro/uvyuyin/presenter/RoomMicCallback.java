/*
 * Handles a VoiceMicBean reply for MicPresenter3. On code 0 the bean's data goes to the view's
 * onGetChatUserCallSuccess; any other code shows the server message as a toast.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.view2.PlayWithRoomView;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class RoomMicCallback extends HttpCallback {
    final MicPresenter3 micUserPresenter;

    RoomMicCallback(MicPresenter3 micuserpresenter, ActivityView activityview) {
        super(activityview);
        this.micUserPresenter = micuserpresenter;
    }

    @Override
    public void success(String s) {
        VoiceMicBean voiceMicBean = JSON.parseObject(s, VoiceMicBean.class);
        if (voiceMicBean.getCode() == 0) {
            // The view is cast to PlayWithRoomView, so this works only when MicPresenter3's view
            // implements it; otherwise a ClassCastException is thrown.
            PlayWithRoomView playWithRoomView = (PlayWithRoomView) micUserPresenter.getView();
            playWithRoomView.onGetChatUserCallSuccess(voiceMicBean.getData());
        } else {
            showToast(voiceMicBean.getMsg());
        }
    }
}
