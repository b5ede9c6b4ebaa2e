/*
 * Acts on the seven-item menu for another user's seat, as wired by RoomMicPresenter.handleMicUser
 * for typeId 1, which passes the viewer's user id as type and the typeId as level. The dialog
 * closes first, then each position maps to one call on the presenter or its view. Seat-related
 * calls that take a one-based position get index + 1.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;

// 上麦用户弹框列表点击监听器
class UserMenuClickListener6 implements BaseQuickAdapter.OnItemClickListener {
    final RoomMicPresenter presenter;
    final VoiceMicBean.DataBean user;
    final int type;
    final String roomId;
    final int index;
    final int level;

    UserMenuClickListener6(RoomMicPresenter presenter, VoiceMicBean.DataBean user, int type, String roomId, int index, int level) {
        this.presenter = presenter;
        this.user = user;
        this.type = type;
        this.roomId = roomId;
        this.index = index;
        this.level = level;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        presenter.getModel().dismissDialog();
        switch (position) {
            case 0:
                presenter.getView().onMicSendGift(user.getUserModel().getId(), user.getUserModel().getName());
                break;
            case 1:
                presenter.getView().onDataShow(type, user.getUserModel().getId());
                break;
            case 2:
                // Unlike position 3, the index is sent without adding one, and flag 2 makes upMic
                // send its request.
                presenter.upMic(user.getUserModel().getId(), roomId, index, 2);
                break;
            case 3:
                // The flag sent reverses the seat state: state 1 sends 2, state 2 sends 1, and any
                // other state sends nothing.
                if (user.getState() == 1) {
                    RoomMicPresenter.accessRequestMicSeat(presenter, roomId, type, index + 1, 2);
                } else if (user.getState() == 2) {
                    RoomMicPresenter.accessRequestMicSeat(presenter, roomId, type, index + 1, 1);
                }
                break;
            case 4:
                presenter.notifyMicState(roomId, type, user.getUserModel().getId());
                break;
            case 5:
                // User types 2 and 3 map to status 2 and 1; any other type sends nothing.
                if (user.getUserModel().getType() == 2) {
                    RoomMicPresenter.accessRequestMicOpen(presenter, roomId, user.getUserModel().getId(), 2);
                } else if (user.getUserModel().getType() == 3) {
                    RoomMicPresenter.accessRequestMicOpen(presenter, roomId, user.getUserModel().getId(), 1);
                }
                break;
            case 6:
                // Sends a fixed action of 1 along with the seat user's id and name.
                presenter.getView().onBlackListAdd(user.getUserModel().getId(), roomId, type, level, 1, user.getUserModel().getName());
                break;
        }
    }
}
