/*
 * Handles the server reply to a send request by parsing it as a BaseBean; code 0 closes the dialog
 * and shows a success toast.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class AllNoticionSendCallback extends HttpCallback {
    final AllNoticionDialog dialog;

    AllNoticionSendCallback(AllNoticionDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void success(String s) {
        BaseBean bean = JSON.parseObject(s, BaseBean.class);
        // Any code other than 0 leaves the dialog open and toasts the server's own message
        // instead.
        if (bean.getCode() == 0) {
            dialog.dismiss();
            showToast("您已成功发送全服喇叭！");
        } else {
            showToast(bean.getMsg());
        }
    }
}
