/*
 * Handles a packet-open reply for a MicPresenter. A zero code reports the stored position back
 * through onPacketOpen, so the view can update that item; a nonzero code shows the server text as
 * a toast instead.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class PacketOpenToastCallback extends HttpCallback {
	final int position;
	final MicPresenter presenter;

	PacketOpenToastCallback(MicPresenter micPresenter, ActivityView baseView, int i) {
		super(baseView);
		this.presenter = micPresenter;
		this.position = i;
	}

	@Override
	public void success(String str) {
		BaseBean baseBean = JSON.parseObject(str, BaseBean.class);
		if (baseBean.getCode() == 0) {
			presenter.getView().onPacketOpen(position);
		} else {
			showToast(baseBean.getMsg());
		}
	}
}
