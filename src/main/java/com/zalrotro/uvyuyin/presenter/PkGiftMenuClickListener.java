/*
 * Handles a two-item menu for RoomPresenter2 after dismissing the dialog. Item 1 opens the person
 * view for the captured user. Item 0 queries a PK result when type is 1, or asks the view to send
 * a PK gift when type is 2. Other indexes and types do nothing.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PkGiftMenuClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RoomPresenter2 presenter;
    final int pkId;
    final int seatId;
    final int userId;
    final String userName;
    final int type;

    PkGiftMenuClickListener(RoomPresenter2 _presenter2, int i, int i2, int i3, int i4, String str) {
        this.presenter = _presenter2;
        this.type = i;
        this.pkId = i2;
        this.seatId = i3;
        this.userId = i4;
        this.userName = str;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        this.presenter.getModel().dismissDialog();
        if (i != 0) {
            if (i == 1) {
                this.presenter.getView().onPersonShow(this.userId);
            }
        } else if (this.type == 1) {
            // Only the three ids vary here; the remaining arguments are the constants 1, 0, 0,
            // three nulls, 0, an empty string and 0.
            this.presenter.queryPkResult(this.pkId, this.seatId, this.userId, 1, 0, 0, null, null, null, 0, "", 0);
        } else if (this.type == 2) {
            this.presenter.getView().onPkGiftSend(this.seatId, this.userId, this.userName);
        }
    }
}
