/*
 * Passes the unparsed reply body straight to the room view's onCallSuccess; nothing here checks
 * the code or shows a toast, so both success and failure replies reach the view.
 */
package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class CallSuccessCallback extends HttpCallback {
    final RoomPresenter presenter;

    CallSuccessCallback(RoomPresenter presenter, ActivityView activityView) {
        super(activityView);
        this.presenter = presenter;
    }

    @Override
    public void success(String result) {
        presenter.getView().onCallSuccess(result);
    }
}
