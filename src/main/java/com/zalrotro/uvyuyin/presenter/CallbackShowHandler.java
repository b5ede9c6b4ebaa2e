/*
 * Hands the raw response string unchanged to the MicPresenter2 view's onCallbackShow, always with
 * the fixed second argument 4; nothing is parsed or checked here.
 */
package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class CallbackShowHandler extends HttpCallback {

    final MicPresenter2 presenter;


    CallbackShowHandler(MicPresenter2 presenter1, ActivityView activityView) {
        super(activityView);
        presenter = presenter1;
    }

    @Override
    public void success(String result) {
        presenter.getView().onCallbackShow(result, 4);
    }
}
