/*
 * Handles the three-row menu of a seat for a VoiceMicPresenter. It closes the dialog, then shows
 * the user's data (row 0), requests a seat state change (row 1), or toggles through
 * dispatchRoomInvite (row 2). Unlike the member menu, no row checks the user model's type.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;

class MicMenuClickListener implements BaseQuickAdapter.OnItemClickListener {

    final VoiceMicPresenter presenter;
    final int position;
    final VoiceMicBean.DataBean bean;
    final String userName;
    final int index;

    MicMenuClickListener(VoiceMicPresenter micPresenter, int position, VoiceMicBean.DataBean dataBean, String userName, int index) {
        this.presenter = micPresenter;
        this.position = position;
        this.bean = dataBean;
        this.userName = userName;
        this.index = index;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        presenter.getModel().dismissDialog();
        switch (i) {
            case 0:
                presenter.getView().onDataShow(position, bean.getUserModel().getId());
                break;
            case 1:
                // The first argument here is position, not a user id, followed by the 1-based seat
                // index + 1 and the fixed code 2.
                presenter.requestMicState(position, userName, index + 1, 2);
                break;
            case 2:
                // State 1 sends code 2 and state 2 sends code 1. For example, index 4 with state 1
                // gives dispatchRoomInvite(presenter, userName, position, 5, 2). Any other state
                // does nothing.
                if (bean.getState() == 1) {
                    VoiceMicPresenter.dispatchRoomInvite(presenter, userName, position, index + 1, 2);
                } else if (bean.getState() == 2) {
                    VoiceMicPresenter.dispatchRoomInvite(presenter, userName, position, index + 1, 1);
                }
                break;
        }
    }
}
