/*
 * Maps three menu items for a mic seat to MicPresenter2 actions after dismissing the dialog. Index
 * 0 shows data for the captured user and the occupant, 1 requests mic state 2, and 2 toggles the
 * seat state through access$7500. Any other index does nothing.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;

class VoiceMicMenuClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MicPresenter2 presenter;
    final int userId;
    final VoiceMicBean.DataBean micBean;
    final String roomId;
    final int position;

    VoiceMicMenuClickListener(MicPresenter2 _presenter2, int i, VoiceMicBean.DataBean dataBean, String str, int i2) {
        this.presenter = _presenter2;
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
                    // Seats are one-based, so position 0 is sent as 1.
                    if (this.micBean.getState() == 1) {
                        MicPresenter2.access$7500(this.presenter, this.roomId, this.userId, this.position + 1, 2);
                    } else if (this.micBean.getState() == 2) {
                        MicPresenter2.access$7500(this.presenter, this.roomId, this.userId, this.position + 1, 1);
                    }
                }
            } else {
                // Uses the captured userId with a one-based seat number and the constant 2.
                this.presenter.changeMicState(this.userId, this.roomId, this.position + 1, 2);
            }
        } else {
            this.presenter.getView().onDataShow(this.userId, this.micBean.getUserModel().getId());
        }
    }
}
