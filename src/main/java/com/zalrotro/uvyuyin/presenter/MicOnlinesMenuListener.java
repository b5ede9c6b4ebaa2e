/*
 * Reacts to a tap in a mic seat menu through a VoiceRoomPresenter, using the room id, type, seat
 * data and position captured at construction. Each tap first dismisses the dialog. Rows 0 to 3
 * then open the online list, flip the seat state, flip the seat status through roomAction, or call
 * operateMic. Other rows do nothing more.
 */
package com.zalrotro.uvyuyin.presenter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.ui.room.OnlinesActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;

class MicOnlinesMenuListener implements BaseQuickAdapter.OnItemClickListener {

    final VoiceRoomPresenter presenter;
    final String roomId;
    final int type;
    final VoiceMicBean.DataBean data;
    final int position;


    MicOnlinesMenuListener(VoiceRoomPresenter presenter1, String roomId1, int type1, VoiceMicBean.DataBean data1, int position1) {
        presenter = presenter1;
        roomId = roomId1;
        type = type1;
        data = data1;
        position = position1;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
        presenter.getModel().dismissDialog();
        // position1 is the tapped row; the captured position names the seat sent in every request.
        switch (position1) {
            case 0:
                Bundle bundle = new Bundle();
                bundle.putString("roomId", roomId);
                // Shifted by one as in every row, so type 2 is sent as 3.
                bundle.putInt("type", type + 1);
                // Request code 1003 routes the screen's result back to whatever handles that code.
                ActivityCollector.getActivityCollector().toOtherActivity(OnlinesActivity.class, bundle, 1003);
                break;
            case 1:
                // Flips state 1 to 2 and state 2 to 1. Any other state sends no request.
                if (data.getState() == 1) {
                    presenter.requestMicUpdate(roomId, position, type + 1, 2);
                } else if (data.getState() == 2) {
                    presenter.requestMicUpdate(roomId, position, type + 1, 1);
                }
                break;
            case 2:
                // Status follows the same flip, but the request goes through roomAction.
                if (data.getStatus() == 1) {
                    presenter.roomAction(roomId, position, type + 1, 2);
                } else if (data.getStatus() == 2) {
                    presenter.roomAction(roomId, position, type + 1, 1);
                }
                break;
            case 3:
                // The fixed last argument 1 here differs from the 2 that
                // VoiceRoomMicMenuClickListener passes to operateMic.
                presenter.operateMic(position, roomId, type + 1, 1);
                break;
            default:
                break;
        }
    }
}
