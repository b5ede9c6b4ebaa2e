/*
 * Parses a MicPresenter reply as a BaseBean. On code 0 it passes the index, state and value
 * captured at request time to the view's onMicStateChange. Otherwise it shows the server's
 * message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class MicStateResultHandler extends HttpCallback {

    final MicPresenter presenter;
    final int index;
    final int state;
    final int value;


    MicStateResultHandler(MicPresenter presenter1, ActivityView activityView, int index1, int state1, int value1) {
        super(activityView);
        presenter = presenter1;
        index = index1;
        state = state1;
        value = value1;
    }

    @Override
    public void success(String result) {
        BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
        // The view is told of the change only after code 0, so a rejected request never reaches
        // onMicStateChange.
        if (baseBean.getCode() == 0) {
            presenter.getView().onMicStateChange(index, state, value);
        } else {
            showToast(baseBean.getMsg());
        }
    }
}
