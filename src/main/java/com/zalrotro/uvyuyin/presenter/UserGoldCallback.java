/*
 * Handles a reply parsed as UserBean. On a zero code it stores data.gold under Const.User.GOLD in
 * shared preferences and then calls onPacketSendSuccecss on presenter.c(); on any other code it
 * only shows the server's message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.UserBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

class UserGoldCallback extends HttpCallback {
    final VoiceMicPresenter presenter;

    UserGoldCallback(VoiceMicPresenter presenter, cn.sinata.xldutils.activity.ActivityView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void success(String result) {
        UserBean entity = JSON.parseObject(result, UserBean.class);
        if (entity.getCode() == 0) {
            // The balance is saved before the success callback, so if that callback reads gold
            // back from preferences it gets the updated value.
            SharedPreferenceUtils.put(this.presenter.c().getSelfActivity(), Const.User.GOLD, entity.getData().getGold());
            this.presenter.c().onPacketSendSuccecss();
            return;
        }
        showToast(entity.getMsg());
    }
}
