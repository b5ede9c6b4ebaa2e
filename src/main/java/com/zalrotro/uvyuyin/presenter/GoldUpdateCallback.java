/*
 * On code 0 it saves the gold balance from the UserBean response into shared preferences and then
 * calls onPacketSendSuccecss on the view. Any other code shows the server message as a toast.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.UserBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import cn.sinata.xldutils.activity.ActivityView;

class GoldUpdateCallback extends HttpCallback {
    final RoomMicPresenter presenter;

    GoldUpdateCallback(RoomMicPresenter roomMicPresenter, ActivityView activityView) {
        super(activityView);
        this.presenter = roomMicPresenter;
    }

    @Override
    public void success(String result) {
        UserBean bean = JSON.parseObject(result, UserBean.class);
        if (bean.getCode() == 0) {
            // The balance is stored before the view is notified, so the saved value is already
            // current when onPacketSendSuccecss runs.
            SharedPreferenceUtils.put(presenter.getView().getSelfActivity(), Const.User.GOLD, bean.getData().getGold());
            presenter.getView().onPacketSendSuccecss();
        } else {
            showToast(bean.getMsg());
        }
    }
}
