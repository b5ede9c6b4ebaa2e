/*
 * Item click listener for a seat menu in RoomMicPresenter. It closes the dialog, then maps the
 * tapped position to an action for the seat at index, always sending index + 1 as the seat value.
 * Position 0 opens OnlinesActivity with request code 1003. Position 1 flips the seat's state
 * through accessRequestMicSeat, position 2 flips its status through accessRequestMicOperation, and
 * position 3 calls upMic. Other positions only close the dialog.
 */
package com.zalrotro.uvyuyin.presenter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.ui.room.OnlinesActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;

class OnlinesNavClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RoomMicPresenter presenter;
    final String roomId;
    final int index;
    /**
     * micBean is read when the item is clicked, not when the listener is made, so its state and
     * status are whatever the bean object holds at that moment.
     */
    final VoiceMicBean.DataBean micBean;
    final int userId;

    OnlinesNavClickListener(RoomMicPresenter micPresenter, String str, int i, VoiceMicBean.DataBean dataBean, int i2) {
        this.presenter = micPresenter;
        this.roomId = str;
        this.index = i;
        this.micBean = dataBean;
        this.userId = i2;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        presenter.getModel().dismissDialog();
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position == 3) {
                        // The final argument 1 is passed to upMic the same way for every tap on
                        // this item.
                        presenter.upMic(userId, roomId, index + 1, 1);
                    }
                } else if (micBean.getStatus() == 1) {
                    RoomMicPresenter.accessRequestMicOperation(presenter, roomId, userId, index + 1, 2);
                } else if (micBean.getStatus() == 2) {
                    RoomMicPresenter.accessRequestMicOperation(presenter, roomId, userId, index + 1, 1);
                }
            } else if (micBean.getState() == 1) {
                RoomMicPresenter.accessRequestMicSeat(presenter, roomId, userId, index + 1, 2);
            } else if (micBean.getState() == 2) {
                RoomMicPresenter.accessRequestMicSeat(presenter, roomId, userId, index + 1, 1);
            }
        } else {

            // The key "type" carries the seat value index + 1. Example: index 0 puts 1 under
            // "type".
            Bundle args = new Bundle();
            args.putString("roomId", roomId);
            args.putInt("type", index + 1);
            ActivityCollector.getActivityCollector().toOtherActivity(OnlinesActivity.class,args,1003);
        }
    }
}
