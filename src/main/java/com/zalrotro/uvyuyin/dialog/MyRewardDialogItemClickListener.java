/*
 * Toggles whether a tapped user is chosen for the reward and keeps the dialog's chooseCount in
 * step with it. When exactly one user is chosen, chooseName holds that user's name. Each tap ends
 * by refreshing the row and the dialog's chosen view.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;

import java.util.List;

class MyRewardDialogItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MyRewardDialog rewardDialog;

    MyRewardDialogItemClickListener(MyRewardDialog rewardDialog) {
        this.rewardDialog = rewardDialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VoiceUserBean.DataBean dataBean = (VoiceUserBean.DataBean) adapter.getItem(position);
        if (dataBean.isChoose()) {
            dataBean.setChoose(false);
            rewardDialog.chooseCount--;
            // one user left: remember the name of the remaining chosen user
            if (rewardDialog.chooseCount == 1) {
                List<VoiceUserBean.DataBean> allList = adapter.getData();
                // The scan runs in list order and stops at the first chosen entry. For example,
                // with A and B chosen, deselecting A leaves the count at 1 and chooseName as B.
                for (int i = 0; i < allList.size(); i++) {
                    if (allList.get(i).isChoose()) {
                        rewardDialog.chooseName = allList.get(i).getName();
                        break;
                    }
                }
            }
        } else {
            dataBean.setChoose(true);
            rewardDialog.chooseCount++;
            // Going from 0 to 1 takes the tapped user's name, and at 2 or more chooseName keeps
            // its previous value.
            if (rewardDialog.chooseCount == 1) {
                rewardDialog.chooseName = dataBean.getName();
            }
        }
        // Writing the item back at its position lets the adapter redraw that row with the new
        // choice mark.
        adapter.setData(position, dataBean);
        rewardDialog.refreshChooseView();
    }
}
