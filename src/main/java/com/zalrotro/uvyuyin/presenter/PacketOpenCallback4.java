/*
 * Handles the reply to a request from VoiceMicPresenter whose callback carries a packetId. The
 * body is parsed as a BaseBean. Code 0 calls the view's onPacketOpen with that stored packetId,
 * and any other code toasts the server message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class PacketOpenCallback4 extends HttpCallback {
    final VoiceMicPresenter presenter;
    final int packetId;

    PacketOpenCallback4(VoiceMicPresenter voiceMicPresenter, ActivityView activityView, int i) {
        super(activityView);
        this.presenter = voiceMicPresenter;
        // packetId is only echoed back to the view; it is never compared with anything in the
        // response.
        this.packetId = i;
    }

    @Override
    public void success(String response) {
        BaseBean micAnimBean = JSON.parseObject(response, BaseBean.class);
        if (micAnimBean.getCode() == 0) {
            presenter.getView().onPacketOpen(packetId);
        } else {
            showToast(micAnimBean.getMsg());
        }
    }
}
