/*
 * Closes the dialog and passes the tapped row number straight to the RoomPresenter2 view, which
 * handles every row.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class UserSetClickListener3 implements BaseQuickAdapter.OnItemClickListener   {

    RoomPresenter2 presenter;

    public UserSetClickListener3(RoomPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        presenter.getModel().dismissDialog();
        presenter.getView().onUserSetClicker(position);

    }
}
