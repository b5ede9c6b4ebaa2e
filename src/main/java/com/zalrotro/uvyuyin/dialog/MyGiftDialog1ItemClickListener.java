/*
 * Toggles a user's selection in the gift recipient list and keeps the dialog's selected count in
 * step. When exactly one user is still selected, that user's name and id become the dialog's
 * target. The send text is refreshed after every tap.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;

class MyGiftDialog1ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final MyGiftDialog1 dialog;

  MyGiftDialog1ItemClickListener(MyGiftDialog1 dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    VoiceUserBean.DataBean dataBean = (VoiceUserBean.DataBean) adapter.getItem(position);
    if (dataBean.isChoose()) {
      dataBean.setChoose(false);
      dialog.selectedUserCount--;
    } else {
      dataBean.setChoose(true);
      dialog.selectedUserCount++;
    }
    adapter.setData(position, dataBean);
    // With exactly one selection, the first chosen entry found is the only one. For example,
    // selecting A and then B gives a count of 2; deselecting B brings it to 1 and makes A the
    // target. For any other count, nickname and targetUserId keep their last values.
    if (dialog.selectedUserCount == 1) {
      dialog.users = adapter.getData();
      for (VoiceUserBean.DataBean user : dialog.users) {
        if (user.isChoose()) {
          dialog.nickname = user.getName();
          dialog.targetUserId = user.getId();
          break;
        }
      }
    }
    dialog.updateSendText();
  }
}
