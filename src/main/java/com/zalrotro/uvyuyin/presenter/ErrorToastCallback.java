/*
 * Parses a reply to a MicPresenter request as a BaseBean and toasts its message only when the code
 * is nonzero.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class ErrorToastCallback extends HttpCallback {
    final MicPresenter owner;

    ErrorToastCallback(MicPresenter micPresenter, ActivityView activityView) {
        super(activityView);
        this.owner = micPresenter;
    }

    @Override
    public void success(String response) {
        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
        // On code 0 nothing happens at all: the view is not called and no toast is shown.
        if (baseBean.getCode() != 0) {
            showToast(baseBean.getMsg());
        }
    }
}
