/*
 * Handles a tap in a MicPresenter3 seat menu: the dialog is closed first, then the row position
 * picks one action, and rows other than 0 to 3 do nothing. Row 0 opens OnlinesActivity for the
 * room, rows 1 and 2 each flip one seat value by sending its opposite, and row 3 calls
 * requestUserAction with 1 as its last argument.
 */
package com.zalrotro.uvyuyin.presenter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.ui.room.OnlinesActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;

class MicRoomItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MicPresenter3 presenter;
    final VoiceMicBean.DataBean micData;
    final int micIndex;
    final String roomId;
    final int type;

    MicRoomItemClickListener(MicPresenter3 presenter, String roomId, int type, VoiceMicBean.DataBean micData, int micIndex) {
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
                bundle.putString("roomId", this.roomId);
                // The stored type is shifted by one before leaving this class, here and in each
                // request below, so type 0 travels as 1.
                bundle.putInt("type", this.type + 1);
                ActivityCollector.getActivityCollector().toOtherActivity(OnlinesActivity.class, bundle, 1003);
                return;
            case 1:
                // getState 1 sends 2 and 2 sends 1; for example a seat in state 1 becomes
                // requestChatAction with 2, and any other state sends nothing.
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
                // The same flip is keyed on getStatus and sent through requestGiftAction instead.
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
