/*
 * Dispatches a tap in a dialog list for an occupied seat to VoiceRoomPresenter. Each tap first
 * calls dismissDialog on presenter.b(). Entries 0 and 1 act for any user; entries 2 to 5 run only
 * when the item's user model has type 3. Seat-number requests send seatIndex + 1, and the stored
 * seat is passed only to onBlackListAdd.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;

class VoiceMicItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    final VoiceRoomPresenter presenter;
    final VoiceMicBean.DataBean item;
    final String roomId;
    final int seat;
    final int seatIndex;
    final int viewIndex;

    /**
     * The constructor takes seatIndex before seat, the reverse of the field declarations; both are
     * ints, so swapping them at a call site compiles and silently sends the wrong value.
     */
    VoiceMicItemClickListener2(VoiceRoomPresenter presenter, VoiceMicBean.DataBean item, int viewIndex, String roomId, int seatIndex, int seat) {
        this.presenter = presenter;
        this.item = item;
        this.viewIndex = viewIndex;
        this.roomId = roomId;
        this.seatIndex = seatIndex;
        this.seat = seat;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.presenter.b().dismissDialog();
        // There is no default case, so positions above 5 only close the dialog.
        switch (position) {
            case 0:
                this.presenter.c().onMicSendGift(this.item.getUserModel().getId(), this.item.getUserModel().getName());
                break;
            case 1:
                this.presenter.c().onDataShow(this.viewIndex, this.item.getUserModel().getId());
                break;
            case 2:
                if (this.item.getUserModel().getType() == 3) {
                    // operateMic receives the user id, the room, seatIndex + 1 (so seatIndex 2 is
                    // sent as 3) and a fixed 2.
                    this.presenter.operateMic(this.item.getUserModel().getId(), this.roomId, this.seatIndex + 1, 2);
                    break;
                }
                break;
            case 3:
                if (this.item.getUserModel().getType() == 3) {
                    // State 1 requests 2 and state 2 requests 1; any other state makes no request.
                    if (this.item.getState() == 1) {
                        this.presenter.requestMicUpdate(this.roomId, this.viewIndex, this.seatIndex + 1, 2);
                    } else if (this.item.getState() == 2) {
                        this.presenter.requestMicUpdate(this.roomId, this.viewIndex, this.seatIndex + 1, 1);
                    }
                }
                break;
            case 4:
                if (this.item.getUserModel().getType() == 3) {
                    // This request targets the viewIndex slot and the user id; seatIndex is not
                    // involved.
                    this.presenter.kickOffMic(this.roomId, this.viewIndex, this.item.getUserModel().getId());
                    break;
                }
                break;
            case 5:
                if (this.item.getUserModel().getType() == 3) {
                    // Unlike the seat requests above, the raw stored seat is passed here with no +
                    // 1.
                    this.presenter.c().onBlackListAdd(this.item.getUserModel().getId(), this.roomId, this.viewIndex, this.seat, 1, this.item.getUserModel().getName());
                    break;
                }
                break;
        }
    }
}
