/*
 * Handles taps on a user menu for RoomPresenter2 after closing the dialog. The items cover
 * gifting, passing the id to onDataShow, a mic-times query carrying the user's details, an
 * online-users query whose last value depends on user type, and blacklisting.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;

class UserMenuClickListener3 implements BaseQuickAdapter.OnItemClickListener {
    final RoomPresenter2 presenter;
    final VoiceUserBean.DataBean bean;
    final int position;
    final String roomCode;
    final int index;
    final int flag;

    UserMenuClickListener3(RoomPresenter2 roomPresenter2, VoiceUserBean.DataBean dataBean, int position, String roomCode, int index, int flag) {
        this.presenter = roomPresenter2;
        this.bean = dataBean;
        this.position = position;
        this.roomCode = roomCode;
        this.index = index;
        this.flag = flag;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        presenter.getModel().dismissDialog();
        switch (i) {
            case 0:
                presenter.getView().onPersonSendGift(bean.getId(), bean.getName());
                break;
            case 1:
                presenter.getView().onDataShow(position, bean.getId());
                break;
            case 2:
                // The user's id, treasure grade, name and state are read from bean at tap time and
                // passed along with index unchanged.
                presenter.queryMicTimes(roomCode, position, bean.getId(), index, bean.getTreasureGrade(),
                        bean.getName(),
                        bean.getState());
                break;
            case 3:
                // User type 2 sends 2 and type 3 sends 1. Any other type makes no request, but the
                // dialog has already been closed.
                if (bean.getType() == 2) {
                    presenter.queryOnlineUsers(roomCode, bean.getId(), 2);
                } else if (bean.getType() == 3) {
                    presenter.queryOnlineUsers(roomCode, bean.getId(), 1);
                }
                break;
            case 4:
                presenter.getView().onBlackListAdd(bean.getId(), roomCode, position, flag, 1, bean.getName());
                break;
        }
    }
}
