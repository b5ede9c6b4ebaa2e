/*
 * Ignores the reply of a MicPresenter3 request: success has an empty body, so only the
 * HttpCallback base behaviour applies.
 */
package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class RoomNoopCallback extends HttpCallback {

    final MicPresenter3 micUserPresenter;

    RoomNoopCallback(final MicPresenter3 micUserPresenter, ActivityView view)
    {
        super(view);
        this.micUserPresenter = micUserPresenter;
    }

    @Override
    public void success(String response)
    {
    }
}
