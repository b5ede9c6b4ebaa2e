/*
 * Reports the result of a report request by toast in both cases: code 0 shows a fixed
 * acknowledgment text, and any other code shows the server's message. success never reads the
 * stored ItemPickClickListener.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class ReportCallback5 extends HttpCallback {
	final ItemPickClickListener presenter;

	ReportCallback5(ItemPickClickListener micPresenter, ActivityView baseView) {
		super(baseView);
		this.presenter = micPresenter;
	}
	@Override
	public void success(String s) {
		BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
		if (baseBean.getCode() == 0) {
			showToast("举报成功，我们会尽快为您处理");
		} else {
			showToast(baseBean.getMsg());
		}
	}
}
