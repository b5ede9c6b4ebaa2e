/*
 * Passes the raw response string to the onCallSuccess method of the MicPresenter view unparsed; no
 * result code is checked before the view is called.
 */
package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class CallSuccessCallbackH extends HttpCallback {
    final MicPresenter owner;

    CallSuccessCallbackH(MicPresenter micPresenter, ActivityView activityView) {
        super(activityView);
        this.owner = micPresenter;
    }

    @Override
    public void success(String response) {

        owner.getView().onCallSuccess(response);
    }
}
