/*
 * Reports the result of closing a PK for MicPresenter3 the same way ClosePkCallback does: a code
 * of 0 shows a fixed success text, and any other code shows the server's message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class ClosePkRoomCallback extends HttpCallback {
    final MicPresenter3 presenter;

    ClosePkRoomCallback(MicPresenter3 presenter, ActivityView activityView) {
        super(activityView);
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
