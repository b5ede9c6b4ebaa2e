/*
 * Forwards the raw, unparsed reply body to the RoomPresenter2 view's onCallbackShow with the
 * constant 3. All parsing and code checks are left to the view.
 */
package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class ShowCallbackResponse extends HttpCallback {
    final RoomPresenter2 presenter;

    ShowCallbackResponse(RoomPresenter2 _presenter2, ActivityView activityView) {
        super(activityView);
        this.presenter = _presenter2;
    }

    @Override
    public void success(String str) {
        this.presenter.getView().onCallbackShow(str, 3);
    }
}
