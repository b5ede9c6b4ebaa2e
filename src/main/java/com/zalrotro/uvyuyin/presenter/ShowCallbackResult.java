/*
 * Passes each raw response string, unparsed and whatever its code, to VoiceRoomPresenter's view
 * through onCallbackShow with the fixed value 4.
 */
package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class ShowCallbackResult extends HttpCallback {
    final VoiceRoomPresenter host;

    ShowCallbackResult(VoiceRoomPresenter host, ActivityView activity) { super(activity); this.host = host; }

    @Override
    public void success(String response) { host.getView().onCallbackShow(response, 4); }
}
