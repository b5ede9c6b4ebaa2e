/*
 * Handles taps in an action menu for a user on a mic seat. Each tap first dismisses the dialog
 * through the presenter's model, then either shows the user's data or sends a seat or top-user
 * request to RoomPresenter2.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;

class MicDataClickListener implements BaseQuickAdapter.OnItemClickListener {
	final int position;
	final int seatIndex;
	final RoomPresenter2 presenter;
	final String roomId;
	final VoiceMicBean.DataBean user;

	MicDataClickListener(RoomPresenter2 micPresenter, int i, VoiceMicBean.DataBean dataBean, String str, int type) {
		this.presenter = micPresenter;
		this.position = i;
		this.user = dataBean;
		this.roomId = str;
		this.seatIndex = type;
	}

	@Override
	public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
		presenter.getModel().dismissDialog();
		// Item 0 shows the user's data, item 1 queries mic seats with mode 2, and item 2 toggles
		// on state. Any other index does nothing beyond closing the dialog.
		switch (i) {
			case 0:
				presenter.getView().onDataShow(position, user.getUserModel().getId());
				break;
			case 1:
				// The request gets seatIndex + 1, e.g. a stored 0 is sent as 1.
				presenter.queryMicSeats(position, roomId, seatIndex + 1, 2);
				break;
			case 2:
				// State 1 sends mode 2 and state 2 sends mode 1; any other state makes no request.
				if (user.getState() == 1) {
					presenter.queryTopUsers(roomId, position, seatIndex + 1, 2);
				} else if (user.getState() == 2) {
					presenter.queryTopUsers(roomId, position, seatIndex + 1, 1);
				}
				break;
			default:
				break;
		}
	}
}
