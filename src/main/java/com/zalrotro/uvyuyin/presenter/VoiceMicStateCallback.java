/*
 * Confirms a state change requested through MicPresenter2. Only after the server returns code 0
 * does the view's onMicStateChange receive the position, state and type captured at construction,
 * so the view never shows a change the server rejected. Failures toast the server message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class VoiceMicStateCallback extends HttpCallback {
    final int poi;
    final int state;
    final int type;
    final MicPresenter2 onlineUserPresenter;

    VoiceMicStateCallback(MicPresenter2 onlineuserpresenter, ActivityView activityview, int i, int i1, int i2) {
        super(activityview);
        this.onlineUserPresenter = onlineuserpresenter;
        this.poi = i;
        this.state = i1;
        this.type = i2;
    }

    @Override
    public void success(String s) {
        BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
        if (baseBean.getCode() == 0) {
            onlineUserPresenter.getView().onMicStateChange(poi, state, type);
        } else {
            showToast(baseBean.getMsg());
        }
    }
}
