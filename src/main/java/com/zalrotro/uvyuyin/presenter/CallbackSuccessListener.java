/*
 * Forwards every successful response body, unparsed, to the MicPresenter3 page's onCallbackShow
 * with tag 4, without first checking a status code as the sibling callbacks do.
 */
package com.zalrotro.uvyuyin.presenter;

import cn.sinata.xldutils.activity.ActivityView;
import com.zalrotro.uvyuyin.net.HttpCallback;

/**
 * 功能:请求成功后交给页面的 onCallbackShow 处理
 */
class CallbackSuccessListener extends HttpCallback {
    final MicPresenter3 presenter;

    CallbackSuccessListener(MicPresenter3 presenter, ActivityView activityView) {
        super(activityView);
        this.presenter = presenter;
    }

    @Override
    public void success(String str) {
        presenter.getView().onCallbackShow(str, 4);
    }
}
