/*
 * Turns a menu pick for an occupied mic seat into a MicPresenter2 action. It first dismisses the
 * dialog, then maps the clicked index 0 to 6 to a view callback or a presenter request built from
 * the mic bean and the captured ids. Indexes 2 to 5 act only when the occupant's model type is 3.
 * Indexes 0, 1 and 6 act whatever the type, and any other index does nothing.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;

class MicMemberMenuClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    final MicPresenter2 presenter;
    final int userId;
    final int position;
    final int micState;
    final VoiceMicBean.DataBean micBean;
    final String roomId;

    MicMemberMenuClickListener2(MicPresenter2 _presenter2, VoiceMicBean.DataBean dataBean, int i, String str, int i2, int i3) {
        this.presenter = _presenter2;
        this.micBean = dataBean;
        this.userId = i;
        this.roomId = str;
        this.position = i2;
        this.micState = i3;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The dialog is dismissed before the switch, so it closes even when the chosen item ends
        // up sending nothing.
        this.presenter.getModel().dismissDialog();
        switch (i) {
            case 0:
                this.presenter.getView().onMicSendGift(this.micBean.getUserModel().getId(), this.micBean.getUserModel().getName());
                return;
            case 1:
                this.presenter.getView().onDataShow(this.userId, this.micBean.getUserModel().getId());
                return;
            case 2:
                if (this.micBean.getUserModel().getType() == 3) {
                    // Seat numbers sent from here are one-based: a position of 0 is sent as 1.
                    this.presenter.changeMicState(this.micBean.getUserModel().getId(), this.roomId, this.position + 1, 2);
                    return;
                }
                return;
            case 3:
                if (this.micBean.getUserModel().getType() == 3) {
                    // Toggles the seat state: state 1 requests 2, state 2 requests 1, and any
                    // other state sends nothing.
                    if (this.micBean.getState() == 1) {
                        MicPresenter2.access$7500(this.presenter, this.roomId, this.userId, this.position + 1, 2);
                        return;
                    } else if (this.micBean.getState() == 2) {
                        MicPresenter2.access$7500(this.presenter, this.roomId, this.userId, this.position + 1, 1);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 4:
                if (this.micBean.getUserModel().getType() == 3) {
                    // Sends the captured userId together with the occupant's own id, taken from
                    // the mic bean.
                    MicPresenter2.access$7700(this.presenter, this.roomId, this.userId, this.micBean.getUserModel().getId());
                    return;
                }
                return;
            case 5:
                if (this.micBean.getUserModel().getType() == 3) {
                    // Passes the captured micState and the constant 1 along with the occupant's id
                    // and name.
                    this.presenter.getView().onBlackListAdd(this.micBean.getUserModel().getId(), this.roomId, this.userId, this.micState, 1, this.micBean.getUserModel().getName());
                    return;
                }
                return;
            case 6:
                // Runs for any occupant type and passes 0 as the last argument.
                this.presenter.requestUserAction(this.micBean.getUserModel().getId(), this.roomId, 0);
                return;
            default:
                return;
        }
    }
}
