/*
 * Maps a tap in a dialog list for one seat to a RoomPresenter action. Each tap first calls
 * dismissDialog on presenter.b(). Entry 0 opens OnlinesActivity for the room, entries 1 and 2 send
 * the inverse of the item's current state or status, and entry 3 calls requestMicMute. Every
 * request and the activity bundle carry type + 1, so the stored type is one lower than the value
 * sent.
 */
package com.zalrotro.uvyuyin.presenter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.ui.room.OnlinesActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;

class MicItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    final RoomPresenter presenter;
    final String roomId;
    final int type;
    final VoiceMicBean.DataBean item;
    final int seat;

    MicItemClickListener2(RoomPresenter presenter, String roomId, int type, VoiceMicBean.DataBean item, int seat) {
        this.presenter = presenter;
        this.roomId = roomId;
        this.type = type;
        this.item = item;
        this.seat = seat;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.presenter.b().dismissDialog();
        switch (position) {
            case 0:
                Bundle bundle = new Bundle();
                bundle.putString("roomId", this.roomId);
                // A stored type of 0 is delivered to the activity as 1 under the key "type"; 1003
                // is the request code passed to toOtherActivity.
                bundle.putInt("type", this.type + 1);
                ActivityCollector.getActivityCollector().toOtherActivity(OnlinesActivity.class, bundle, 1003);
                return;
            case 1:
                // The value sent is the opposite of the current state: state 1 sends 2, and state
                // 2 sends 1. Any other state sends nothing and only closes the dialog.
                if (this.item.getState() == 1) {
                    this.presenter.requestMicOpenState(this.roomId, this.seat, this.type + 1, 2);
                    return;
                } else if (this.item.getState() == 2) {
                    this.presenter.requestMicOpenState(this.roomId, this.seat, this.type + 1, 1);
                    return;
                } else {
                    return;
                }
            case 2:
                // The same inversion applies to getStatus: status 1 requests 2, status 2 requests
                // 1, and anything else is ignored.
                if (this.item.getStatus() == 1) {
                    this.presenter.requestUserOp(this.roomId, this.seat, this.type + 1, 2);
                    return;
                } else if (this.item.getStatus() == 2) {
                    this.presenter.requestUserOp(this.roomId, this.seat, this.type + 1, 1);
                    return;
                } else {
                    return;
                }
            case 3:
                // The argument order differs from the calls above: seat comes before roomId here,
                // followed by type + 1 and a fixed 1.
                this.presenter.requestMicMute(this.seat, this.roomId, this.type + 1, 1);
                return;
            // Positions beyond 3 only close the dialog.
            default:
                return;
        }
    }
}
