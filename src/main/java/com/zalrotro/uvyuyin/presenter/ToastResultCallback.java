/*
 * Parses the result as a BaseBean and shows the server message as a toast only when the code is
 * nonzero; code 0 produces no visible effect here.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class ToastResultCallback extends HttpCallback {
    final VoiceMicPresenter presenter;

    ToastResultCallback(VoiceMicPresenter voiceMicPresenter, ActivityView activityView) {
        super(activityView);
        this.presenter = voiceMicPresenter;
    }

    @Override
    public void success(String result) {
        BaseBean bean = JSON.parseObject(result, BaseBean.class);
        if (bean.getCode() != 0) {
            showToast(bean.getMsg());
        }
    }
}
