/*
 * Handles the server's reply to a mic seat state change. On code 0 it passes its three kept values
 * to the view's onMicStateChange; otherwise it shows the server's message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

//房间麦位状态变化
class MicSeatCallback extends HttpCallback{
    final RoomPresenter2 presenter;
    final int micIndex;
    final int micState;
    final int position;

    MicSeatCallback(RoomPresenter2 presenter, ActivityView activityView, int micIndex, int micState, int position) {
        super(activityView);
        this.presenter = presenter;
        this.micIndex = micIndex;
        this.micState = micState;
        this.position = position;
    }

    @Override
    public void success(String s) {
        BaseBean bean = JSON.parseObject(s, BaseBean.class);
        if (bean.getCode() == 0) {
            // Values go out in constructor order; when built by queryMicSeats they are the user
            // id, the new state, then the seat number.
            presenter.getView().onMicStateChange(micIndex, micState, position);
        } else
            showToast(bean.getMsg());
    }
}
