/*
 * Refreshes the gift dialog's stored user data from a user-info reply by passing the parsed data
 * to saveUserInfo on code 0. Other codes are ignored without a message.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.UserBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class MyGiftDialogUserCallback extends HttpCallback {
  final MyGiftDialog dialog;

  MyGiftDialogUserCallback(MyGiftDialog dialog, Context context) {
    super(context);
    this.dialog = dialog;
  }

  @Override
  public void success(String result) {
    UserBean userBean = JSON.parseObject(result, UserBean.class);
    if (userBean.getCode() == 0) {
      dialog.saveUserInfo(userBean.getData());
    }
  }
}
