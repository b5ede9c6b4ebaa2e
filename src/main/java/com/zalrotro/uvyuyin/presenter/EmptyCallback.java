package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.a.c_2;

class EmptyCallback extends HttpCallback {
    final MicPresenter2 presenter;

    EmptyCallback(MicPresenter2 presenter, c_2 activityView) {
        super(activityView);
        this.presenter = presenter;
    }

    /**
     * The response body is ignored whatever its code.
     */
    @Override
    public void success(String result) {
    }
}
