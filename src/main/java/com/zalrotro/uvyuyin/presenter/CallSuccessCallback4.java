/*
 * Forwards the raw response body to the MicPresenter2 view through onCallSuccess, without parsing
 * it or checking any status code.
 */
package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class CallSuccessCallback4 extends HttpCallback {
	final MicPresenter2 presenter;

	CallSuccessCallback4(MicPresenter2 presenter, ActivityView activityView) {
		super(activityView);
		this.presenter = presenter;
	}

	@Override
	public void success(String str) {
		presenter.getView().onCallSuccess(str);
	}
}
