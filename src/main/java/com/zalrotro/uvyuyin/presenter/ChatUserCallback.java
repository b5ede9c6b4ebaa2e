/*
 * Parses the result into a VoiceMicBean. On code 0 it hands the bean's data to the presenter's
 * view, cast to RoomView3, and on any other code it shows the server message as a toast.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.view2.RoomView3;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class ChatUserCallback extends HttpCallback {
    final RoomPresenter presenter;

    ChatUserCallback(RoomPresenter roomPresenter, ActivityView activityView) {
        super(activityView);
        this.presenter = roomPresenter;
    }

    @Override
    public void success(String result) {
        VoiceMicBean bean = JSON.parseObject(result, VoiceMicBean.class);
        // Only code 0 counts as success; every other value, negative ones included, goes to the
        // toast.
        if (bean.getCode() == 0) {
            ((RoomView3) presenter.getView()).onGetChatUserCallSuccess(bean.getData());
        } else {
            showToast(bean.getMsg());
        }
    }
}
