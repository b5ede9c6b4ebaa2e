/*
 * Maps seven menu items, 0 to 6, for an occupied mic seat to VoiceMicPresenter actions after
 * dismissing the dialog. Each item either calls a view method with the occupant's id and name, or
 * sends a request built from the captured room, user, position and state. Unlike
 * MicMemberMenuClickListener2, most items run whatever the occupant's type is; only item 5 reads
 * the type, to choose the value it sends.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;

class VoiceUserMenuClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    final VoiceMicPresenter presenter;
    final int userId;
    final int position;
    final int micState;
    final VoiceMicBean.DataBean micBean;
    final String roomId;

    VoiceUserMenuClickListener2(VoiceMicPresenter _presenter, VoiceMicBean.DataBean dataBean, int i, String str, int i2, int i3) {
        this.presenter = _presenter;
        this.micBean = dataBean;
        this.userId = i;
        this.roomId = str;
        this.position = i2;
        this.micState = i3;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        this.presenter.getModel().dismissDialog();
        switch (i) {
            case 0:
                this.presenter.getView().onMicSendGift(this.micBean.getUserModel().getId(), this.micBean.getUserModel().getName());
                return;
            case 1:
                this.presenter.getView().onDataShow(this.userId, this.micBean.getUserModel().getId());
                return;
            case 2:
                // Sends the occupant's id with position as is, not position + 1, and the constant
                // 2.
                this.presenter.requestMicState(this.micBean.getUserModel().getId(), this.roomId, this.position, 2);
                return;
            case 3:
                // State 1 requests 2 and state 2 requests 1, using the one-based seat; any other
                // state sends nothing.
                if (this.micBean.getState() == 1) {
                    VoiceMicPresenter.dispatchRoomInvite(this.presenter, this.roomId, this.userId, this.position + 1, 2);
                    return;
                } else if (this.micBean.getState() == 2) {
                    VoiceMicPresenter.dispatchRoomInvite(this.presenter, this.roomId, this.userId, this.position + 1, 1);
                    return;
                } else {
                    return;
                }
            case 4:
                // requestMicLeave receives the occupant's id in its third parameter.
                this.presenter.requestMicLeave(this.roomId, this.userId, this.micBean.getUserModel().getId());
                return;
            case 5:
                // Model type 2 sends 2 and type 3 sends 1; any other type sends nothing.
                if (this.micBean.getUserModel().getType() == 2) {
                    VoiceMicPresenter.dispatchUserTypeChange(this.presenter, this.roomId, this.micBean.getUserModel().getId(), 2);
                    return;
                } else if (this.micBean.getUserModel().getType() == 3) {
                    VoiceMicPresenter.dispatchUserTypeChange(this.presenter, this.roomId, this.micBean.getUserModel().getId(), 1);
                    return;
                } else {
                    return;
                }
            case 6:
                // Passes the captured micState and the constant 1 along with the occupant's id and
                // name.
                this.presenter.getView().onBlackListAdd(this.micBean.getUserModel().getId(), this.roomId, this.userId, this.micState, 1, this.micBean.getUserModel().getName());
                return;
            default:
                return;
        }
    }
}
