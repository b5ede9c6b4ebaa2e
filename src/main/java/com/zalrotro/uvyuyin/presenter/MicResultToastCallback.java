/*
 * Toasts the server's message when a reply carries a non-zero code and stays silent on code 0.
 * Nothing is forwarded to the RoomPresenter2 view.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class MicResultToastCallback extends HttpCallback {

    RoomPresenter2 presenter;

    public MicResultToastCallback(RoomPresenter2 presenter, ActivityView v) {
        super(v);
        this.presenter = presenter;
    }

    @Override
    public void success(String result) {
        BaseBean bean = JSON.parseObject(result, BaseBean.class);
        if (bean.getCode() != 0) {
            showToast(bean.getMsg());
        }
    }
}
