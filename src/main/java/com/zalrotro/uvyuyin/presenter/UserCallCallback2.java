package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.mvp.view.MicView;
import cn.sinata.xldutils.activity.ActivityView;

//用户回调请求
class UserCallCallback2 extends HttpCallback {
    final RoomMicPresenter presenter;

    UserCallCallback2(RoomMicPresenter micPresenter, ActivityView activityView) {
        super(activityView);
        this.presenter = micPresenter;
    }

    /**
     * On code 0 the view is cast to MicView to get the user data; a view of another type throws
     * ClassCastException.
     */
    @Override
    public void success(String response) {

        VoiceUserBean callbackBean = JSON.parseObject(response, VoiceUserBean.class);
        if (callbackBean.getCode() == 0) {
            ((MicView) presenter.getView()).onUserCallSuccess(callbackBean.getData());
        } else {
            showToast(callbackBean.getMsg());
        }
    }
}
