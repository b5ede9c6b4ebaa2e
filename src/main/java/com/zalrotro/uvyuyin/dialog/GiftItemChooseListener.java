/*
 * Toggles a voice user's chosen flag on each tap, keeps MyGiftDialog.selectedUserCount in step,
 * and then refreshes the send target.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;

import java.util.Iterator;

class GiftItemChooseListener implements BaseQuickAdapter.OnItemClickListener {
    final MyGiftDialog dialog;

    GiftItemChooseListener(MyGiftDialog myGiftDialog) {
        this.dialog = myGiftDialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VoiceUserBean.DataBean user = (VoiceUserBean.DataBean) adapter.getItem(position);
        if (user.isChoose()) {
            user.setChoose(false);
            dialog.selectedUserCount--;
        } else {
            user.setChoose(true);
            dialog.selectedUserCount++;
        }
        // setData writes the toggled item back so that its row redraws.
        adapter.setData(position, user);
        // with exactly one user chosen, that user becomes the send target
        if (dialog.selectedUserCount == 1) {
            // The scan stops at the first chosen user, which is the only one when the count is 1.
            // At any other count, targetName and targetUserId keep their previous values.
            dialog.voiceUsers = adapter.getData();
            Iterator it = dialog.voiceUsers.iterator();
            while (it.hasNext()) {
                VoiceUserBean.DataBean u = (VoiceUserBean.DataBean) it.next();
                if (u.isChoose()) {
                    dialog.targetName = u.getName();
                    dialog.targetUserId = u.getId();
                    break;
                }
            }
            dialog.updateSendTarget();
            return;
        }
        // updateSendTarget runs in both paths, so counts of 0 or of 2 and more also trigger it.
        dialog.updateSendTarget();
    }
}
