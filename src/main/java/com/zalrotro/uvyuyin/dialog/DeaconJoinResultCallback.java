/*
 * Handles the server reply to a join request from the deacon dialog, in the same way as the exit
 * reply. On code 0 it toasts the data, calls setUserJoinItemState on the listener and dismisses.
 * Otherwise it toasts the message.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.CreateDeaconBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class DeaconJoinResultCallback extends HttpCallback {
  final DeaconExitOrJoinDialog dialog;

  DeaconJoinResultCallback(DeaconExitOrJoinDialog dialog, Context _mActivity) {
    super(_mActivity);
    this.dialog = dialog;
  }

  @Override
  public void success(String result) {
    CreateDeaconBean bean = JSON.parseObject(result, CreateDeaconBean.class);
    if (bean.getCode() == 0){
      showToast(bean.getData());
      // The listener must be set on the dialog, or this line throws a NullPointerException before
      // dismiss.
      dialog.listener.setUserJoinItemState();
      dialog.dismiss();
  }else {
      showToast(bean.getMsg());
    }
  }
}
