/*
 * Handles a tap in a member's action menu on behalf of a VoiceMicPresenter. It closes the dialog,
 * then maps the tapped row to an action on the seated user held in bean. Rows 0 and 1 (gift
 * sending and profile display) run for every user. Rows 2 to 5 act only when the user model's type
 * is 3, and do nothing otherwise. Seat numbers passed onward are index + 1, so a zero-based index
 * of 0 is sent as seat 1.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;

class MemberMenuClickListener implements BaseQuickAdapter.OnItemClickListener {
    final VoiceMicPresenter presenter;
    final VoiceMicBean.DataBean bean;
    final int position;
    final String userName;
    final int index;
    final int roomId;

    MemberMenuClickListener(VoiceMicPresenter micPresenter, VoiceMicBean.DataBean dataBean, int position, String userName, int index, int roomId) {
        this.presenter = micPresenter;
        this.bean = dataBean;
        this.position = position;
        this.userName = userName;
        this.index = index;
        this.roomId = roomId;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int cur) {
        // The dialog is closed before the switch, so it closes for every tap, including rows above
        // 5 that match no case.
        presenter.getModel().dismissDialog();
        switch (cur) {
            case 0:
                presenter.getView().onMicSendGift(bean.getUserModel().getId(), bean.getUserModel().getName());
                break;
            case 1:
                presenter.getView().onDataShow(position, bean.getUserModel().getId());
                break;
            case 2:
                if (bean.getUserModel().getType() == 3) {
                    presenter.requestMicState(bean.getUserModel().getId(), userName, index + 1, 2);
                }
                break;
            case 3:
                if (bean.getUserModel().getType() == 3) {
                    // Each state sends the opposite code as the last argument. State 1 sends 2 and
                    // state 2 sends 1, for example state 1 at index 3 calls
                    // dispatchRoomInvite(presenter, userName, position, 4, 2). Any other state
                    // sends nothing.
                    if (bean.getState() == 1) {
                        VoiceMicPresenter.dispatchRoomInvite(presenter, userName, position, index + 1, 2);
                    } else if (bean.getState() == 2) {
                        VoiceMicPresenter.dispatchRoomInvite(presenter, userName, position, index + 1, 1);
                    }
                }
                break;
            case 4:
                if (bean.getUserModel().getType() == 3) {
                    presenter.requestMicLeave(userName, position, bean.getUserModel().getId());
                }
                break;
            case 5:
                if (bean.getUserModel().getType() == 3) {
                    // The blacklist call passes a fixed 1 along with the roomId captured at
                    // construction and the user model's own name. userName is passed as well.
                    presenter.getView().onBlackListAdd(bean.getUserModel().getId(), userName, position, roomId, 1, bean.getUserModel().getName());
                }
                break;
        }
    }
}
