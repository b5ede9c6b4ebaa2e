/*
 * Closes the dialog through the MicPresenter3 model, then passes the tapped row index unchanged to
 * the view's onUserSetClicker.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class UserSetClickListener implements BaseQuickAdapter.OnItemClickListener {

    final MicPresenter3 presenter;


    UserSetClickListener(MicPresenter3 presenter1) {
        presenter = presenter1;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        presenter.getModel().dismissDialog();
        presenter.getView().onUserSetClicker(position);
    }
}
