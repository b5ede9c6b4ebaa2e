/*
 * Handles taps in a two-entry PK gift menu: every tap first dismisses the dialog, then row 0 acts
 * on the stored action and row 1 opens the person view for the stored seat.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PkGiftClickListener implements BaseQuickAdapter.OnItemClickListener {
    final int action;
    final int userId;
    final int pkId;
    final int seat;
    final String giftName;
    final String giftCode;
    final MicPresenter3 presenter;

    PkGiftClickListener(MicPresenter3 presenter, int action, int userId, int pkId, int seat, String giftName, String giftCode) {
        this.presenter = presenter;
        this.action = action;
        this.userId = userId;
        this.pkId = pkId;
        this.seat = seat;
        this.giftName = giftName;
        this.giftCode = giftCode;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        presenter.getModel().dismissDialog();
        switch (i) {
            case 0:
                // Action 1 requests a seat order with flag 1, zero counts, null strings and the
                // gift name; action 2 sends the PK gift code through the view; any other action
                // does nothing.
                if (action == 1) {
                    presenter.requestSeatOrder(userId, pkId, seat, 1, 0, 0, null,
                            null, null, 0, giftName, 0);
                } else if (action == 2) {
                    presenter.getView().onPkGiftSend(pkId, seat, giftCode);
                }
                break;
            case 1:
                presenter.getView().onPersonShow(seat);
                break;
        }
    }
}
