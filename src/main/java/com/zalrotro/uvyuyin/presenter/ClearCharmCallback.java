/*
 * Parses the server reply into a BaseBean. On code 0 it shows a success toast and calls the
 * presenter's view through onClearCharm. Any other code only toasts the message the server
 * returned.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class ClearCharmCallback extends HttpCallback {

    final MicPresenter2 presenter;
    ClearCharmCallback(MicPresenter2 micPresenter, ActivityView view) {
        super(view);
        this.presenter = micPresenter;
    }

    @Override
    public void success(String result) {
        BaseBean bean = JSON.parseObject(result, BaseBean.class);
        if (bean.getCode() == 0) {
            showToast("清空魅力成功");
            presenter.getView().onClearCharm();
        } else {
            showToast(bean.getMsg());
        }
    }
}
