/*
 * Handles a RoomPresenter request whose reply is a UserBean. On code 0, the returned gold balance
 * is saved to shared preferences and the view's onPacketSendSuccecss is called. Otherwise the
 * server message is toasted.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.UserBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import cn.sinata.xldutils.activity.ActivityView;

class GiftGoldCallback extends HttpCallback {
    final RoomPresenter roomPresenter;

    GiftGoldCallback(RoomPresenter roompresenter, ActivityView activityview) {
        super(activityview);
        this.roomPresenter = roompresenter;
    }

    @Override
    public void success(String s) {
        UserBean userBean = JSON.parseObject(s, UserBean.class);
        if (userBean.getCode() == 0) {
            // The preference write runs before onPacketSendSuccecss, so the stored gold is already
            // updated when that callback runs.
            SharedPreferenceUtils.put(roomPresenter.getView().getSelfActivity(), Const.User.GOLD, userBean.getData().getGold());
            roomPresenter.getView().onPacketSendSuccecss();
        } else {
            showToast(userBean.getMsg());
        }
    }
}
