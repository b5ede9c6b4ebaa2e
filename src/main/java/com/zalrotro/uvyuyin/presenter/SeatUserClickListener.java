/*
 * Dispatches taps on a four-entry action menu for one user after dismissing the dialog: gift,
 * profile, a requestMicLeave call, and blacklisting, each using the stored user, position and
 * room.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;

class SeatUserClickListener implements BaseQuickAdapter.OnItemClickListener {
    final VoiceMicPresenter presenter;
    final VoiceUserBean.DataBean user;
    final int position;
    final String roomId;
    final int targetType;

    SeatUserClickListener(VoiceMicPresenter presenter, VoiceUserBean.DataBean user, int position, String roomId, int targetType) {
        this.presenter = presenter;
        this.user = user;
        this.position = position;
        this.roomId = roomId;
        this.targetType = targetType;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        presenter.getModel().dismissDialog();
        switch (i) {
            case 0:
                // Gift and profile go straight to the view; only index 2 sends a request through
                // the presenter.
                presenter.getView().onPersonSendGift(user.getId(), user.getName());
                break;
            case 1:
                presenter.getView().onDataShow(position, user.getId());
                break;
            case 2:
                presenter.requestMicLeave(roomId, position, user.getId());
                break;
            case 3:
                // Blacklisting passes the fixed value 1 after targetType; indices outside 0 to 3
                // only close the dialog.
                presenter.getView().onBlackListAdd(user.getId(), roomId, position, targetType, 1, user.getName());
                break;
        }
    }
}
