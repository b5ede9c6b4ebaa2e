/*
 * Closes the dialog, then tells the RoomPresenter view the tapped row along with the captured
 * position plus one. For example, position 2 arrives as 3.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class UserDownClickListener implements BaseQuickAdapter.OnItemClickListener {

    final RoomPresenter presenter;
    final int position;


    UserDownClickListener(RoomPresenter presenter1, int position1) {
        presenter = presenter1;
        position = position1;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
        presenter.getModel().dismissDialog();
        presenter.getView().onUserDownClicker(position1, position + 1);
    }
}
