/*
 * Click handler for a slot menu. It closes the dialog, then turns the tapped row into a
 * RoomPresenter request built from the roomId, position, index and slot bean captured at
 * construction.
 */
package com.zalrotro.uvyuyin.presenter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.ui.room.OnlinesActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;

class MicMenuClickListener3 implements  BaseQuickAdapter.OnItemClickListener {
    String roomId;
    int index;
    int position;
    VoiceMicBean.DataBean micBean;
    RoomPresenter presenter;

    public MicMenuClickListener3(RoomPresenter presenter, String roomId, int index, VoiceMicBean.DataBean micBean, int position) {
        this.roomId = roomId;
        this.index = index;
        this.presenter = presenter;
        this.position = position;
        this.micBean = micBean;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The dialog is dismissed before the switch, so every row, even one with no case, closes
        // the menu.
        presenter.getModel().dismissDialog();
        // Row 0 opens OnlinesActivity, row 1 toggles state, row 2 toggles status and row 3 calls
        // requestMicMute. Other rows do nothing.
        switch (position) {
            case 0:
                Bundle bundle2 = new Bundle();
                bundle2.putString("roomId", roomId);
                // The zero-based index is sent as index + 1, so index 0 becomes 1.
                bundle2.putInt("type", index + 1);
                // Request code 1003 lets the caller's activity-result handling recognise this
                // launch.
                ActivityCollector.getActivityCollector().toOtherActivity(OnlinesActivity.class, bundle2, 1003);
                break;
            case 1:
                // State flips between 1 and 2: state 1 requests 2 and state 2 requests 1. Any
                // other state sends nothing.
                if (micBean.getState() == 1) {
                    presenter.requestMicOpenState(roomId, this.position, index + 1, 2);
                } else if (micBean.getState() == 2) {
                    presenter.requestMicOpenState(roomId, this.position, index + 1, 1);
                }
                break;
            case 2:
                // Status flips the same way: 1 requests 2 and 2 requests 1. Other values send
                // nothing.
                if (micBean.getStatus() == 1) {
                    presenter.requestUserOp(roomId, this.position, index + 1, 2);
                } else if (micBean.getStatus() == 2) {
                    presenter.requestUserOp(roomId, this.position, index + 1, 1);
                }
                break;
            case 3:
                presenter.requestMicMute(this.position, roomId, index + 1, 1);
                break;
        }
    }
}
