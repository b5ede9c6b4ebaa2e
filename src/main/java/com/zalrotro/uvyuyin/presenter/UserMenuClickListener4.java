/*
 * Dispatches a tap in a dialog list about one user in a room. Each tap first calls dismissDialog
 * on presenter.b(). Entries 0, 1 and 4 call methods on presenter.c(), while entries 2 and 3 start
 * requests through MicPresenter, using the captured item's id, name and other fields.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;

class UserMenuClickListener4 implements BaseQuickAdapter.OnItemClickListener {
    final MicPresenter presenter;
    final VoiceUserBean.DataBean item;
    /**
     * This is the index captured when the listener was built. onItemClick's own position parameter
     * shadows it, so the switch uses the tapped entry and only this.position refers to the stored
     * value.
     */
    final int position;
    final String roomId;
    final int seat;
    final int seatIndex;

    UserMenuClickListener4(MicPresenter presenter, VoiceUserBean.DataBean item, int position, String roomId, int seat, int seatIndex) {
        this.presenter = presenter;
        this.item = item;
        this.position = position;
        this.roomId = roomId;
        this.seat = seat;
        this.seatIndex = seatIndex;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.presenter.b().dismissDialog();
        switch (position) {
            case 0:
                this.presenter.c().onPersonSendGift(this.item.getId(), this.item.getName());
                return;
            case 1:
                this.presenter.c().onDataShow(this.position, this.item.getId());
                return;
            case 2:
                // This call passes the stored position and seat along with the item's treasure
                // grade, name and state.
                this.presenter.requestGiftSend(this.roomId, this.position, this.item.getId(), this.seat, this.item.getTreasureGrade(), this.item.getName(), this.item.getState());
                return;
            case 3:
                // The item's type chooses the value sent: type 2 sends 2, type 3 sends 1, and any
                // other type makes no request.
                if (this.item.getType() == 2) {
                    this.presenter.requestMicLeave(this.roomId, this.item.getId(), 2);
                    return;
                } else if (this.item.getType() == 3) {
                    this.presenter.requestMicLeave(this.roomId, this.item.getId(), 1);
                    return;
                } else {
                    return;
                }
            case 4:
                // seatIndex is used only by this entry, followed by a fixed 1 and the item's name.
                this.presenter.c().onBlackListAdd(this.item.getId(), this.roomId, this.position, this.seatIndex, 1, this.item.getName());
                return;
            // Positions beyond 4 only close the dialog.
            default:
                return;
        }
    }
}
