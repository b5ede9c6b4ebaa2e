/*
 * Handles taps on the menu opened from a user's avatar in the room. The dialog closes first; then
 * row 0 starts a gift to that user, row 1 shows their profile, row 2 sends a room operation
 * request for them, and row 3 asks the page to blacklist them with the captured room id and type.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;

/**
 * 功能:点击用户头像后弹出的菜单所绑定的监听器
 */
class UserItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RoomPresenter presenter;
    final VoiceUserBean.DataBean user;
    final int position;
    final String roomId;
    final int type;

    UserItemClickListener(RoomPresenter presenter, VoiceUserBean.DataBean user, int position, String roomId, int type) {
        this.presenter = presenter;
        this.user = user;
        this.position = position;
        this.roomId = roomId;
        this.type = type;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        presenter.getModel().dismissDialog();
        // position here is the tapped row and hides the field, so this.position is the value given
        // at construction; rows above 3 do nothing.
        switch (position){
            case 0:
                presenter.getView().onPersonSendGift(user.getId(), user.getName());
                break;
            case 1:
                presenter.getView().onDataShow(this.position,user.getId());
                break;
            case 2:
                presenter.requestRoomOp(roomId,this.position,user.getId());
                break;
            case 3:
                presenter.getView().onBlackListAdd(user.getId(),roomId,this.position,type, 1,user.getName());
                break;
        }

    }
}
