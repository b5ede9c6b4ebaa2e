/*
 * Handles a tap in a dialog for one VoiceMicBean.DataBean entry of MicPresenter2. The constructor
 * captures roomId, type, voiceId and that entry so each branch can act on them. The dialog is
 * closed before any branch runs, and every branch that sends anything sends type + 1 rather than
 * type.
 */
package com.zalrotro.uvyuyin.presenter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.ui.room.OnlinesActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;

class VoiceMicItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final String roomId;
    final VoiceMicBean.DataBean user;
    final int type;
    final int voiceId;
    final MicPresenter2 onlineUserPresenter;

    /**
     * Arguments are positional: presenter, roomId, type, the entry, then voiceId.
     */
    VoiceMicItemClickListener(MicPresenter2 onlineuserpresenter, String s, int j, VoiceMicBean.DataBean databean, int i1) {
        this.onlineUserPresenter = onlineuserpresenter;
        this.roomId = s;
        this.type = j;
        this.user = databean;
        this.voiceId = i1;
    }

    @Override
    public void onItemClick(BaseQuickAdapter basequickadapter, View view, int i) {
        Bundle bundle;
        onlineUserPresenter.getModel().dismissDialog();
        // Positions: 0 opens OnlinesActivity with request code 1003, 1 toggles via access$7500 (ban) by
        // getState(), 2 toggles via access$7600 (lock) by getStatus(), and 3 calls changeMicState; others
        // do nothing.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        onlineUserPresenter.changeMicState(voiceId, roomId, type + 1, 1);
                    }
                } else if (user.getStatus() == 1) {
                    // A getStatus() of 1 sends 2 and a status of 2 sends 1, so the value flips;
                    // any other status sends nothing.
                    MicPresenter2.access$7600(onlineUserPresenter, roomId, voiceId, type + 1, 2);
                } else if (user.getStatus() == 2) {
                    MicPresenter2.access$7600(onlineUserPresenter, roomId, voiceId, type + 1, 1);
                }
            } else if (user.getState() == 1) {
                // The same flip applies to getState(): 1 sends 2, 2 sends 1, and other values do
                // nothing.
                MicPresenter2.access$7500(onlineUserPresenter, roomId, voiceId, type + 1, 2);
            } else if (user.getState() == 2) {
                MicPresenter2.access$7500(onlineUserPresenter, roomId, voiceId, type + 1, 1);
            }
        } else {
            // The type is shifted here too, so for example a stored type of 0 goes out as 1,
            // matching the other branches.
            bundle = new Bundle();
            bundle.putString("roomId", roomId);
            bundle.putInt("type", type + 1);
            ActivityCollector.getActivityCollector().toOtherActivity(OnlinesActivity.class, bundle, 1003);
        }
    }
}
