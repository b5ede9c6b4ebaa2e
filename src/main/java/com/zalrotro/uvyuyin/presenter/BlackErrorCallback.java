/*
 * Parses a server reply as a BaseBean and toasts its message only when the code is not 0, so a
 * reply with code 0 passes without any visible message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class BlackErrorCallback extends HttpCallback {
    final RoomMicPresenter presenter;

    BlackErrorCallback(RoomMicPresenter presenter, ActivityView activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    public void success(String result) {
        BaseBean model = (BaseBean) JSON.parseObject(result, BaseBean.class);
        if (model.getCode() != 0) {
            showToast(model.getMsg());
        }
    }
}
