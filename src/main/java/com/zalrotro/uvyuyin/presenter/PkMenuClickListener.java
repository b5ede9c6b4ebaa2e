/*
 * Handles a two-row menu for MicPresenter2 after closing the dialog. Row 0 depends on roomId: 1
 * calls setMicSetting, 2 calls onPkGiftSend, and any other value does nothing. Row 1 shows the
 * person whose id is held in userId.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PkMenuClickListener implements BaseQuickAdapter.OnItemClickListener {

    final MicPresenter2 presenter;
    final int roomId;
    final int micIndex;
    final int pkId;
    final int userId;
    final String text1;
    final String text2;

    /**
     * The parameter names do not match the fields. roomCode fills roomId, which selects the row 0
     * action; teamCode fills pkId; the int name fills userId; giftId fills text1; teamId fills
     * text2.
     */
    PkMenuClickListener(MicPresenter2 voiceMicPresenter, int roomCode, int position, int teamCode, int name, String giftId, String teamId) {
        this.presenter = voiceMicPresenter;
        this.roomId = roomCode;
        this.micIndex = position;
        this.pkId = teamCode;
        this.userId = name;
        this.text1 = giftId;
        this.text2 = teamId;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int cur) {
        presenter.getModel().dismissDialog();
        switch (cur) {
            case 0:
                if (roomId == 1) {
                    // text1 goes in as the eleventh argument. Every other slot is filled with
                    // fixed values of 1, 0 or null.
                    presenter.setMicSetting(micIndex, pkId, userId, 1, 0, 0,
                            null, null, null, 0,text1, 0);
                } else if (roomId == 2) {
                    presenter.getView().onPkGiftSend(pkId, userId, text2);
                }
                break;
            case 1:
                presenter.getView().onPersonShow(userId);
                break;
        }
    }
}
