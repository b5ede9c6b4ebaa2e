/*
 * Maps a tap in the full seat menu to a RoomMicPresenter action, after first closing the dialog.
 * Row 0 opens gift sending and row 1 shows the user's data, with no checks. Rows 2 to 5 (seat
 * request, state toggle, notify, blacklist) run only when the seated user model has type 3. The
 * zero-based index becomes a 1-based seat number through index + 1 before it is passed on.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;

class MicFullMenuClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RoomMicPresenter presenter;
    final VoiceMicBean.DataBean bean;
    final int position;
    final String userName;
    final int index;
    final int roomId;

    MicFullMenuClickListener(RoomMicPresenter roomMicPresenter, VoiceMicBean.DataBean dataBean, int position, String userName, int index, int roomId) {
        this.presenter = roomMicPresenter;
        this.bean = dataBean;
        this.position = position;
        this.userName = userName;
        this.index = index;
        this.roomId = roomId;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int cur) {
        // Runs before the switch, so any tapped row closes the dialog even when its case does
        // nothing.
        presenter.getModel().dismissDialog();
        switch (cur) {
            case 0:
                presenter.getView().onMicSendGift(bean.getUserModel().getId(), bean.getUserModel().getName());
                break;
            case 1:
                presenter.getView().onDataShow(position, bean.getUserModel().getId());
                break;
            case 2:
                if (bean.getUserModel().getType() == 3) {
                    // The user model's id is passed as the first argument, together with the
                    // 1-based seat and the fixed code 2.
                    presenter.upMic(bean.getUserModel().getId(), userName, index + 1, 2);
                }
                break;
            case 3:
                if (bean.getUserModel().getType() == 3) {
                    // The last argument is the opposite of the current state: 1 maps to 2, and 2
                    // maps to 1. For example, state 2 at index 0 calls
                    // accessRequestMicSeat(presenter, userName, position, 1, 1). Other states send
                    // nothing.
                    if (bean.getState() == 1) {
                        RoomMicPresenter.accessRequestMicSeat(presenter, userName, position, index + 1, 2);
                    } else if (bean.getState() == 2) {
                        RoomMicPresenter.accessRequestMicSeat(presenter, userName, position, index + 1, 1);
                    }
                }
                break;
            case 4:
                if (bean.getUserModel().getType() == 3) {
                    presenter.notifyMicState(userName, position, bean.getUserModel().getId());
                }
                break;
            case 5:
                if (bean.getUserModel().getType() == 3) {
                    presenter.getView().onBlackListAdd(bean.getUserModel().getId(), userName, position, roomId, 1, bean.getUserModel().getName());
                }
                break;
        }
    }
}
