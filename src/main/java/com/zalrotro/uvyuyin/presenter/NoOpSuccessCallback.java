/*
 * Serves MicPresenter calls whose reply is ignored. With success left empty, only the base class's
 * error handling has any effect.
 */
package com.zalrotro.uvyuyin.presenter;

import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class NoOpSuccessCallback extends HttpCallback {
	final MicPresenter presenter;

	NoOpSuccessCallback(MicPresenter presenter, ActivityView activityView) {
		super(activityView);
		this.presenter = presenter;
	}

	@Override
	public void success(String s) {
	}
}
