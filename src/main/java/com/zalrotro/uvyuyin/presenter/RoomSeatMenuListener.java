/*
 * Handles the four rows of the seat menu in the RoomPresenter2 room. After the dialog is dismissed
 * it either opens OnlinesActivity for the room or asks the presenter to run a query for the seat.
 * Each presenter call receives the seat's micIndex, the room id and position plus one; the two
 * toggle rows also send a code chosen from the seated user's current value.
 */
package com.zalrotro.uvyuyin.presenter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.ui.room.OnlinesActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;

//点击麦位弹框列表
class RoomSeatMenuListener implements BaseQuickAdapter.OnItemClickListener{
    final RoomPresenter2 presenter;
    final String roomId;
    final int position;
    final VoiceMicBean.DataBean micUser;
    final int micIndex;

    RoomSeatMenuListener(RoomPresenter2 presenter, String roomId, int position, VoiceMicBean.DataBean micUser, int micIndex) {
        this.presenter = presenter;
        this.roomId = roomId;
        this.position = position;
        this.micUser = micUser;
        this.micIndex = micIndex;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
        presenter.getModel().dismissDialog();
        switch (position1) {
            case 0://所有在线成员
                Bundle bundle = new Bundle();
                bundle.putString("roomId", roomId);
                // type is position plus one, so position 0 opens the list with type 1.
                bundle.putInt("type", position + 1);
                ActivityCollector.getActivityCollector().toOtherActivity(OnlinesActivity.class, bundle, 1003);
                break;
            case 1://禁麦
                // getState drives this row and getStatus drives the next. Both send 2 for a value
                // of 1 and 1 for a value of 2, and send nothing for any other value.
                if (micUser.getState() == 1) {
                    presenter.queryTopUsers(roomId, micIndex, position + 1, 2);
                } else if (micUser.getState() == 2) {
                    presenter.queryTopUsers(roomId, micIndex, position + 1, 1);
                }
                break;
            case 2://管理
                if (micUser.getStatus() == 1) {
                    presenter.queryRoomMembers(roomId, micIndex, position + 1, 2);
                } else if (micUser.getStatus() == 2) {
                    presenter.queryRoomMembers(roomId, micIndex, position + 1, 1);
                }
                break;
            case 3://上下麦
                presenter.queryMicSeats(micIndex, roomId, position + 1, 1);
                break;
        }
    }
}
