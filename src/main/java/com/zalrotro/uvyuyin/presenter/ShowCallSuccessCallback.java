/*
 * Forwards the raw response string to the VoiceRoomPresenter view's onCallSuccess unparsed, so any
 * result code in it is not checked here.
 */
package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class ShowCallSuccessCallback extends HttpCallback {
    final VoiceRoomPresenter presenter;

    ShowCallSuccessCallback(VoiceRoomPresenter voiceRoomPresenter, ActivityView activityView) {
        super(activityView);
        this.presenter = voiceRoomPresenter;
    }

    @Override
    public void success(String response) {

        presenter.getView().onCallSuccess(response);
    }
}
