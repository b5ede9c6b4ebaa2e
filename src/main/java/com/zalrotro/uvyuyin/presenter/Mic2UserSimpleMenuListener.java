/*
 * Item-click listener for a shorter user menu in the MicPresenter2 room. It dismisses the dialog
 * through the model, then turns the tapped row index into a view call or a presenter call for the
 * captured user.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;

//点击用户弹框列表
class Mic2UserSimpleMenuListener implements BaseQuickAdapter.OnItemClickListener{
    final MicPresenter2 presenter;
    final VoiceUserBean.DataBean user;
    final int micIndex;
    final String roomId;
    final int position;

    /**
     * Compared with Mic2UserMenuListener there is no admin item, and item 2 goes through
     * access$7700 (kick).
     */
    Mic2UserSimpleMenuListener(MicPresenter2 presenter, VoiceUserBean.DataBean user, int micIndex, String roomId, int position) {
        this.presenter = presenter;
        this.user = user;
        this.micIndex = micIndex;
        this.roomId = roomId;
        this.position = position;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
        presenter.getModel().dismissDialog();
        switch (position1) {
            case 0://麦上赠送礼物
                presenter.getView().onPersonSendGift(user.getId(), user.getName());
                break;
            case 1://个人资料
                // micIndex, not position, is the first argument here.
                presenter.getView().onDataShow(micIndex, user.getId());
                break;
            case 2://抱下麦
                MicPresenter2.access$7700(presenter, roomId, micIndex, user.getId());
                break;
            case 3://黑名单
                // The argument order differs from Mic2UserMenuListener: micIndex sits where that
                // class passes position, and position sits where it passes roomType.
                presenter.getView().onBlackListAdd(user.getId(), roomId, micIndex, position, 1, user.getName());
                break;
        }
    }
}
