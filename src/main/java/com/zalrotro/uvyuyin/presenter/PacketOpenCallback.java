/*
 * Confirms opening a packet: on code 0 the view's onPacketOpen receives the packet id captured at
 * request time, otherwise the server's message is shown and the view is not told.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class PacketOpenCallback extends HttpCallback {
    final MicPresenter2 presenter;
    final int packetId;

    PacketOpenCallback(MicPresenter2 presenter, ActivityView activityView, int packetId) {
        super(activityView);
        this.presenter = presenter;
        this.packetId = packetId;
    }

    @Override
    public void success(String result) {
        BaseBean bean = JSON.parseObject(result, BaseBean.class);
        if (bean.getCode() == 0) {
            presenter.getView().onPacketOpen(packetId);
        } else {
            showToast(bean.getMsg());
        }
    }
}
