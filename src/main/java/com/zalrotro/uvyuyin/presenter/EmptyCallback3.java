/*
 * Accepts a server reply and ignores it. success is empty, so any effect comes only from behaviour
 * inherited from HttpCallback.
 */
package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;

class EmptyCallback3 extends HttpCallback {
    final RoomMicPresenter presenter;

    EmptyCallback3(RoomMicPresenter presenter, cn.sinata.xldutils.activity.ActivityView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void success(String result) {
    }
}
