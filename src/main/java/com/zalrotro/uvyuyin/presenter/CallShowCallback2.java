/*
 * Forwards the raw reply of a RoomMicPresenter request to the view's onCallbackShow with the fixed
 * second argument 4. It neither parses the reply nor checks a code.
 */
package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class CallShowCallback2 extends HttpCallback {
    final RoomMicPresenter micView;

    CallShowCallback2(RoomMicPresenter micview, ActivityView activityview) {
        super(activityview);
        this.micView = micview;
    }

    @Override
    public void success(String response) {
        micView.getView().onCallbackShow(response, 4);
    }
}
