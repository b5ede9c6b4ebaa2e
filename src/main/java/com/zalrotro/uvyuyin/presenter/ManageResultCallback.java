/*
 * Reports failures only. A code-0 reply is silent, any other code toasts the server's message, and
 * the view is not told either way.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class ManageResultCallback extends HttpCallback {
    VoiceRoomPresenter presenter;

    public ManageResultCallback(VoiceRoomPresenter presenter, ActivityView v) {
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
