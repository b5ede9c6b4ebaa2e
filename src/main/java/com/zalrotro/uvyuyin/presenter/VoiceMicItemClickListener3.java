/*
 * Maps three menu items for a mic seat to VoiceMicPresenter actions after dismissing the dialog.
 * Index 0 shows data for the captured user and the occupant, 1 requests mic state 2, and 2 toggles
 * the seat state through dispatchRoomInvite. Any other index does nothing.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;

class VoiceMicItemClickListener3 implements BaseQuickAdapter.OnItemClickListener {
    final VoiceMicPresenter presenter;
    final int userId;
    final VoiceMicBean.DataBean micBean;
    final String roomId;
    final int position;

    VoiceMicItemClickListener3(VoiceMicPresenter _presenter, int i, VoiceMicBean.DataBean dataBean, String str, int i2) {
        this.presenter = _presenter;
        this.userId = i;
        this.micBean = dataBean;
        this.roomId = str;
        this.position = i2;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        this.presenter.getModel().dismissDialog();
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    // State 1 requests 2 and state 2 requests 1; any other state sends nothing.
                    // The seat is sent one-based, so position 3 goes out as 4.
                    if (this.micBean.getState() == 1) {
                        VoiceMicPresenter.dispatchRoomInvite(this.presenter, this.roomId, this.userId, this.position + 1, 2);
                    } else if (this.micBean.getState() == 2) {
                        VoiceMicPresenter.dispatchRoomInvite(this.presenter, this.roomId, this.userId, this.position + 1, 1);
                    }
                }
            } else {
                // Uses the captured userId rather than the occupant's id, with a one-based seat
                // number and action 2.
                this.presenter.requestMicState(this.userId, this.roomId, this.position + 1, 2);
            }
        } else {
            this.presenter.getView().onDataShow(this.userId, this.micBean.getUserModel().getId());
        }
    }
}
