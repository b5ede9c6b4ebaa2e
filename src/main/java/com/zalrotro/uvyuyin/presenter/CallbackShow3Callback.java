/*
 * Hands the raw reply body to the VoiceRoomPresenter view through onCallbackShow with the fixed
 * tag 3, without parsing it or checking any status code.
 */
package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class CallbackShow3Callback extends HttpCallback {
    final VoiceRoomPresenter presenter;
    CallbackShow3Callback(VoiceRoomPresenter presenter, ActivityView activityView) {
        super(activityView);
        this.presenter = presenter;
    }
    @Override
    public void success(String s) {
        presenter.getView().onCallbackShow(s, 3);
    }
}
