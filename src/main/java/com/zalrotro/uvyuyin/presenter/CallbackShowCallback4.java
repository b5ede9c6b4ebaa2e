/*
 * Hands the raw, unparsed response to the VoiceMicPresenter view's onCallbackShow with the fixed
 * second argument 3; no result code is checked first.
 */
package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class CallbackShowCallback4 extends HttpCallback {
    final VoiceMicPresenter presenter;

    CallbackShowCallback4(VoiceMicPresenter voiceMicPresenter, ActivityView activityView) {
        super(activityView);
        this.presenter = voiceMicPresenter;
    }

    @Override
    public void success(String response) {
        presenter.getView().onCallbackShow(response, 3);
    }
}
