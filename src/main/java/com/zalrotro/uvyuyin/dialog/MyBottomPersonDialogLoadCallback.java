/*
 * Fills the person dialog from a user-info reply. On code 0 it copies the follow state, hands the
 * user object to saveUserInfo and replaces the medal list; a non-zero code is ignored without any
 * message.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.OnlineUserBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class MyBottomPersonDialogLoadCallback extends HttpCallback {
  final MyBottomPersonDialog dialog;

  MyBottomPersonDialogLoadCallback(MyBottomPersonDialog dialog, Context context) {
    super(context);
    this.dialog = dialog;
  }

  @Override
  public void success(String result) {
    OnlineUserBean userBean = JSON.parseObject(result, OnlineUserBean.class);
    if (userBean.getCode() == 0) {
      // This is the value the follow callback later toggles between 1 and 2.
      dialog.state = userBean.getData().getState();
      dialog.saveUserInfo(userBean.getData().getUser());
      dialog.medalAdapter.setNewData(userBean.getData().getMedalList());
    }
  }
}
