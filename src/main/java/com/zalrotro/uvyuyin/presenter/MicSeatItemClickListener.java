/*
 * Runs the chosen row of a MicPresenter3 menu for a seat's occupant after closing the dialog: row
 * 0 shows the occupant's data, row 1 sends requestUserAction with 2, row 2 toggles the seat's chat
 * state, and other rows do nothing.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;

class MicSeatItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MicPresenter3 presenter;
    final int micIndex;
    final VoiceMicBean.DataBean micUser;
    final String roomId;
    final int type;

    MicSeatItemClickListener(MicPresenter3 presenter, int type, VoiceMicBean.DataBean micUser, String roomId, int micIndex) {
        this.presenter = presenter;
        this.type = type;
        this.micUser = micUser;
        this.roomId = roomId;
        this.micIndex = micIndex;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.presenter.getModel().dismissDialog();
        switch (position) {
            case 0:
                // getUserModel() must be non-null here, since its id is read without a check.
                this.presenter.getView().onDataShow(this.type, this.micUser.getUserModel().getId());
                return;
            case 1:
                this.presenter.requestUserAction(this.type, this.roomId, this.micIndex + 1, 2);
                return;
            case 2:
                if (this.micUser.getState() == 1) {
                    // Here type sits in the second slot and micIndex + 1 in the third, the reverse
                    // of MicRoomItemClickListener; state 1 sends 2, state 2 sends 1.
                    this.presenter.requestChatAction(this.roomId, this.type, this.micIndex + 1, 2);
                    return;
                } else if (this.micUser.getState() == 2) {
                    this.presenter.requestChatAction(this.roomId, this.type, this.micIndex + 1, 1);
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }
}
