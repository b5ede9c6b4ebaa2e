/*
 * Handles taps on items 0 to 4 of a user action menu. After the dialog is dismissed, items 0, 1
 * and 4 go to the MicPresenter3 view, and items 2 and 3 become presenter requests built from the
 * stored user, room, position and seat index.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;

class UserItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
	final VoiceUserBean.DataBean user;
	final int position;
	final int seatIndex;
	final MicPresenter3 presenter;
	final String roomId;
	final int flag;

	/**
	 * Fields are filled from the arguments: user, position, str as roomId, type as seatIndex, then
	 * flag.
	 */
	UserItemClickListener2(MicPresenter3 presenter, VoiceUserBean.DataBean user, int position, String str, int type, int flag) {
		this.presenter = presenter;
		this.user = user;
		this.position = position;
		this.roomId = str;
		this.seatIndex = type;
		this.flag = flag;
	}

	@Override
	public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
		presenter.getModel().dismissDialog();
		switch (i) {
			case 0:
				presenter.getView().onPersonSendGift(user.getId(), user.getName());
				break;
			case 1:
				presenter.getView().onDataShow(position, user.getId());
				break;
			case 2:
				int treasureGrade = user.getTreasureGrade();
				// The request gets roomId, position, the user's id, seatIndex, treasure grade,
				// name and state, in that order.
				presenter.requestSendGift(roomId, position, user.getId(), seatIndex, treasureGrade, user.getName(), user.getState());
				break;
			case 3:
				// Type 2 sends 2 and type 3 sends 1; any other type makes no request.
				if (user.getType() == 2) {
					presenter.requestKickOut(roomId, user.getId(), 2);
				} else if (user.getType() == 3) {
					presenter.requestKickOut(roomId, user.getId(), 1);
				}
				break;
			case 4:
				// flag is read only here, and is forwarded together with the constant 1.
				presenter.getView().onBlackListAdd(user.getId(), roomId, position, flag, 1, user.getName());
				break;
			default:
				break;
		}
	}
}
