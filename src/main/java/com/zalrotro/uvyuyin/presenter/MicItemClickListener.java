/*
 * Routes a tap on a MicPresenter seat menu. The dialog is closed first; then row 0 opens the
 * occupant's profile, row 1 starts a gift with the one-based seat index, and row 2 toggles the
 * seat's state.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;

/**
 * 点击麦位弹出的菜单的监听器
 */
class MicItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MicPresenter presenter;
    final int position;
    final VoiceMicBean.DataBean bean;
    final String roomId;
    final int index;

    MicItemClickListener(MicPresenter presenter, int position, VoiceMicBean.DataBean bean, String roomId, int index) {
        this.presenter = presenter;
        this.position = position;
        this.bean = bean;
        this.roomId = roomId;
        this.index = index;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int index) {
        presenter.getModel().dismissDialog();
        // The index parameter is the tapped row and hides the field of the same name. So
        // this.index is the seat index, while the unqualified position below is still the field.
        switch (index) {
            case 0:
                presenter.getView().onDataShow(this.position, bean.getUserModel().getId());
                break;
            case 1:
                presenter.checkSexAndSendGift(this.position, roomId, this.index + 1, 2);
                break;
            case 2:
                // State 1 is sent as 2 and state 2 as 1. For example, seat 0 in state 1 sends
                // index 1 with value 2, and any other state sends nothing.
                if (bean.getState() == 1) {
                    presenter.requestMicUpdate(roomId, position, this.index + 1, 2);
                }else if(bean.getState() == 2) {
                    presenter.requestMicUpdate(roomId, position, this.index + 1, 1);
                }
                break;
        }

    }
}
