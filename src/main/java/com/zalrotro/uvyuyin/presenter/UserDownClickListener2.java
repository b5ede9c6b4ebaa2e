/*
 * Closes the dialog, then passes the tapped row and the 1-based seat to the view. For example,
 * position 0 with row 2 calls onUserDownClicker(2, 1).
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class UserDownClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    final RoomMicPresenter presenter;
    final int position;

    UserDownClickListener2(RoomMicPresenter roomMicPresenter, int position) {
        this.presenter = roomMicPresenter;
        this.position = position;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int curPos) {
        presenter.getModel().dismissDialog();
        presenter.getView().onUserDownClicker(curPos, position + 1);
    }
}
