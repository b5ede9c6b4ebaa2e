/*
 * Parses the reply as a BaseBean. On code 0 it tells the RoomMicPresenter's view which packetId
 * was opened, and otherwise it toasts the server's message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class PacketOpenCallback3 extends HttpCallback {
    /**
     * This holds the id the request was made for, so the success path can name the packet to the
     * view.
     */
    int packetId;
    RoomMicPresenter presenter;

    public PacketOpenCallback3(RoomMicPresenter presenter, ActivityView v, int packetId) {
        super(v);
        this.packetId = packetId;
        this.presenter = presenter;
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
