/*
 * Handles the three-row seat menu for a RoomMicPresenter. It first closes the dialog, then shows
 * the user's data for row 0, calls upMic for row 1, or toggles the seat state through
 * accessRequestMicSeat for row 2. No row checks the seated user's type. Rows above 2 only close
 * the dialog.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;

class MicUserClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RoomMicPresenter presenter;
    final int position;
    final VoiceMicBean.DataBean bean;
    final String userName;
    final int index;

    MicUserClickListener(RoomMicPresenter roomMicPresenter, int position, VoiceMicBean.DataBean dataBean, String userName, int index) {
        this.presenter = roomMicPresenter;
        this.position = position;
        this.bean = dataBean;
        this.userName = userName;
        this.index = index;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int curPos) {
        presenter.getModel().dismissDialog();
        switch (curPos) {
            case 0:
                presenter.getView().onDataShow(position, bean.getUserModel().getId());
                break;
            case 1:
                // position is the first argument, with the 1-based seat index + 1 and the fixed
                // code 2.
                presenter.upMic(position, userName, index + 1, 2);
                break;
            case 2:
                // The current state picks the opposite code: 1 sends 2 and 2 sends 1. For example,
                // index 1 with state 2 gives accessRequestMicSeat(presenter, userName, position,
                // 2, 1). Other states send nothing.
                if (bean.getState() == 1) {
                    RoomMicPresenter.accessRequestMicSeat(presenter, userName, position, index + 1, 2);
                } else if (bean.getState() == 2) {
                    RoomMicPresenter.accessRequestMicSeat(presenter, userName, position, index + 1, 1);
                }
                break;
        }
    }
}
