/*
 * Hands the raw reply string, without parsing it, to the VoiceMicPresenter view's onCallbackShow
 * together with the fixed value 4; every other outcome is left to HttpCallback.
 */
package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class CallbackShowCallback extends HttpCallback {
    final VoiceMicPresenter presenter;

    CallbackShowCallback(VoiceMicPresenter presenter, ActivityView activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    public void success(String result) {
        this.presenter.getView().onCallbackShow(result, 4);
    }
}
