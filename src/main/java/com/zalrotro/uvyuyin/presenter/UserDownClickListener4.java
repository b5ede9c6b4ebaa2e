/*
 * Closes the dialog and forwards the tapped item index to onUserDownClicker, together with the
 * stored position raised by one, so position 0 arrives as 1.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class UserDownClickListener4 implements BaseQuickAdapter.OnItemClickListener {
    final RoomPresenter2 presenter;
    final int position;

    UserDownClickListener4(RoomPresenter2 roomPresenter2, int position) {
        this.presenter = roomPresenter2;
        this.position = position;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        presenter.getModel().dismissDialog();
        presenter.getView().onUserDownClicker(i, position + 1);
    }
}
