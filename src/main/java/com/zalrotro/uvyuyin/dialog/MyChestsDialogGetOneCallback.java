/*
 * Parses a GetOneBean reply. On code 0 it copies the data's m value into the chest dialog's title
 * field; any other code toasts the server message.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.GetOneBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class MyChestsDialogGetOneCallback extends HttpCallback {
  final MyChestsDialog1 dialog;

  MyChestsDialogGetOneCallback(MyChestsDialog1 dialog, Context context) {
    super(context);
    this.dialog = dialog;
  }

  @Override
  public void success(String s) {
    GetOneBean getOneBean = JSON.parseObject(s, GetOneBean.class);
    if (getOneBean.getCode() == 0) {
      // A code 0 reply must carry data, because getData() is used here without a null check.
      dialog.title = getOneBean.getData().getM();
    } else {
      showToast(getOneBean.getMsg());
    }
  }
}
