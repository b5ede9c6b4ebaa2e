/*
 * Handles taps on a seat menu for MicPresenter after closing the dialog. Item 0 passes the
 * occupant's id to onDataShow, item 1 calls checkSexAndSendGift, and item 2 toggles the seat state
 * through requestMicUpdate.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;

class MicStateMenuClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MicPresenter presenter;
    final int position;
    final VoiceMicBean.DataBean bean;
    final String roomCode;
    final int index;

    MicStateMenuClickListener(MicPresenter micPresenter, int position, VoiceMicBean.DataBean dataBean, String roomCode, int index) {
        this.presenter = micPresenter;
        this.position = position;
        this.bean = dataBean;
        this.roomCode = roomCode;
        this.index = index;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        presenter.getModel().dismissDialog();
        switch (i) {
            case 0:
                presenter.getView().onDataShow(position, bean.getUserModel().getId());
                break;
            case 1:
                // The seat index is zero-based here and is sent one higher, so index 4 goes out as
                // 5.
                presenter.checkSexAndSendGift(position, roomCode, index + 1, 2);
                break;
            case 2:
                // Only states 1 and 2 are toggled, 1 to 2 and 2 to 1; other states send nothing.
                if (bean.getState() == 1) {
                    presenter.requestMicUpdate(roomCode, position, index + 1, 2);
                } else if (bean.getState() == 2) {
                    presenter.requestMicUpdate(roomCode, position, index + 1, 1);
                }
                break;
        }
    }
}
