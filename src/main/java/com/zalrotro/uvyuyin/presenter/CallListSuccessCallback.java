/*
 * Passes the raw reply text of a VoiceMicPresenter request straight to the view's onCallSuccess.
 * Nothing is parsed and no code is checked here, so the view must interpret the text.
 */
package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class CallListSuccessCallback extends HttpCallback {
    final VoiceMicPresenter roomView;

    CallListSuccessCallback(VoiceMicPresenter roomview, ActivityView activityview) {
        super(activityview);
        this.roomView = roomview;
    }

    @Override
    public void success(String response) {
        roomView.getView().onCallSuccess(response);
    }
}
