/*
 * Turns a server reply into a toast: parsed as a BaseBean, a nonzero code shows the returned
 * message, and code 0 shows a string resource chosen by the action given at construction, looked
 * up through the VoiceMicPresenter view's activity.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class BlackListToastCallback extends HttpCallback {
    final VoiceMicPresenter presenter;
    final int action;

    BlackListToastCallback(VoiceMicPresenter presenter, ActivityView activity, int action) {
        super(activity);
        this.presenter = presenter;
        this.action = action;
    }

    @Override
    public void success(String result) {
        BaseBean model = (BaseBean) JSON.parseObject(result, BaseBean.class);
        if (model.getCode() != 0) {
            showToast(model.getMsg());
        } else if (this.action == 1) {
            showToast(this.presenter.getView().getSelfActivity().getString(R.string.tv_addblack_hint));
        } else if (this.action == 2) {
            showToast(this.presenter.getView().getSelfActivity().getString(R.string.tv_disblack_hint));
        }
    }
}
