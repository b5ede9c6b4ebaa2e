/*
 * Surfaces server-side failures of a request made for VoiceMicPresenter. The reply is parsed into
 * a BaseBean, and only a nonzero code produces output.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class CallBeanCallback extends HttpCallback {
    final VoiceMicPresenter roomView;

    CallBeanCallback(VoiceMicPresenter roomView, ActivityView view) {
        super(view);
        this.roomView = roomView;
    }

    @Override
    public void success(String response) {
        BaseBean bean = JSON.parseObject(response, BaseBean.class);
        // A zero code does nothing here; any other code toasts the message the server sent.
        if (bean.getCode() != 0) {
            showToast(bean.getMsg());
        }
    }
}
