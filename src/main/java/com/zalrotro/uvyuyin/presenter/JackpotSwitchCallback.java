/*
 * Handles the JSON reply of a VoiceRoomPresenter request. A nonzero code shows the server message.
 * A zero code shows a jackpot string resource, chosen by the action type captured at construction.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class JackpotSwitchCallback extends HttpCallback {
    final VoiceRoomPresenter presenter;
    /**
     * 1 selects tv_openjp_hint and 2 selects tv_disjp_hint; any other value shows nothing after a
     * zero code.
     */
    final int actionType;

    JackpotSwitchCallback(VoiceRoomPresenter _presenter, ActivityView activityView, int i) {
        super(activityView);
        this.presenter = _presenter;
        this.actionType = i;
    }

    @Override
    public void success(String str) {
        BaseBean baseBean = JSON.parseObject(str, BaseBean.class);
        if (baseBean.getCode() != 0) {
            showToast(baseBean.getMsg());
        } else if (this.actionType == 1) {
            showToast(this.presenter.getView().getSelfActivity().getString(R.string.tv_openjp_hint));
        } else if (this.actionType == 2) {
            showToast(this.presenter.getView().getSelfActivity().getString(R.string.tv_disjp_hint));
        }
    }
}
