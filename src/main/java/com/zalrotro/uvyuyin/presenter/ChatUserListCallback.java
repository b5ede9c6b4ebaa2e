/*
 * Parses the response as a VoiceMicBean, passes its data to the presenter's view on code 0, and
 * otherwise toasts the server's message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.mvp.view.MicView;

import cn.sinata.xldutils.activity.ActivityView;

class ChatUserListCallback extends HttpCallback {
    RoomMicPresenter presenter;

    public ChatUserListCallback(RoomMicPresenter presenter, ActivityView v) {
        super(v);
        this.presenter = presenter;
    }

    @Override
    public void success(String result) {
        VoiceMicBean bean = JSON.parseObject(result, VoiceMicBean.class);
        // Code 0 means success. The cast requires the presenter's view to be a MicView, or Java
        // throws ClassCastException.
        if (bean.getCode() == 0) {
            ((MicView) presenter.getView()).onGetChatUserCallSuccess(bean.getData());
        } else {
            showToast(bean.getMsg());
        }
    }

}
