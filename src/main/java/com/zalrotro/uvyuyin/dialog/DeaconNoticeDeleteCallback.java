/*
 * Handles the server reply to deleting a deacon notice. The reply is parsed as a BaseBean. Code 0
 * shows a success toast, tells the dialog's listener and closes the dialog; any other code toasts
 * the server message.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class DeaconNoticeDeleteCallback extends HttpCallback {
  final DeaconNoticeShowInfoDialog dialog;

  DeaconNoticeDeleteCallback(DeaconNoticeShowInfoDialog dialog, Context context) {
    super(context);
    this.dialog = dialog;
  }

  @Override
  public void success(String s) {
    BaseBean bean = JSON.parseObject(s, BaseBean.class);
    if (bean.getCode() == 0) {
      showToast("您已成功删除公告！");
      dialog.listener.deleteNotice();
      dialog.dismiss();
    } else {
      showToast(bean.getMsg());
    }
  }
}
