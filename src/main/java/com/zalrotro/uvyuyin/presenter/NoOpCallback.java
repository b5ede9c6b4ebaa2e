/*
 * Used where a VoiceRoomPresenter request needs no follow-up. success ignores the reply, so any
 * error handling comes only from the HttpCallback base class.
 */
package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class NoOpCallback extends HttpCallback {
    final VoiceRoomPresenter presenter;
    NoOpCallback(VoiceRoomPresenter presenter, ActivityView activityView) {
        super(activityView);
        this.presenter = presenter;
    }
    @Override
    public void success(String s) {
        // no-op
    }
}
