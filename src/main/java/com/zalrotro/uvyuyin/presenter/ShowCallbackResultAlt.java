/*
 * Hands each raw response to MicPresenter's view via onCallbackShow, always with 4 as the second
 * argument and without parsing it.
 */
package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class ShowCallbackResultAlt extends HttpCallback {
    final MicPresenter host;

    ShowCallbackResultAlt(MicPresenter host, ActivityView activity) { super(activity); this.host = host; }

    @Override
    public void success(String response) { host.getView().onCallbackShow(response, 4); }
}
