/*
 * Completes an open request made through MicPresenter3. On code 0 the view's onPacketOpen receives
 * the packetIndex given at construction, which tells the view which entry the reply belongs to.
 * Any other code shows the server message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class RoomPacketOpenCallback extends HttpCallback {
    final int packetIndex;
    final MicPresenter3 micUserPresenter;

    RoomPacketOpenCallback(MicPresenter3 micuserpresenter, ActivityView activityview, int i) {
        super(activityview);
        this.micUserPresenter = micuserpresenter;
        this.packetIndex = i;
    }

    @Override
    public void success(String s) {
        BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
        if (baseBean.getCode() == 0) {
            micUserPresenter.getView().onPacketOpen(packetIndex);
        } else {
            showToast(baseBean.getMsg());
        }
    }
}
