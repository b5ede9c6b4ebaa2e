/*
 * Forwards any successful HTTP result string to the room view's onCallbackShow with the fixed type
 * 3, without parsing it or checking a response code.
 */
package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class CallbackShowCallback2 extends HttpCallback {
    final RoomPresenter presenter;

    CallbackShowCallback2(RoomPresenter roomPresenter, ActivityView activityView) {
        super(activityView);
        this.presenter = roomPresenter;
    }

    @Override
    public void success(String result) {
        presenter.getView().onCallbackShow(result, 3);
    }
}
