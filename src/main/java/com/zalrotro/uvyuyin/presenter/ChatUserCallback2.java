package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.view2.RoomView;
import cn.sinata.xldutils.activity.ActivityView;

class ChatUserCallback2 extends HttpCallback {
    final VoiceMicPresenter presenter;

    ChatUserCallback2(VoiceMicPresenter voiceMicPresenter, ActivityView activityView) {
        super(activityView);
        this.presenter = voiceMicPresenter;
    }

    /**
     * On code 0 the view is cast to RoomView to get the seat data; a view of another type
     * throws ClassCastException.
     */
    @Override
    public void success(String response) {

        VoiceMicBean userBean = JSON.parseObject(response, VoiceMicBean.class);
        if (userBean.getCode() == 0) {
            ((RoomView) presenter.getView()).onGetChatUserCallSuccess(userBean.getData());
        } else {
            showToast(userBean.getMsg());
        }
    }
}
