/*
 * HTTP callback that hands the raw response body, unparsed and unchecked, to the
 * RoomMicPresenter's view as a show event of type 3.
 */
package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class CallbackShowResponse extends HttpCallback {
    RoomMicPresenter presenter;

    public CallbackShowResponse(RoomMicPresenter presenter, ActivityView v) {
        super(v);
        this.presenter = presenter;
    }

    @Override
    public void success(String result) {
        presenter.getView().onCallbackShow(result, 3);

    }
}
