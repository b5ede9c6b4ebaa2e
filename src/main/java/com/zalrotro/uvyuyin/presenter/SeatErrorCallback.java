/*
 * Reacts only to failure: a nonzero code shows the server's message, while a code of 0 does
 * nothing here.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class SeatErrorCallback extends HttpCallback {
    final RoomMicPresenter presenter;

    SeatErrorCallback(RoomMicPresenter presenter, ActivityView activityView) {
        super(activityView);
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
