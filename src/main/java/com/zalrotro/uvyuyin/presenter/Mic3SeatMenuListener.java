/*
 * Handles rows of the seat menu in the MicPresenter3 room. After the dialog is dismissed it opens
 * the seated user's profile or sends a presenter request built from micIndex, the room id and the
 * captured position plus one.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;

class Mic3SeatMenuListener implements BaseQuickAdapter.OnItemClickListener{
    final MicPresenter3 presenter;
    final int micIndex;
    final VoiceMicBean.DataBean micUser;
    final String roomId;
    final int position;

    Mic3SeatMenuListener(MicPresenter3 presenter, int micIndex, VoiceMicBean.DataBean micUser, String roomId, int position) {
        this.presenter = presenter;
        this.micIndex = micIndex;
        this.micUser = micUser;
        this.roomId = roomId;
        this.position = position;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
        presenter.getModel().dismissDialog();
        switch (position1) {
            case 0://个人资料
                presenter.getView().onDataShow(micIndex, micUser.getUserModel().getId());
                break;
            case 1://下麦
                // The presenter receives position plus one, for example 1 for position 0, together
                // with the fixed action code 2.
                presenter.requestUserAction(micIndex, roomId, this.position + 1, 2);
                break;
            case 2://管理禁麦
                // The last argument is the opposite of the current state: state 1 sends 2, state 2
                // sends 1, and any other state sends nothing.
                if (micUser.getState() == 1) {
                    presenter.requestChatAction(roomId, micIndex, this.position + 1, 2);
                } else if (micUser.getState() == 2) {
                    presenter.requestChatAction(roomId, micIndex, this.position + 1, 1);
                }
                break;
        }
    }
}
