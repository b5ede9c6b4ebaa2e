/*
 * Discards every successful reply, giving requests whose result needs no handling a callback
 * object; everything outside success is left to HttpCallback.
 */
package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class EmptyCallback2 extends HttpCallback {
    final RoomPresenter presenter;

    EmptyCallback2(RoomPresenter presenter, ActivityView activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    public void success(String result) {
    }
}
