/*
 * Handles taps in the pop-up menu for a user in the MicPresenter2 room. The dialog is closed
 * first, then the tapped row index picks one action, using the user and seat values captured at
 * construction.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;

//点击用户弹框列表
class Mic2UserMenuListener implements BaseQuickAdapter.OnItemClickListener{
    final MicPresenter2 presenter;
    final VoiceUserBean.DataBean user;
    final int position;
    final String roomId;
    final int micIndex;
    final int roomType;

    Mic2UserMenuListener(MicPresenter2 presenter, VoiceUserBean.DataBean user, int position, String roomId, int micIndex, int roomType) {
        this.presenter = presenter;
        this.user = user;
        this.position = position;
        this.roomId = roomId;
        this.micIndex = micIndex;
        this.roomType = roomType;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
        // Because the dialog is dismissed before the switch, it also closes for a row index that
        // matches no case.
        presenter.getModel().dismissDialog();
        switch (position1) {
            case 0://麦上赠送礼物
                presenter.getView().onPersonSendGift(user.getId(), user.getName());
                break;
            case 1://个人资料
                // The captured position, not micIndex, is passed as the first argument.
                presenter.getView().onDataShow(position, user.getId());
                break;
            case 2://抱下麦
                presenter.kickFromMic(roomId, position, user.getId(), micIndex, user.getTreasureGrade(), user.getName(), user.getState());
                break;
            case 3://管理上下线
                // The third argument follows the user's type: type 2 sends 2, type 3 sends 1, and
                // any other type does nothing.
                if (user.getType() == 2) MicPresenter2.access$7800(presenter, roomId, user.getId(), 2);
                else if (user.getType() == 3) MicPresenter2.access$7800(presenter, roomId, user.getId(), 1);
                break;
            case 4://黑名单
                presenter.getView().onBlackListAdd(user.getId(), roomId, position, roomType, 1, user.getName());
                break;
        }
    }
}
