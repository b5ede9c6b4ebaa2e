/*
 * Sends a message picked from a list dialog. The dialog is dismissed first. Row 4 sends nothing;
 * any other row's text goes to the model, cast to BottomShowPresenter2, through
 * requestSendMessage, and ReportCallback5 handles the reply.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.presenter.bottomshow.BottomShowPresenter2;

class ItemPickClickListener implements BaseQuickAdapter.OnItemClickListener {

    final MicPresenter2 presenter;
    final int position;
    final String roomId;


    ItemPickClickListener(MicPresenter2 presenter1, int position1, String roomId1) {
        presenter = presenter1;
        position = position1;
        roomId = roomId1;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
        presenter.getModel().dismissDialog();
        // Row 4 only closes the dialog, because the dismiss above has already run.
        if (position1 == 4) {
            return;
        }
        // The adapter's items must be Strings, or this cast throws a ClassCastException.
        String msg = (String) adapter.getItem(position1);
        ((BottomShowPresenter2) presenter.getModel()).requestSendMessage(position, 2, roomId, 0, msg, new ReportCallback5(ItemPickClickListener.this, presenter.getView().getSelfActivity()));
    }
}
