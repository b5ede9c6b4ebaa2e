/*
 * Handles the reply to a mic state request from VoiceMicPresenter. On code 0, the view's
 * onMicStateChange gets the userId, type and position captured at construction. Any other code
 * toasts the server message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class MicStateCallbackB extends HttpCallback {

    final VoiceMicPresenter presenter;
    final int userId;
    final int type;
    final int position;

    /**
     * The three ints land in order in userId, type and position, so callers must pass them in that
     * order.
     */
    MicStateCallbackB(VoiceMicPresenter voiceMicPresenter, ActivityView activityView, int i, int i2, int i3) {
        super(activityView);
        this.presenter = voiceMicPresenter;
        this.userId = i;
        this.type = i2;
        this.position = i3;
    }

    @Override
    public void success(String response) {

        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
        if (baseBean.getCode() == 0) {
            presenter.getView().onMicStateChange(userId, type, position);
        } else {
            showToast(baseBean.getMsg());
        }
    }
}
