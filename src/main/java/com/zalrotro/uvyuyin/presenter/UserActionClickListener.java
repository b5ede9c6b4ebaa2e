/*
 * Handles a five-entry user menu for RoomMicPresenter. Every tap closes the dialog first. Indices
 * 0 to 4 then open the gift dialog, show the profile, issue requestMicAsync, toggle the user's
 * type through the static accessor, or blacklist. Any other index only closes the dialog.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;

class UserActionClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RoomMicPresenter presenter;
    final VoiceUserBean.DataBean user;
    final int position;
    final String roomId;
    final int seatIndex;
    final int targetType;

    UserActionClickListener(RoomMicPresenter presenter, VoiceUserBean.DataBean user, int position, String roomId, int seatIndex, int targetType) {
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
                // Passes the seat index and the user's grade, name and state along with the room,
                // position and id.
                presenter.requestMicAsync(roomId, position, user.getId(), seatIndex,
                        user.getTreasureGrade(), user.getName(), user.getState());
                break;
            case 3:
                // User type 2 maps to argument 2 and type 3 to argument 1; for any other type,
                // index 3 does nothing beyond closing the dialog.
                if (user.getType() == 2) {
                    RoomMicPresenter.accessRequestMicOpen(presenter, roomId, user.getId(), 2);
                } else if (user.getType() == 3) {
                    RoomMicPresenter.accessRequestMicOpen(presenter, roomId, user.getId(), 1);
                }
                break;
            case 4:
                presenter.getView().onBlackListAdd(user.getId(), roomId, position, targetType, 1, user.getName());
                break;
        }
    }
}
