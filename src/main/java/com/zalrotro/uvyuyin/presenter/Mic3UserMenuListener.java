/*
 * Dispatches rows of the menu for a user seated on a mic in the MicPresenter3 room. Rows 0 and 1
 * act for any user. Rows 2 to 5 act only when the seated user's type is 3; for any other type they
 * just close the dialog, because the dismiss call runs before the switch.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;

class Mic3UserMenuListener implements BaseQuickAdapter.OnItemClickListener{
    final MicPresenter3 presenter;
    final VoiceMicBean.DataBean micUser;
    final int micIndex;
    final String roomId;
    final int position;
    final int roomType;

    Mic3UserMenuListener(MicPresenter3 presenter, VoiceMicBean.DataBean micUser, int micIndex, String roomId, int position, int roomType) {
        this.presenter = presenter;
        this.micUser = micUser;
        this.micIndex = micIndex;
        this.roomId = roomId;
        this.position = position;
        this.roomType = roomType;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
        presenter.getModel().dismissDialog();
        switch (position1) {
            case 0://麦上用户赠送礼物
                presenter.getView().onMicSendGift(micUser.getUserModel().getId(), micUser.getUserModel().getName());
                break;
            case 1://管理资料
                presenter.getView().onDataShow(micIndex, micUser.getUserModel().getId());
                break;
            case 2://下麦
                // Unlike Mic3SeatMenuListener, the first argument here is the user's id, not
                // micIndex, and position is again sent plus one.
                if (micUser.getUserModel().getType() == 3)
                    presenter.requestUserAction(micUser.getUserModel().getId(), roomId, this.position + 1, 2);
                break;
            case 3://禁麦
                if (micUser.getUserModel().getType() == 3) {
                    // The request sends the opposite of the current state: 1 becomes 2 and 2
                    // becomes 1, while any other state sends nothing.
                    if (micUser.getState() == 1) {
                        presenter.requestChatAction(roomId, micIndex, this.position + 1, 2);
                    } else if (micUser.getState() == 2) {
                        presenter.requestChatAction(roomId, micIndex, this.position + 1, 1);
                    }
                }
                break;
            case 4://抱下麦
                // Only the room id, seat index and user id go to requestMicInfo; any further step
                // is left to the presenter.
                if (micUser.getUserModel().getType() == 3)
                    presenter.requestMicInfo(roomId, micIndex, micUser.getUserModel().getId());
                break;
            case 5://加入黑名单
                if (micUser.getUserModel().getType() == 3)
                    presenter.getView().onBlackListAdd(micUser.getUserModel().getId(), roomId, micIndex, roomType, 1, micUser.getUserModel().getName());
                break;
        }
    }
}
