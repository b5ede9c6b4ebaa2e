/*
 * Handles the server reply to a store purchase. It parses the reply as a BaseBean, and when the
 * code is 0 it shows the success hint with the message given at construction; any other code shows
 * the server's msg as a toast.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class BuyStroeDialogCallback extends HttpCallback {
  final BuyStroeDialog dialog;
  /**
   * Text for the success hint, fixed when the request is sent.
   */
  final String message;

  BuyStroeDialogCallback(BuyStroeDialog dialog, Context context, String message) {
    super(context);
    this.dialog = dialog;
    this.message = message;
  }

  @Override
  public void success(String result) {
    BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
    if (baseBean.getCode() == 0) {
      dialog.showSuccessHint(message);
    } else {
      showToast(baseBean.getMsg());
    }
  }
}
