/*
 * Forwards the raw reply of a MicPresenter3 request to the view's onCallbackShow with the fixed
 * second argument 3. There is no parsing or code check here.
 */
package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class RoomShowCallback extends HttpCallback {
        final MicPresenter3 micUserPresenter;

        RoomShowCallback(final MicPresenter3 micUserPresenter, ActivityView view) {
            super(view);
            this.micUserPresenter = micUserPresenter;
        }

        @Override
        public void success(String response) {
            micUserPresenter.getView().onCallbackShow(response, 3);
        }
    }
