/*
 * Checks the BaseBean code of the result. Code 0 calls onPacketOpen with the position captured at
 * construction, and any other code toasts the server message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class PacketOpenCallback2 extends HttpCallback {
    final RoomPresenter presenter;
    /**
     * position is captured when the callback is created and is handed back unchanged on success.
     */
    final int position;

    PacketOpenCallback2(RoomPresenter roomPresenter, ActivityView activityView, int position) {
        super(activityView);
        this.presenter = roomPresenter;
        this.position = position;
    }

    @Override
    public void success(String result) {
        BaseBean bean = JSON.parseObject(result, BaseBean.class);
        if (bean.getCode() == 0) {
            presenter.getView().onPacketOpen(position);
        } else {
            showToast(bean.getMsg());
        }
    }
}
