/*
 * Dispatches a tap in a dialog list for an occupied seat. After dismissDialog on presenter.b(),
 * entries 0 and 1 act for any seated user. Entries 2 to 5 act only when the item's user model has
 * type 3; otherwise they just close the dialog. Requests that take a seat number send seat + 1.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;

class UserMicItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MicPresenter presenter;
    final VoiceMicBean.DataBean item;
    final String roomId;
    final int seat;
    final int type;
    final int viewIndex;

    /**
     * viewIndex is the third constructor argument even though it is declared last, so callers must
     * keep this order.
     */
    UserMicItemClickListener(MicPresenter presenter, VoiceMicBean.DataBean item, int viewIndex, String roomId, int seat, int type) {
        this.presenter = presenter;
        this.item = item;
        this.viewIndex = viewIndex;
        this.roomId = roomId;
        this.seat = seat;
        this.type = type;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.presenter.b().dismissDialog();
        // There is no default case, so a position above 5 only closes the dialog.
        switch (position) {
            case 0:
                this.presenter.c().onMicSendGift(this.item.getUserModel().getId(), this.item.getUserModel().getName());
                break;
            case 1:
                this.presenter.c().onDataShow(this.viewIndex, this.item.getUserModel().getId());
                break;
            case 2:
                if (this.item.getUserModel().getType() == 3) {
                    // A stored seat of 0 is sent as 1, followed by a fixed 2.
                    this.presenter.checkSexAndSendGift(this.item.getUserModel().getId(), this.roomId, this.seat + 1, 2);
                    break;
                }
                break;
            case 3:
                if (this.item.getUserModel().getType() == 3) {
                    // The value sent inverts the seat's state: state 1 sends 2, state 2 sends 1,
                    // and any other state sends nothing.
                    if (this.item.getState() == 1) {
                        this.presenter.requestMicUpdate(this.roomId, this.viewIndex, this.seat + 1, 2);
                    } else if (this.item.getState() == 2) {
                        this.presenter.requestMicUpdate(this.roomId, this.viewIndex, this.seat + 1, 1);
                    }
                }
                break;
            case 4:
                if (this.item.getUserModel().getType() == 3) {
                    // This request identifies the user by id and the slot by viewIndex; seat is
                    // not passed.
                    this.presenter.requestMicAction(this.roomId, this.viewIndex, this.item.getUserModel().getId());
                    break;
                }
                break;
            case 5:
                if (this.item.getUserModel().getType() == 3) {
                    // The stored type goes where VoiceMicItemClickListener2 passes its seat,
                    // followed by a fixed 1.
                    this.presenter.c().onBlackListAdd(this.item.getUserModel().getId(), this.roomId, this.viewIndex, this.type, 1, this.item.getUserModel().getName());
                    break;
                }
                break;
        }
    }
}
