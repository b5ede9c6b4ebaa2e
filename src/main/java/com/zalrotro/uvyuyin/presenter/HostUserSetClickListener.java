/*
 * Item click listener for a MicPresenter menu. It closes the model's dialog first and then passes
 * the tapped position to the view's onUserSetClicker, so the view only runs after the dialog is
 * gone.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class HostUserSetClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MicPresenter owner;

    HostUserSetClickListener(MicPresenter micPresenter) {
        this.owner = micPresenter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        owner.getModel().dismissDialog();
        owner.getView().onUserSetClicker(position);
    }
}
