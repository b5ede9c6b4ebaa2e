/*
 * Closes the presenter's dialog on any item click. It then passes the clicked index and the
 * one-based seat number to the view; a position of 0 becomes seat 1.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class UserDownClickListener6 implements BaseQuickAdapter.OnItemClickListener {
    final MicPresenter2 presenter;
    final int position;

    UserDownClickListener6(MicPresenter2 _presenter2, int i) {
        this.presenter = _presenter2;
        this.position = i;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        this.presenter.getModel().dismissDialog();
        this.presenter.getView().onUserDownClicker(i, this.position + 1);
    }
}
