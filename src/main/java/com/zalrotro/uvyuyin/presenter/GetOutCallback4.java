/*
 * Carries a removal request's arguments through the network call. When the server answers code 0,
 * the MicPresenter3 view gets back the same type, position, seat index, room id and flag; any
 * other code only toasts the message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class GetOutCallback4 extends HttpCallback {
	final String roomId;
	final MicPresenter3 presenter;
	final int type;
	final int position;
	final int seatIndex;
	final int flag;

	/**
	 * Arguments are stored in order: i as type, i2 as position, i3 as seatIndex, str as roomId and
	 * i4 as flag, so callers must keep this order.
	 */
	GetOutCallback4(MicPresenter3 presenter, ActivityView baseView, int i, int i2, int i3, String str, int i4) {
		super(baseView);
		this.presenter = presenter;
		this.type = i;
		this.position = i2;
		this.seatIndex = i3;
		this.roomId = str;
		this.flag = i4;
	}
	@Override
	public void success(String s) {
		BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
		if (baseBean.getCode() == 0) {
			presenter.getView().onGetOutSuccecss(type, position , seatIndex , roomId , flag);
		} else {
			showToast(baseBean.getMsg());
		}
	}
}
