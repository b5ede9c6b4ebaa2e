/*
 * HTTP callback that receives the room's mic seat list. On code 0 it casts the RoomPresenter2 view
 * to ChatUserView and hands it the parsed seat data, so the view must implement ChatUserView; any
 * other code shows the server message as a toast.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.view2.ChatUserView;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

//获取房间麦位状态
class RoomMicListCallback extends HttpCallback{
    final RoomPresenter2 presenter;

    RoomMicListCallback(RoomPresenter2 presenter, ActivityView activityView) {
        super(activityView);
        this.presenter = presenter;
    }

    @Override
    public void success(String s) {
        VoiceMicBean bean = JSON.parseObject(s, VoiceMicBean.class);
        if (bean.getCode() == 0) {
            ((ChatUserView) presenter.getView()).onGetChatUserCallSuccess(bean.getData());
        } else
            showToast(bean.getMsg());
    }
}
