/*
 * Refreshes the stored gold balance for RoomPresenter2 after a packet send. On a zero code the
 * gold from the response is saved to shared preferences and the view is then notified; otherwise
 * only the server message is toasted.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.UserBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import cn.sinata.xldutils.activity.ActivityView;

/**
 * 更新金币回调
 */
class GoldUpdateCallback2 extends HttpCallback {
    final RoomPresenter2 presenter;

    GoldUpdateCallback2(RoomPresenter2 presenter, ActivityView activity) { super(activity); this.presenter = presenter; }

    @Override
    public void success(String response) {
        UserBean data = JSON.parseObject(response, UserBean.class);
        if (data.getCode() == 0) {
            SharedPreferenceUtils.put(presenter.getView().getSelfActivity(), Const.User.GOLD, data.getData().getGold());
            // Runs after the save, so the view sees the updated gold.
            presenter.getView().onPacketSendSuccecss();
        } else {
            showToast(data.getMsg());
        }
    }
}
