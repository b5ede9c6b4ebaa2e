/*
 * Handles the JSON reply of a MicPresenter request. A nonzero code shows the server's message. A
 * zero code shows one of two string resources, chosen by the action type given at construction.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class BlackListCallback4 extends HttpCallback {
    final MicPresenter presenter;
    /**
     * Selects the success text: 1 shows tv_addblack_hint, 2 shows tv_disblack_hint, and any other
     * value shows nothing after a zero code.
     */
    final int actionType;

    BlackListCallback4(MicPresenter _presenter, ActivityView activityView, int i) {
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
            showToast(this.presenter.getView().getSelfActivity().getString(R.string.tv_addblack_hint));
        } else if (this.actionType == 2) {
            showToast(this.presenter.getView().getSelfActivity().getString(R.string.tv_disblack_hint));
        }
    }
}
