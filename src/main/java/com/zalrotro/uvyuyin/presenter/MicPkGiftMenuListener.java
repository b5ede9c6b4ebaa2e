/*
 * Two-row menu for the MicPresenter room owner. Row 0 does one of two things chosen by the
 * captured actionType, and row 1 opens the user's profile by id; the dialog is dismissed before
 * either.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

//房主PK礼物列表
class MicPkGiftMenuListener implements BaseQuickAdapter.OnItemClickListener{
    final MicPresenter presenter;
    final int actionType;
    final int roomIdInt;
    final int targetType;
    final int userId;
    final String roomId;
    final String pkRoomId;

    MicPkGiftMenuListener(MicPresenter presenter, int actionType, int roomIdInt, int targetType, int userId, String roomId, String pkRoomId) {
        this.presenter = presenter;
        this.actionType = actionType;
        this.roomIdInt = roomIdInt;
        this.targetType = targetType;
        this.userId = userId;
        this.roomId = roomId;
        this.pkRoomId = pkRoomId;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        presenter.getModel().dismissDialog();
        switch (position) {
            case 0://房主麦上用户赠送礼物
                // actionType 1 calls requestMicOperation with the room number, target type and
                // user id, action 1, and zeros or nulls for the remaining arguments. actionType 2
                // asks the view to send a PK gift, and any other value does nothing.
                if (actionType == 1)//抱上麦
                    presenter.requestMicOperation(roomIdInt, targetType, userId, 1, 0, 0, null, null, null, 0, roomId, 0);
                else if (actionType == 2)//送pk礼物赠送
                    presenter.getView().onPkGiftSend(targetType, userId, pkRoomId);
                break;
            case 1://个人资料
                presenter.getView().onPersonShow(userId);
                break;
        }
    }
}
