/*
 * Handles a tap in a VoiceMicPresenter list dialog. It closes the dialog through the presenter's
 * model, then passes the tapped position as is to the view's onUserSetClicker.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CallListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final VoiceMicPresenter roomView;

    CallListItemClickListener(VoiceMicPresenter roomview) {
        this.roomView = roomview;
    }

    @Override
    public void onItemClick(BaseQuickAdapter basequickadapter, View view, int i) {
        roomView.getModel().dismissDialog();
        roomView.getView().onUserSetClicker(i);
    }
}
