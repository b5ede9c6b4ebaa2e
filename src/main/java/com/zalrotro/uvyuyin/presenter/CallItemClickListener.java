/*
 * Handles a tap in a RoomMicPresenter list dialog. The dialog is closed through the presenter's
 * model first, then the tapped position goes unchanged to the view's onUserSetClicker.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CallItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RoomMicPresenter micView;

    CallItemClickListener(RoomMicPresenter micview) {
        this.micView = micview;
    }

    @Override
    public void onItemClick(BaseQuickAdapter basequickadapter, View view, int i) {
        micView.getModel().dismissDialog();
        micView.getView().onUserSetClicker(i);
    }
}
