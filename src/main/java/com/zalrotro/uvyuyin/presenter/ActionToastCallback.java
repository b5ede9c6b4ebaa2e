/*
 * Handles the reply to a MicPresenter2 action that needs no screen update: the body is parsed as a
 * BaseBean, and only a nonzero code leads to anything visible.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class ActionToastCallback extends HttpCallback {
	final MicPresenter2 presenter;

	ActionToastCallback(MicPresenter2 presenter, ActivityView activityView) {
		super(activityView);
		this.presenter = presenter;
	}

	@Override
	public void success(String str) {
		BaseBean baseBean = JSON.parseObject(str, BaseBean.class);
		// Code 0 counts as success and nothing happens; any other code shows the server's message
		// through the inherited toast.
		if (baseBean.getCode() == 0) {
		} else {
			showToast(baseBean.getMsg());
		}
	}
}
