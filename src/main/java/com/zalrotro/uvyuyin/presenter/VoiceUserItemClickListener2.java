/*
 * Dispatches a tap in a dialog list about one user to RoomPresenter2, after first calling
 * dismissDialog on presenter.b(). Entries 0, 1 and 3 call methods on presenter.c() with the item's
 * id and name. Entry 2 calls queryMicInfo with the room, viewIndex and user id.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;

class VoiceUserItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    final RoomPresenter2 presenter;
    final VoiceUserBean.DataBean item;
    final String roomId;
    final int seat;
    final int viewIndex;

    /**
     * viewIndex is the third constructor argument even though it is declared last, so argument
     * order matters when building this listener.
     */
    VoiceUserItemClickListener2(RoomPresenter2 presenter, VoiceUserBean.DataBean item, int viewIndex, String roomId, int seat) {
        this.presenter = presenter;
        this.item = item;
        this.viewIndex = viewIndex;
        this.roomId = roomId;
        this.seat = seat;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.presenter.b().dismissDialog();
        switch (position) {
            case 0:
                this.presenter.c().onPersonSendGift(this.item.getId(), this.item.getName());
                return;
            case 1:
                this.presenter.c().onDataShow(this.viewIndex, this.item.getId());
                return;
            case 2:
                // This entry passes no seat, only the room, the slot index and the user id.
                this.presenter.queryMicInfo(this.roomId, this.viewIndex, this.item.getId());
                return;
            case 3:
                // The stored seat and a fixed 1 follow viewIndex; positions beyond 3 only dismiss
                // the dialog.
                this.presenter.c().onBlackListAdd(this.item.getId(), this.roomId, this.viewIndex, this.seat, 1, this.item.getName());
                return;
            default:
                return;
        }
    }
}
