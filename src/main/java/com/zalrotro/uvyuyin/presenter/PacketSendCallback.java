/*
 * Completes a red-packet send. On code zero the gold balance from the response is saved to shared
 * preferences before the page's onPacketSendSuccecss runs; a non-zero code shows the server's
 * message instead.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.UserBean;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;
import cn.sinata.xldutils.activity.ActivityView;
import com.zalrotro.uvyuyin.net.HttpCallback;

/**
 * 功能:红包发射回调
 */
class PacketSendCallback extends HttpCallback {
    final MicPresenter2 presenter;

    PacketSendCallback(MicPresenter2 presenter, ActivityView activityView) {
        super(activityView);
        this.presenter = presenter;
    }

    @Override
    public void success(String str) {
        UserBean userBean = JSON.parseObject(str, UserBean.class);
        if (userBean.getCode() == 0) {
            // getData() is read only on the zero-code path, where the balance is stored before the
            // page is notified.
            SharedPreferenceUtils.put(presenter.getView().getSelfActivity(), Const.User.GOLD, userBean.getData().getGold());
            presenter.getView().onPacketSendSuccecss();
        } else {
            showToast(userBean.getMsg());
        }
    }
}
