/*
 * HTTP callback for leaving a room. It keeps the mic index, room type, position, room id and state
 * given at construction and, when the response code is 0, passes them unchanged to the view's
 * onGetOutSuccecss; any other code shows the server message as a toast.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

//退出房间
class Mic2GetOutCallback extends HttpCallback{
    final MicPresenter2 presenter;
    final int micIndex;
    final int roomType;
    final int position;
    final String roomId;
    final int state;

    Mic2GetOutCallback(MicPresenter2 presenter, ActivityView activityView, int micIndex, int roomType, int position, String roomId, int state) {
        super(activityView);
        this.presenter = presenter;
        this.micIndex = micIndex;
        this.roomType = roomType;
        this.position = position;
        this.roomId = roomId;
        this.state = state;
    }

    @Override
    public void success(String s) {
        // Only code and msg are read from the body, so none of the response data reaches the view.
        BaseBean bean = JSON.parseObject(s, BaseBean.class);
        if (bean.getCode() == 0) {
            presenter.getView().onGetOutSuccecss(micIndex, roomType, position, roomId, state);
        } else
            showToast(bean.getMsg());
    }
}
