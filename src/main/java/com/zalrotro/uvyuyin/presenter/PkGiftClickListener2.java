/*
 * Handles items 0 and 1 of a menu for RoomMicPresenter after closing the dialog. Item 0 either
 * submits a mic config or starts a PK gift send, depending on type. Item 1 passes position to
 * onPersonShow.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PkGiftClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    final RoomMicPresenter presenter;
    final int type;
    final int micIndex;
    final int userId;
    final int position;
    final String text;
    final String pkText;

    PkGiftClickListener2(RoomMicPresenter presenter, int type, int micIndex, int userId, int position, String text, String pkText) {
        this.presenter = presenter;
        this.type = type;
        this.micIndex = micIndex;
        this.userId = userId;
        this.position = position;
        this.text = text;
        this.pkText = pkText;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        presenter.getModel().dismissDialog();
        switch (i) {
            case 0:
                if (type == 1) {
                    // Type 1 calls submitMicConfig with fixed 1s and 0s, null in three String
                    // slots, and text near the end. Type 2 hands userId, position and pkText to
                    // the view. Any other type does nothing.
                    presenter.submitMicConfig(micIndex, userId, position, 1, 0, 0, null, null, null, 0, text, 0);
                } else if (type == 2) {
                    presenter.getView().onPkGiftSend(userId, position, pkText);
                }
                break;
            case 1:
                presenter.getView().onPersonShow(position);
                break;
        }
    }
}
