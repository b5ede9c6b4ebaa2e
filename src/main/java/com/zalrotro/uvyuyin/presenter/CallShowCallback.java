package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.a.c_2;

class CallShowCallback extends HttpCallback {
    final RoomPresenter presenter;

    CallShowCallback(RoomPresenter presenter, c_2 activityView) {
        super(activityView);
        this.presenter = presenter;
    }

    @Override
    public void success(String result) {
        // The raw body is passed on with tag 4, unparsed and unchecked.
        presenter.getView().onCallbackShow(result, 4);
    }
}
