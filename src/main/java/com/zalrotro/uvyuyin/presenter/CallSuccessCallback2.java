/*
 * Hands the raw reply text of a RoomMicPresenter request to the view's onCallSuccess. There is no
 * parsing or code check, so the view decides what the text means.
 */
package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class CallSuccessCallback2 extends HttpCallback {
    final RoomMicPresenter micView;

    CallSuccessCallback2(RoomMicPresenter micview, ActivityView activityview) {
        super(activityview);
        this.micView = micview;
    }

    @Override
    public void success(String response) {
        micView.getView().onCallSuccess(response);
    }
}
