/*
 * Dispatches a tap in a dialog list. After dismissDialog on presenter.b(), position 1 calls
 * onPersonShow with the stored seat, and position 0 takes a branch that depends on type.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PersonItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final VoiceMicPresenter presenter;
    final int type;
    final int userId;
    final int roomId;
    final int seat;
    final String name;

    PersonItemClickListener(VoiceMicPresenter presenter, int type, int userId, int roomId, int seat, String name) {
        this.presenter = presenter;
        this.type = type;
        this.userId = userId;
        this.roomId = roomId;
        this.seat = seat;
        this.name = name;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.presenter.b().dismissDialog();
        // Any position other than 0 or 1 only closes the dialog.
        if (position != 0) {
            if (position == 1) {
                this.presenter.c().onPersonShow(this.seat);
            }
        } else if (this.type == 1) {
            this.presenter.requestSeatAction(this.userId, this.roomId, this.seat, 1, 0, 0, null, null, null, 0);
        } else if (this.type == 2) {
            this.presenter.c().onPkGiftSend(this.roomId, this.seat, this.name);
        }
    }
}
