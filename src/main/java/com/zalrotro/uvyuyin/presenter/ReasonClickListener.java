/*
 * Turns a tapped report reason into a room report: the dialog closes, the tapped item's text is
 * sent through the model, and a ReportCallback shows the outcome.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.presenter.bottomshow.BottomShowPresenter4;

class ReasonClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RoomPresenter presenter;
    final int actionType;
    final String roomId;

    ReasonClickListener(RoomPresenter presenter, int actionType, String roomId) {
        this.presenter = presenter;
        this.actionType = actionType;
        this.roomId = roomId;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        presenter.getModel().dismissDialog();
        // Row 4 only closes the dialog and sends nothing.
        if (i == 4)
            return;
        // The adapter's items must be Strings and the model must be a BottomShowPresenter4, or
        // these casts throw.
        String reason = (String) adapter.getItem(i);
        ((BottomShowPresenter4) presenter.getModel()).sendRoomMessage(actionType, 2, roomId, 0, reason, new ReportCallback(this, presenter.getView().getSelfActivity()));
    }
}
