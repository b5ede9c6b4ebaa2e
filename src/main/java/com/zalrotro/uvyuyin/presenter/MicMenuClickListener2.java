/*
 * Dispatches taps on an occupied seat's menu for RoomPresenter2 after closing the dialog. Items 0
 * and 1 work for any occupant: they start a gift to them or pass their id to onDataShow. Items 2
 * to 5 act only when the occupant's user type is 3: they query seats, toggle the seat state, query
 * mic info, or add the occupant to the blacklist.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;

class MicMenuClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    final RoomPresenter2 presenter;
    final VoiceMicBean.DataBean bean;
    final int position;
    final String roomCode;
    final int index;
    /**
     * flag is not read here except to pass it unchanged to onBlackListAdd.
     */
    final int flag;

    MicMenuClickListener2(RoomPresenter2 presenter, VoiceMicBean.DataBean bean, int position, String roomCode, int index, int flag) {
        this.presenter = presenter;
        this.bean = bean;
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
                presenter.getView().onMicSendGift(bean.getUserModel().getId(), bean.getUserModel().getName());
                break;
            case 1:
                presenter.getView().onDataShow(position, bean.getUserModel().getId());
                break;
            case 2:
                // For a user type other than 3, items 2 to 5 only close the dialog.
                if (bean.getUserModel().getType() == 3) {
                    presenter.queryMicSeats(bean.getUserModel().getId(), roomCode, index + 1, 2);
                }
                break;
            case 3:
                if (bean.getUserModel().getType() == 3) {
                    // State 1 goes out as 2 and state 2 as 1, with the seat index raised by one.
                    // For example, index 2 in state 1 sends (roomCode, position, 3, 2).
                    if (bean.getState() == 1) {
                        presenter.queryTopUsers(roomCode, position, index + 1, 2);
                    } else if (bean.getState() == 2) {
                        presenter.queryTopUsers(roomCode, position, index + 1, 1);
                    }
                }
                break;
            case 4:
                if (bean.getUserModel().getType() == 3) {
                    presenter.queryMicInfo(roomCode, position, bean.getUserModel().getId());
                }
                break;
            case 5:
                if (bean.getUserModel().getType() == 3) {
                    presenter.getView().onBlackListAdd(bean.getUserModel().getId(), roomCode, position, flag, 1, bean.getUserModel().getName());
                }
                break;
        }
    }
}
