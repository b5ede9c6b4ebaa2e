/*
 * Passes the raw response string of a successful call unchanged to the MicPresenter3 view's
 * onCallSuccess, with no parsing or code check.
 */
package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class CallSuccessHandler extends HttpCallback {

    final MicPresenter3 presenter;


    CallSuccessHandler(MicPresenter3 presenter1, ActivityView activityView) {
        super(activityView);
        presenter = presenter1;
    }

    @Override
    public void success(String result) {
        presenter.getView().onCallSuccess(result);
    }
}
