/*
 * Lets a request go out through HttpCallback while ignoring its reply body; success does nothing,
 * so any reaction to the request comes only from HttpCallback itself.
 */
package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class EmptyCallback extends HttpCallback {
    final MicPresenter2 presenter;

    EmptyCallback(MicPresenter2 presenter, ActivityView activityView) {
        super(activityView);
        this.presenter = presenter;
    }

    @Override
    public void success(String result) {
    }
}
