/*
 * Dispatches taps on a four-item seat menu to VoiceMicPresenter, closing the dialog first for
 * every tap. Each outgoing value uses the stored type plus one. Item 0 opens OnlinesActivity with
 * the room id and that type in a bundle under request code 1003. Items 1 and 2 send the opposite
 * of the seat's state or status. Item 3 asks for the mic state with flag 1.
 */
package com.zalrotro.uvyuyin.presenter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.ui.room.OnlinesActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;

class OnlinesPopupClickListener implements BaseQuickAdapter.OnItemClickListener {
    final VoiceMicPresenter presenter;
    final String roomId;
    final int type;
    final VoiceMicBean.DataBean user;
    final int index;

    OnlinesPopupClickListener(VoiceMicPresenter presenter, String roomId, int type, VoiceMicBean.DataBean user, int index) {
        this.presenter = presenter;
        this.roomId = roomId;
        this.type = type;
        this.user = user;
        this.index = index;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        presenter.getModel().dismissDialog();
        switch (position) {
            case 0:
                Bundle bundle = new Bundle();
                bundle.putString("roomId", roomId);
                bundle.putInt("type", type + 1);
                // For a stored type of 0 the bundle carries 1, the same value the other items
                // send.
                ActivityCollector.getActivityCollector().toOtherActivity(OnlinesActivity.class, bundle, 1003);
                break;
            case 1:
                // This item reads getState while item 2 reads getStatus; for both, values other
                // than 1 and 2 send nothing.
                if (user.getState() == 1) {
                    VoiceMicPresenter.dispatchRoomInvite(presenter, roomId, index, type + 1, 2);
                } else if (user.getState() == 2) {
                    VoiceMicPresenter.dispatchRoomInvite(presenter, roomId, index, type + 1, 1);
                }
                break;
            case 2:
                if (user.getStatus() == 1) {
                    presenter.requestSeatSequence(roomId, index, type + 1, 2);
                } else if (user.getStatus() == 2) {
                    presenter.requestSeatSequence(roomId, index, type + 1, 1);
                }
                break;
            case 3:
                presenter.requestMicState(index, roomId, type + 1, 1);
                break;
        }
    }
}
