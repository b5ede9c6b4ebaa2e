/*
 * Handles the server reply to an exit request from the deacon dialog. On code 0 it toasts the
 * returned data, calls setUserJoinItemState on the dialog's listener and then dismisses. Any other
 * code toasts the server message.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.CreateDeaconBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class DeaconExitResultCallback extends HttpCallback {
  final DeaconExitOrJoinDialog dialog;

  DeaconExitResultCallback(DeaconExitOrJoinDialog dialog, Context _mActivity) {
    super(_mActivity);
    this.dialog = dialog;
  }

  @Override
  public void success(String result) {
    CreateDeaconBean bean = JSON.parseObject(result, CreateDeaconBean.class);
    if (bean.getCode() == 0){
      showToast(bean.getData());
      // The listener is called before dismiss, while the dialog is still showing.
      dialog.listener.setUserJoinItemState();
      dialog.dismiss();
    }else {
      showToast(bean.getMsg());
    }
  }

}
