/*
 * Dispatches rows 0 to 7 of the MicPresenter2 menu built when the occupant's id differs from the
 * index argument, closing the dialog first. Rows 0 and 1 only ask the view for the gift or data
 * screen; rows 2 to 5 and 7 start requests through the presenter, partly via its static access
 * methods; row 6 hands the occupant to the view's black-list flow with 1 and the stored flag.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;

class MicUserMenuItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MicPresenter2 presenter;
    final int flag;
    final int micIndex;
    final VoiceMicBean.DataBean micUser;
    final String roomId;
    final int type;

    MicUserMenuItemClickListener(MicPresenter2 presenter, VoiceMicBean.DataBean micUser, int type, String roomId, int micIndex, int flag) {
        this.presenter = presenter;
        this.micUser = micUser;
        this.type = type;
        this.roomId = roomId;
        this.micIndex = micIndex;
        this.flag = flag;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.presenter.getModel().dismissDialog();
        switch (position) {
            case 0:
                this.presenter.getView().onMicSendGift(this.micUser.getUserModel().getId(), this.micUser.getUserModel().getName());
                return;
            case 1:
                this.presenter.getView().onDataShow(this.type, this.micUser.getUserModel().getId());
                return;
            case 2:
                // Unlike the seat toggle below, micIndex goes out unshifted here, with the
                // occupant's id as pid and state 2.
                this.presenter.changeMicState(this.micUser.getUserModel().getId(), this.roomId, this.micIndex, 2);
                return;
            case 3:
                // State 1 sends 2 and state 2 sends 1 with micIndex + 1, so seat 0 travels as 1;
                // other states send nothing.
                if (this.micUser.getState() == 1) {
                    MicPresenter2.access$7500(this.presenter, this.roomId, this.type, this.micIndex + 1, 2);
                    return;
                } else if (this.micUser.getState() == 2) {
                    MicPresenter2.access$7500(this.presenter, this.roomId, this.type, this.micIndex + 1, 1);
                    return;
                } else {
                    return;
                }
            case 4:
                MicPresenter2.access$7700(this.presenter, this.roomId, this.type, this.micUser.getUserModel().getId());
                return;
            case 5:
                // Occupant type 2 sends status 2 and type 3 sends status 1; any other type does
                // nothing.
                if (this.micUser.getUserModel().getType() == 2) {
                    MicPresenter2.access$7800(this.presenter, this.roomId, this.micUser.getUserModel().getId(), 2);
                    return;
                } else if (this.micUser.getUserModel().getType() == 3) {
                    MicPresenter2.access$7800(this.presenter, this.roomId, this.micUser.getUserModel().getId(), 1);
                    return;
                } else {
                    return;
                }
            case 6:
                this.presenter.getView().onBlackListAdd(this.micUser.getUserModel().getId(), this.roomId, this.type, this.flag, 1, this.micUser.getUserModel().getName());
                return;
            case 7:
                // Row 7 sends the occupant's id as type with status 0.
                this.presenter.requestUserAction(this.micUser.getUserModel().getId(), this.roomId, 0);
                return;
            default:
                return;
        }
    }
}
