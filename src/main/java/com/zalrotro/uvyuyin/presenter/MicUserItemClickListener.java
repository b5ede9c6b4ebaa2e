/*
 * Acts on a row of the MicPresenter2 menu built by bindMicItemClick when the occupant's id equals
 * its index argument: the dialog closes, row 0 shows the occupant's data, row 1 calls
 * changeMicState with state 2, row 2 toggles the seat state through access$7500, and other rows do
 * nothing.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;

class MicUserItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MicPresenter2 presenter;
    final int micIndex;
    final VoiceMicBean.DataBean micUser;
    final String roomId;
    final int type;

    MicUserItemClickListener(MicPresenter2 presenter, int type, VoiceMicBean.DataBean micUser, String roomId, int micIndex) {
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
                this.presenter.getView().onDataShow(this.type, this.micUser.getUserModel().getId());
                return;
            case 1:
                // micIndex + 1 is sent, so seat 0 travels as 1, and type is passed in the pid
                // slot.
                this.presenter.changeMicState(this.type, this.roomId, this.micIndex + 1, 2);
                return;
            case 2:
                // State 1 sends 2, state 2 sends 1, and any other state sends nothing.
                if (this.micUser.getState() == 1) {
                    MicPresenter2.access$7500(this.presenter, this.roomId, this.type, this.micIndex + 1, 2);
                    return;
                } else if (this.micUser.getState() == 2) {
                    MicPresenter2.access$7500(this.presenter, this.roomId, this.type, this.micIndex + 1, 1);
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }
}
