/*
 * Closes the dialog, then passes the tapped row index unchanged to the view's onUserSetClicker.
 * This listener applies no logic of its own for any row.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class UserSetClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    final RoomPresenter presenter;

    UserSetClickListener2(RoomPresenter roomPresenter) {
        this.presenter = roomPresenter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int cur) {
        presenter.getModel().dismissDialog();
        presenter.getView().onUserSetClicker(cur);
    }
}
