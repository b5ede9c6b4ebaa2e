/*
 * Reports only failures. The reply is parsed as BaseBean, and a nonzero code shows the server's
 * message; a zero code has no visible effect from this class.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class ToastOnlyCallback extends HttpCallback {
    final RoomPresenter2 presenter;

    ToastOnlyCallback(RoomPresenter2 presenter, cn.sinata.xldutils.activity.ActivityView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void success(String result) {
        BaseBean entity = JSON.parseObject(result, BaseBean.class);
        // There is no success branch, so a caller that needs a follow-up on success cannot get one
        // from this callback.
        if (entity.getCode() != 0) {
            showToast(entity.getMsg());
        }
    }
}
