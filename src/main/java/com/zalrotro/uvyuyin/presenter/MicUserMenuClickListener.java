/*
 * Dispatches taps on a three-row menu for a mic seat through a RoomPresenter. The dialog is
 * dismissed first. Row 0 shows the seated user's data, row 1 requests a mute, and row 2 flips the
 * seat state; other rows only close the dialog.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;

class MicUserMenuClickListener implements BaseQuickAdapter.OnItemClickListener {

    final RoomPresenter presenter;
    final int position;
    final VoiceMicBean.DataBean data;
    final String roomId;
    final int type;


    MicUserMenuClickListener(RoomPresenter presenter1, int position1, VoiceMicBean.DataBean data1, String roomId1, int type1) {
        presenter = presenter1;
        position = position1;
        data = data1;
        roomId = roomId1;
        type = type1;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
        presenter.getModel().dismissDialog();
        switch (position1) {
            case 0:
                // The seat must have a user model, since its id is read here.
                presenter.getView().onDataShow(position, data.getUserModel().getId());
                break;
            case 1:
                // Always sends 2 as the last argument, with no toggle on the current value, unlike
                // row 2.
                presenter.requestMicMute(position, roomId, type + 1, 2);
                break;
            case 2:
                // State 1 requests 2 and state 2 requests 1. Any other state sends nothing.
                if (data.getState() == 1) {
                    presenter.requestMicOpenState(roomId, position, type + 1, 2);
                } else if (data.getState() == 2) {
                    presenter.requestMicOpenState(roomId, position, type + 1, 1);
                }
                break;
            default:
                break;
        }
    }
}
