/*
 * Handles a five-entry user menu for VoiceMicPresenter after closing the dialog: gift, profile,
 * requestGiftSend, a type toggle through the static dispatchUserTypeChange, and blacklist. Indices
 * beyond 4 only close the dialog.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;

class UserMenuClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    final VoiceMicPresenter presenter;
    final VoiceUserBean.DataBean user;
    final int position;
    final String roomId;
    final int seatIndex;
    final int targetType;

    UserMenuClickListener2(VoiceMicPresenter presenter, VoiceUserBean.DataBean user, int position, String roomId, int seatIndex, int targetType) {
        this.presenter = presenter;
        this.user = user;
        this.position = position;
        this.roomId = roomId;
        this.seatIndex = seatIndex;
        this.targetType = targetType;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        presenter.getModel().dismissDialog();
        switch (i) {
            case 0:
                presenter.getView().onPersonSendGift(user.getId(), user.getName());
                break;
            case 1:
                presenter.getView().onDataShow(position, user.getId());
                break;
            case 2:
                // Index 2 calls the presenter's requestGiftSend, not a view method, with the room,
                // position, user id, seat index and the user's grade, name and state.
                presenter.requestGiftSend(roomId, position, user.getId(), seatIndex,
                        user.getTreasureGrade(), user.getName(), user.getState());
                break;
            case 3:
                // User type 2 is sent as 2 and type 3 as 1; users of any other type trigger no
                // call.
                if (user.getType() == 2) {
                    VoiceMicPresenter.dispatchUserTypeChange(presenter, roomId, user.getId(), 2);
                } else if (user.getType() == 3) {
                    VoiceMicPresenter.dispatchUserTypeChange(presenter, roomId, user.getId(), 1);
                }
                break;
            case 4:
                // Blacklisting passes targetType, then the fixed value 1 and the user's name.
                presenter.getView().onBlackListAdd(user.getId(), roomId, position, targetType, 1, user.getName());
                break;
        }
    }
}
