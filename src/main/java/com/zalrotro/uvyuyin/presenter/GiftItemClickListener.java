/*
 * Handles a tap in a dialog list opened by RoomPresenter. The constructor captures the room, user,
 * gift, message and an action type, so the tap needs no further lookups. The dialog is closed
 * before any branch runs; position 0 acts according to the action type, and position 1 hands
 * giftId to onPersonShow.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GiftItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final int userId;
    final int roomId;
    final String message;
    final int giftId;
    final int actionType;
    final RoomPresenter roomPresenter;

    GiftItemClickListener(final RoomPresenter roomPresenter, final int actionType, final int roomId, final int userId, final int giftId, final String message) {
        this.roomPresenter = roomPresenter;
        this.actionType = actionType;
        this.roomId = roomId;
        this.userId = userId;
        this.giftId = giftId;
        this.message = message;
    }

    @Override
    public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        this.roomPresenter.getModel().dismissDialog();
        // Positions other than 0 and 1 simply return after the dialog has closed.
        switch (position) {
            default: {
                return;
            }
            case 0: {
                // Action type 1 calls requestSlotJoin with the captured room, user and gift, a
                // fixed 1, and zero, null or empty values for the rest. Type 2 passes user, gift
                // and message to onPkGiftSend, and any other type does nothing.
                if (this.actionType == 1) {
                    this.roomPresenter.requestSlotJoin(this.roomId, this.userId, this.giftId, 1, 0, 0, null, null, null, 0, "", 0);
                    return;
                }
                if (this.actionType == 2) {
                    this.roomPresenter.getView().onPkGiftSend(this.userId, this.giftId, this.message);
                }
                return;
            }
            case 1: {
                this.roomPresenter.getView().onPersonShow(this.giftId);
            }
        }
    }
}
