/*
 * Handles taps on the online-user list. It reads the tapped item as a VoiceUserBean entry and
 * passes that item and its position to the dialog's onlineUserClickListener, if one is set.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;

class MyOnlineUserDialogItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MyOnlineUserDialog dialog;

    MyOnlineUserDialogItemClickListener(MyOnlineUserDialog myOnlineUserDialog){
        dialog=myOnlineUserDialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VoiceUserBean.DataBean m = (VoiceUserBean.DataBean) adapter.getItem(position);
        // Only an isAgreement value of 1 lets the tap through; any other value makes the tap do
        // nothing.
        if (m.getIsAgreement() == 1) {
            if (dialog.onlineUserClickListener != null) {
                dialog.onlineUserClickListener.setOnlineClicer(m, position);
            }
        }
    }
}
