/*
 * Maps taps on a four-entry user menu for RoomMicPresenter after closing the dialog: index 0 opens
 * the gift dialog, 1 the profile, 2 calls notifyMicState, and 3 blacklists the user.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;

class UserListClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RoomMicPresenter presenter;
    final VoiceUserBean.DataBean user;
    final int position;
    final String roomId;
    final int targetType;

    UserListClickListener(RoomMicPresenter presenter, VoiceUserBean.DataBean user, int position, String roomId, int targetType) {
        this.presenter = presenter;
        this.user = user;
        this.position = position;
        this.roomId = roomId;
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
                // Only this entry goes through the presenter; it sends the room, the list position
                // and the user id.
                presenter.notifyMicState(roomId, position, user.getId());
                break;
            case 3:
                // The fixed value 1 follows targetType; any index past 3 just leaves the dialog
                // closed.
                presenter.getView().onBlackListAdd(user.getId(), roomId, position, targetType, 1, user.getName());
                break;
        }
    }
}
