/*
 * Item click listener for a menu built by RoomPresenter2. It closes the dialog and, for any
 * position but 4, sends the tapped item's string through the model with the fixed arguments 2 and
 * 0. ReportCallback3 handles the reply.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.presenter.bottomshow.BottomShowPresenter3;

class MenuItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final RoomPresenter2 presenter;
    /**
     * type and roomId are fixed when the listener is made and passed unchanged to every send.
     */
    final int type;
    final String roomId;

    MenuItemClickListener(RoomPresenter2 roomPresenter, int i, String str) {
        this.presenter = roomPresenter;
        this.type = i;
        this.roomId = str;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The model must be a BottomShowPresenter3, or the cast below throws ClassCastException.
        // The adapter items must be Strings for their cast to succeed.
        presenter.getModel().dismissDialog();
        // item 4 only closes the dialog
        if (position != 4) {
            ((BottomShowPresenter3) presenter.getModel()).requestSendMessage(type, 2, roomId, 0, (String) adapter.getItem(position),
                    new ReportCallback3(this, presenter.getView().getSelfActivity()));
        }
    }
}
