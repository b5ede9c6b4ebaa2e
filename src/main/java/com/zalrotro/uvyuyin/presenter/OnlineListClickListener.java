/*
 * Each tap closes the dialog through the presenter's model before acting. Item 0 opens
 * OnlinesActivity with a bundle, and items 1 to 3 send top-user, room-member or mic-seat requests
 * whose mode depends on the user's state or status.
 */
package com.zalrotro.uvyuyin.presenter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.ui.room.OnlinesActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;

/**
 * Action menu for an online user. The field named presenter holds a RoomPresenter2.
 */
class OnlineListClickListener implements BaseQuickAdapter.OnItemClickListener {
	final int seatIndex;
	final int position;
	final RoomPresenter2 presenter;
	final String roomId;
	final VoiceMicBean.DataBean user;

	/**
	 * Here position is what the requests and the bundle receive as position + 1, and seatIndex is
	 * sent in the argument slot that the mic listeners fill with position.
	 */
	OnlineListClickListener(RoomPresenter2 micPresenter, String roomId, int position, VoiceMicBean.DataBean dataBean, int i) {
		this.presenter = micPresenter;
		this.roomId = roomId;
		this.position = position;
		this.user = dataBean;
		this.seatIndex = i;
	}

	@Override
	public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
		presenter.getModel().dismissDialog();
		switch (i) {
			case 0:
				Bundle bundle = new Bundle();
				bundle.putString("roomId", roomId);
				// The bundle's type is position + 1, e.g. position 0 opens the list with type 1;
				// 1003 is passed to toOtherActivity along with the bundle.
				bundle.putInt("type", position + 1);
				ActivityCollector.getActivityCollector().toOtherActivity(OnlinesActivity.class, bundle, 1003);
				break;
			case 1:
				if (user.getState() == 1) {
					presenter.queryTopUsers(roomId, seatIndex, position + 1, 2);
				} else if (user.getState() == 2) {
					presenter.queryTopUsers(roomId, seatIndex, position + 1, 1);
				}
				break;
			case 2:
				// Item 2 checks getStatus rather than getState: status 1 sends 2, status 2 sends
				// 1, and anything else does nothing.
				if (user.getStatus() == 1) {
					presenter.queryRoomMembers(roomId, seatIndex, position + 1, 2);
				} else if (user.getStatus() == 2) {
					presenter.queryRoomMembers(roomId, seatIndex, position + 1, 1);
				}
				break;
			case 3:
				// The mic-seat request uses mode 1 here, where the mic listeners use 2.
				presenter.queryMicSeats(seatIndex, roomId, position + 1, 1);
				break;
			default:
				break;
		}
	}
}
