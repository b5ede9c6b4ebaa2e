/*
 * Maps each row of a MicPresenter3 seat menu to one action after closing the dialog: row 0 starts
 * OnlinesActivity through ActivityCollector, rows 1 and 2 toggle a seat value by sending the
 * opposite of the current one, row 3 passes micIndex, roomId and the shifted type to
 * requestUserAction with 1 last, and any other row only closes the dialog.
 */
package com.zalrotro.uvyuyin.presenter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.ui.room.OnlinesActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;

class RoomMicItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MicPresenter3 presenter;
    final VoiceMicBean.DataBean micData;
    final int micIndex;
    final String roomId;
    final int type;

    RoomMicItemClickListener(MicPresenter3 presenter, String roomId, int type, VoiceMicBean.DataBean micData, int micIndex) {
        this.presenter = presenter;
        this.roomId = roomId;
        this.type = type;
        this.micData = micData;
        this.micIndex = micIndex;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.presenter.getModel().dismissDialog();
        switch (position) {
            case 0:
                Bundle bundle = new Bundle();
                // The bundle carries roomId and type plus one under the keys roomId and type, so
                // the opened screen sees type 0 as 1.
                bundle.putString("roomId", this.roomId);
                bundle.putInt("type", this.type + 1);
                ActivityCollector.getActivityCollector().toOtherActivity(OnlinesActivity.class, bundle, 1003);
                return;
            case 1:
                // State 1 becomes requestChatAction with 2, state 2 becomes requestChatAction with
                // 1, and any other state returns without a request.
                if (this.micData.getState() == 1) {
                    this.presenter.requestChatAction(this.roomId, this.micIndex, this.type + 1, 2);
                    return;
                } else if (this.micData.getState() == 2) {
                    this.presenter.requestChatAction(this.roomId, this.micIndex, this.type + 1, 1);
                    return;
                } else {
                    return;
                }
            case 2:
                // The same toggle, keyed on getStatus and sent through requestGiftAction.
                if (this.micData.getStatus() == 1) {
                    this.presenter.requestGiftAction(this.roomId, this.micIndex, this.type + 1, 2);
                    return;
                } else if (this.micData.getStatus() == 2) {
                    this.presenter.requestGiftAction(this.roomId, this.micIndex, this.type + 1, 1);
                    return;
                } else {
                    return;
                }
            case 3:
                this.presenter.requestUserAction(this.micIndex, this.roomId, this.type + 1, 1);
                return;
            default:
                return;
        }
    }
}
