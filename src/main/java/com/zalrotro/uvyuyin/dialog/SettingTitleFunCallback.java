/*
 * Parses the reply to a font colour change as a BaseBean. On code 0 it toasts success, tells the
 * dialog's refresh listener and dismisses, and otherwise it toasts the server's message.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class SettingTitleFunCallback extends HttpCallback {
  final SettingTitleFunDialog dialog;

  SettingTitleFunCallback(SettingTitleFunDialog dialog, Context context) {
    super(context);
    this.dialog = dialog;
  }

  @Override
  public void success(String result) {
    BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
    if (baseBean.getCode() == 0) {
      showToast("修改字体颜色成功！");
      // refreshListener is called without a null check, so it must be set before a successful
      // reply arrives.
      dialog.refreshListener.refresh();
      dialog.dismiss();
    } else {
      showToast(baseBean.getMsg());
    }
  }
}
