/*
 * Closes the dialog, then reports the tapped row to the view through onUserDownClicker together
 * with the captured position plus one, so a position of 0 arrives as 1.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class Mic3DownListener implements BaseQuickAdapter.OnItemClickListener{
    final MicPresenter3 presenter;
    final int position;

    Mic3DownListener(MicPresenter3 presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
        presenter.getModel().dismissDialog();
        presenter.getView().onUserDownClicker(position1, position + 1);
    }
}
