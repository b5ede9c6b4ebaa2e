/*
 * Handles a MicPresenter2 request whose success causes no screen change. The reply is parsed as a
 * BaseBean only so that a nonzero code's message can be toasted.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class ToastOnFailCallback extends HttpCallback {
	final MicPresenter2 presenter;

	ToastOnFailCallback(MicPresenter2 presenter, ActivityView view) {
		super(view);
		this.presenter = presenter;
	}

	@Override
	public void success(String str) {
		BaseBean baseBean = JSON.parseObject(str, BaseBean.class);
		if (baseBean.getCode() != 0) {
			showToast(baseBean.getMsg());
		}
	}
}
