/*
 * Handles the reply to a blacklist request made for VoiceRoomPresenter. A non-zero code toasts the
 * server message, and a zero code toasts a localized hint chosen by the action the callback was
 * built with.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

// 黑名单操作回调
class BlackListResultCallback extends HttpCallback {
    final VoiceRoomPresenter host;
    final int action;                                   // 执行动作：1 加入黑名单，2 移出黑名单

    BlackListResultCallback(VoiceRoomPresenter host, ActivityView activity, int action) {
        super(activity);
        this.host = host;
        this.action = action;
    }

    @Override
    public void success(String response) {
        BaseBean data = JSON.parseObject(response, BaseBean.class);
        if (data.getCode() != 0) showToast(data.getMsg());
        else {
            // Only actions 1 and 2 have a hint, so a successful reply for any other action value
            // shows nothing.
            if (action == 1)
            showToast(host.getView().getSelfActivity().getString(R.string.tv_addblack_hint));
            else if (action == 2)
            showToast(host.getView().getSelfActivity().getString(R.string.tv_disblack_hint));
        }
    }
}
