/*
 * Routes taps on items 0 to 6 of a menu for a seated user. Each tap dismisses the dialog, then
 * gift, profile and blacklist items go to the RoomPresenter2 view, and the other items become
 * presenter requests built from the stored user, room, position and seat index.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;

class MicSwitchClickListener implements BaseQuickAdapter.OnItemClickListener {
	final int position;
	final int seatIndex;
	final RoomPresenter2 presenter;
	final String roomId;
	final VoiceMicBean.DataBean user;
	final int flag;

	/**
	 * Parameter names are shifted: the parameter called flag is stored as seatIndex, and i2 is
	 * stored as flag, so callers pass the seat index before the flag.
	 */
	MicSwitchClickListener(RoomPresenter2 micPresenter, VoiceMicBean.DataBean dataBean, int i, String str, int flag, int i2) {
		this.presenter = micPresenter;
		this.user = dataBean;
		this.position = i;
		this.roomId = str;
		this.seatIndex = flag;
		this.flag = i2;
	}

	@Override
	public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
		presenter.getModel().dismissDialog();
		switch (i) {
			case 0:
				presenter.getView().onMicSendGift(user.getUserModel().getId(), user.getUserModel().getName());
				break;
			case 1:
				presenter.getView().onDataShow(position, user.getUserModel().getId());
				break;
			case 2:
				// Unlike the other cases, this passes the user's id where other listeners pass
				// position, and it sends seatIndex without adding 1.
				presenter.queryMicSeats(user.getUserModel().getId(), roomId, seatIndex, 2);
				break;
			case 3:
				// State 1 sends mode 2 and state 2 sends mode 1; any other state makes no request.
				if (user.getState() == 1) {
					presenter.queryTopUsers(roomId, position, seatIndex + 1, 2);
				} else if (user.getState() == 2) {
					presenter.queryTopUsers(roomId, position, seatIndex + 1, 1);
				}
				break;
			case 4:
				presenter.queryMicInfo(roomId, position, user.getUserModel().getId());
				break;
			case 5:
				// User type 2 sends 2 and type 3 sends 1; any other type makes no request.
				if (user.getUserModel().getType() == 2) {
					presenter.queryOnlineUsers(roomId, user.getUserModel().getId(), 2);
				} else if (user.getUserModel().getType() == 3) {
					presenter.queryOnlineUsers(roomId, user.getUserModel().getId(), 1);
				}
				break;
			case 6:
				// The stored flag and the constant 1 are forwarded with the user's id and name, so
				// the view has everything it needs for the blacklist call.
				presenter.getView().onBlackListAdd(user.getUserModel().getId() , roomId , position , flag , 1 , user.getUserModel().getName());
				break;
			default:
				break;
		}
	}
}
