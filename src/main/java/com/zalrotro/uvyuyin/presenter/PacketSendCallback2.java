/*
 * Handles a packet-send reply. On code 0 it saves the gold balance from the reply in shared
 * preferences, then calls onPacketSendSuccecss on the view. Any other code only toasts the server
 * message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.UserBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import cn.sinata.xldutils.activity.ActivityView;

class PacketSendCallback2 extends HttpCallback {
     final MicPresenter3 presenter;

    PacketSendCallback2(MicPresenter3 micPresenter, ActivityView view) {
        super(view);
        this.presenter = micPresenter;
    }

    @Override
    public void success(String result) {
        UserBean bean = JSON.parseObject(result, UserBean.class);
        if (bean.getCode() == 0) {
            // The balance is saved before the view is notified. Any preference read made during
            // the view callback therefore sees the updated gold.
            SharedPreferenceUtils.put(presenter.getView().getSelfActivity(), Const.User.GOLD, bean.getData().getGold());
            presenter.getView().onPacketSendSuccecss();
        } else {
            showToast(bean.getMsg());
        }
    }
}
