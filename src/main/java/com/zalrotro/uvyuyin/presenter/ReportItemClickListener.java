/*
 * Sends a report message picked from a list dialog. The dialog is dismissed first. Row 4 sends
 * nothing; any other row's text goes to the model, cast to PlayWithRoomModel, through
 * requestSendMessage with the fixed values 2 and 0. ReportResultHandler handles the reply.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.presenter.bottomshow.PlayWithRoomModel;

class ReportItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final MicPresenter3 presenter;
    final int position;
    final String roomId;


    ReportItemClickListener(MicPresenter3 presenter1, int position1, String roomId1) {
        presenter = presenter1;
        position = position1;
        roomId = roomId1;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
        presenter.getModel().dismissDialog();
        // Row 4 ends the interaction with the dialog already closed.
        if (position1 == 4) {
            return;
        }
        // The adapter must hold Strings, or this cast throws a ClassCastException.
        String msg = (String) adapter.getItem(position1);
        ((PlayWithRoomModel) presenter.getModel()).requestSendMessage(position, 2, roomId, 0, msg, new ReportResultHandler(ReportItemClickListener.this, presenter.getView().getSelfActivity()));
    }
}
