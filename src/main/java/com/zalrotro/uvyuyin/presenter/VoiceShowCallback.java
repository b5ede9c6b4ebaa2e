/*
 * Forwards the raw reply of a MicPresenter2 request to the view's onCallbackShow with the fixed
 * second argument 3, without parsing it or checking any code.
 */
package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class VoiceShowCallback extends HttpCallback {
    final MicPresenter2 onlineUserPresenter;

    VoiceShowCallback(MicPresenter2 onlineuserpresenter, ActivityView activityview) {
        super(activityview);
        this.onlineUserPresenter = onlineuserpresenter;
    }

    @Override
    public void success(String s) {
        onlineUserPresenter.getView().onCallbackShow(s, 3);
    }
}
