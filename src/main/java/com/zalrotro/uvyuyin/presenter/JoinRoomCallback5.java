/*
 * Reports the result of joining a room to the VoiceRoomPresenter view. Code 0 opens the chat for
 * roomId and seatIndex, other codes pass their message to the view, and a transport error also
 * asks ActivityCollector to finish an activity.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import cn.sinata.xldutils.activity.ActivityView;

class JoinRoomCallback5 extends HttpCallback {
	final int roomId;
	final VoiceRoomPresenter presenter;
	final int seatIndex;

	JoinRoomCallback5(VoiceRoomPresenter presenter, ActivityView baseView, int i, int i2) {
		super(baseView);
		this.presenter = presenter;
		this.roomId = i;
		this.seatIndex = i2;
	}

	@Override
	protected void onError(int i, String str) {
		// The base handling runs first; then the error text is toasted and ActivityCollector's
		// finishActivity is called.
		super.onError(i, str);
		showToast(str);
		ActivityCollector.getActivityCollector().finishActivity();
	}
	@Override
	public void success(String s) {
		BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
		if (baseBean.getCode() == 0) {
			presenter.getView().onChatRoom(roomId, seatIndex);
		} else {
			// A nonzero code is not toasted here; onJoinRoomShow decides how the refusal message
			// appears.
			presenter.getView().onJoinRoomShow(baseBean.getMsg());
		}
	}
}
