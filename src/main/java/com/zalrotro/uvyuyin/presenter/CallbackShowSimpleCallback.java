/*
 * Reply handler for a MicPresenter request that checks no code field, so the view must handle any
 * server-level failure carried inside the body.
 */
package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

/** success(s) → onCallbackShow(s,3)。 */
class CallbackShowSimpleCallback extends HttpCallback {
    final MicPresenter presenter;
    CallbackShowSimpleCallback(MicPresenter presenter, ActivityView activityView) {
        super(activityView);
        this.presenter = presenter;
    }
    @Override
    public void success(String s) {
        presenter.getView().onCallbackShow(s, 3);
    }
}
