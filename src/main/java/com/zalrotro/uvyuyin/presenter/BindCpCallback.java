/*
 * Parses a bind-CP query response with fastjson. When the code is 0, it hands the state, count and
 * message from the response data to the VoiceMicPresenter's view; any other code only toasts the
 * server message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BindCPBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

/**
 * 是否绑定CP回调
 */
class BindCpCallback extends HttpCallback {
    final VoiceMicPresenter presenter;

    BindCpCallback(VoiceMicPresenter presenter, ActivityView activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    public void success(String response) {
        BindCPBean data = JSON.parseObject(response, BindCPBean.class);
        if (data.getCode() == 0) {
            presenter.getView().onGetIsBindCP(data.getData().getState(), data.getData().getNum(), data.getData().getMsg());
        } else {
            showToast(data.getMsg());
        }
    }
}
