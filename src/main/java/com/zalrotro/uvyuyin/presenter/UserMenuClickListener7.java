/*
 * Handles items 0 to 3 of a menu for a room user. The dialog is dismissed through the presenter's
 * model, then gift and profile taps go to the view, item 2 requests mic info and item 3 starts a
 * blacklist add.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;

class UserMenuClickListener7 implements BaseQuickAdapter.OnItemClickListener {
	final VoiceUserBean.DataBean user;
	final int position;
	final int seatIndex;
	final MicPresenter3 presenter;
	final String roomId;

	/**
	 * Arguments are stored as given: user, position, str as roomId, and type as seatIndex.
	 */
	UserMenuClickListener7(MicPresenter3 presenter, VoiceUserBean.DataBean user, int position, String str, int type) {
		this.presenter = presenter;
		this.user = user;
		this.position = position;
		this.roomId = str;
		this.seatIndex = type;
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
				presenter.requestMicInfo(roomId, position, user.getId());
				break;
			case 3:
				// This listener has no flag field, so seatIndex fills the slot that other
				// listeners fill with flag.
				presenter.getView().onBlackListAdd(user.getId() , roomId , position , seatIndex , 1 , user.getName());
				break;
			default:
				break;
		}
	}
}
