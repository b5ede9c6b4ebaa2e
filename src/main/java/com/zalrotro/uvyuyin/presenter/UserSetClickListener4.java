/*
 * Item click listener for a VoiceRoomPresenter menu. It dismisses the model's dialog and then
 * passes the tapped position to the view's onUserSetClicker, so the dialog is gone before the view
 * reacts.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class UserSetClickListener4 implements BaseQuickAdapter.OnItemClickListener {
    final VoiceRoomPresenter presenter;

    UserSetClickListener4(VoiceRoomPresenter voiceRoomPresenter) {
        this.presenter = voiceRoomPresenter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        presenter.getModel().dismissDialog();

        presenter.getView().onUserSetClicker(position);
    }
}
