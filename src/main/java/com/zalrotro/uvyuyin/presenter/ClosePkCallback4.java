/*
 * Handles the close-PK reply by parsing it as a BaseBean. It toasts a fixed success text on code 0
 * and the server's message on any other code. The view is never notified.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class ClosePkCallback4 extends HttpCallback {
    VoiceMicPresenter presenter;

    public ClosePkCallback4(VoiceMicPresenter presenter, ActivityView v) {
        super(v);
        this.presenter = presenter;
    }

    @Override
    public void success(String result) {
        BaseBean bean = JSON.parseObject(result, BaseBean.class);
        if (bean.getCode() == 0) {
            showToast("关闭pk成功");
        } else {
            showToast(bean.getMsg());
        }
    }
}
