/*
 * Forwards the raw reply body to the room view's onCallbackShow with tag 4, without parsing it or
 * checking its code, so the view receives failure replies as well.
 */
package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class CallShowCallback extends HttpCallback {
    final RoomPresenter presenter;

    CallShowCallback(RoomPresenter presenter, ActivityView activityView) {
        super(activityView);
        this.presenter = presenter;
    }

    @Override
    public void success(String result) {
        presenter.getView().onCallbackShow(result, 4);
    }
}
