/*
 * Acts on the menu a user gets after tapping their own seat, as wired by
 * RoomMicPresenter.handleMicUser for typeId 1, which puts the viewer's user id into the type
 * field.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;

// 房内麦位点击监听
class MicUserClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    final RoomMicPresenter presenter;
    final int type;
    final VoiceMicBean.DataBean user;
    final String roomId;
    final int index;

    MicUserClickListener2(RoomMicPresenter presenter, int type, VoiceMicBean.DataBean user, String roomId, int index) {
        this.presenter = presenter;
        this.type = type;
        this.user = user;
        this.roomId = roomId;
        this.index = index;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The dialog closes on every tap, including positions with no case below.
        presenter.getModel().dismissDialog();
        switch (position) {
            case 0:
                presenter.getView().onDataShow(type, user.getUserModel().getId());
                break;
            case 1:
                // Flag 2 makes upMic send its request instead of only showing the queue toast.
                presenter.upMic(type, roomId, index + 1, 2);
                break;
            case 2:
                // The flag sent is the opposite of the seat state: state 1 sends 2, state 2 sends
                // 1, and any other state sends nothing.
                if (user.getState() == 1) {
                    RoomMicPresenter.accessRequestMicSeat(presenter, roomId, type, index + 1, 2);
                } else if (user.getState() == 2) {
                    RoomMicPresenter.accessRequestMicSeat(presenter, roomId, type, index + 1, 1);
                }
                break;
        }
    }
}
