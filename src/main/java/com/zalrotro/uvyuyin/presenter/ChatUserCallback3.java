/*
 * Parses the reply as a VoiceMicBean. On code 0 its data goes to the voice room view as the chat
 * user list; any other code toasts the server message.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.view2.RadioRoomView;
import cn.sinata.xldutils.activity.ActivityView;

class ChatUserCallback3 extends HttpCallback {
	final VoiceRoomPresenter presenter;

	ChatUserCallback3(VoiceRoomPresenter presenter, ActivityView activityView) {
		super(activityView);
		this.presenter = presenter;
	}
	@Override
	public void success(String s) {
		VoiceMicBean voiceMicBean = JSON.parseObject(s, VoiceMicBean.class);
		if (voiceMicBean.getCode() == 0) {
			((RadioRoomView) presenter.getView()).onGetChatUserCallSuccess(voiceMicBean.getData());
		} else {
			showToast(voiceMicBean.getMsg());
		}
	}
}
