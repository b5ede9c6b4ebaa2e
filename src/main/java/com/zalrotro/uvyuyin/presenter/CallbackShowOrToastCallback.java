/*
 * Parses the reply as a BaseBean only to test its code; on success the view gets the original
 * unparsed string rather than the bean, so the MicPresenter3 view must parse it again itself.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

/** 与 ToastOnFailCallback 不同：成功(code==0) 时调用 onCallbackShow(s,5)，否则 showToast(msg) */
class CallbackShowOrToastCallback extends HttpCallback {
	final MicPresenter3 presenter;

	CallbackShowOrToastCallback(MicPresenter3 presenter, ActivityView activityView) {
		super(activityView);
		this.presenter = presenter;
	}

	@Override
	public void success(String s) {
		BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
		if (baseBean.getCode() == 0) {
			presenter.getView().onCallbackShow(s, 5);
		} else {
			showToast(baseBean.getMsg());
		}
	}
}
