/*
 * Passes the raw response string to the onCallSuccess method of the RoomPresenter2 view without
 * parsing it, so no result code is checked here.
 */
package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class CallSuccessCallback3 extends HttpCallback {
    final RoomPresenter2 presenter;

    CallSuccessCallback3(RoomPresenter2 roomPresenter, ActivityView activityView) {
        super(activityView);
        this.presenter = roomPresenter;
    }

    @Override
    public void success(String response) {

        presenter.getView().onCallSuccess(response);
    }
}
