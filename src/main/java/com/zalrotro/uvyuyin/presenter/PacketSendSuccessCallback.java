/*
 * On a zero reply code, stores the returned gold under Const.User.GOLD, then tells the
 * MicPresenter's view that the packet send succeeded. A nonzero code shows the server message
 * instead.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.UserBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;
import cn.sinata.xldutils.activity.ActivityView;

class PacketSendSuccessCallback extends HttpCallback {
    final MicPresenter presenter;

    PacketSendSuccessCallback(MicPresenter _presenter, ActivityView activityView) {
        super(activityView);
        this.presenter = _presenter;
    }

    @Override
    public void success(String str) {
        UserBean userBean = JSON.parseObject(str, UserBean.class);
        if (userBean.getCode() == 0) {
            // The preference write comes first, so the view's success handler can already read the
            // new balance.
            SharedPreferenceUtils.put(this.presenter.getView().getSelfActivity(), Const.User.GOLD, userBean.getData().getGold());
            this.presenter.getView().onPacketSendSuccecss();
            return;
        }
        showToast(userBean.getMsg());
    }
}
