/*
 * Handles the server reply to a CP unbind. On code 0 it dismisses the dialog and toasts a notice
 * that names the partner. Any other code toasts the server's message instead.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import cn.sinata.xldutils.utils.Toast;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class UnBindCpResultCallback extends HttpCallback {
  final UnBindCpDialog dialog;

  UnBindCpResultCallback(UnBindCpDialog dialog, Context _mActivity) {
    super(_mActivity);
    this.dialog = dialog;
  }

  @Override
  public void success(String result) {
    BaseBean bean = JSON.parseObject(result, BaseBean.class);
    if (bean.getCode() == 0){
      dialog.dismiss();
      // Reads context and partnerName from the dialog after dismiss, so these fields must still
      // hold their values once the dialog is dismissed.
      Toast.create(dialog.context).show("您已和 “ " + dialog.partnerName + " ”" + " 解除Cp！");
    }else {
      Toast.create(dialog.context).show(bean.getMsg());
    }
  }


}
