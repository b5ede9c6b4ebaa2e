/*
 * Checks the response code of a RoomPresenter2 request whose success needs no follow-up: a zero
 * code does nothing, and any other code toasts the server message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

/**
 * 简单结果回调
 */
class SimpleResultCallback extends HttpCallback {
    final RoomPresenter2 presenter;

    SimpleResultCallback(RoomPresenter2 presenter, ActivityView activity) { super(activity); this.presenter = presenter; }

    @Override
    public void success(String response) {
        BaseBean data = JSON.parseObject(response, BaseBean.class);
        if (data.getCode() != 0) showToast(data.getMsg());
    }
}
