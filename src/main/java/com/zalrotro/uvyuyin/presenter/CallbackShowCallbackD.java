/*
 * Hands the raw, unparsed response to the RoomPresenter2 view's onCallbackShow with the fixed
 * second argument 4; no result code is checked first.
 */
package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class CallbackShowCallbackD extends HttpCallback {
    final RoomPresenter2 presenter;

    CallbackShowCallbackD(RoomPresenter2 roomPresenter, ActivityView activityView) {
        super(activityView);
        this.presenter = roomPresenter;
    }

    @Override
    public void success(String response) {
        presenter.getView().onCallbackShow(response, 4);
    }
}
