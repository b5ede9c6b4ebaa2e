/*
 * Handles the reply to a mute or unmute request from a DeaconSetUserShutupDialog. On code 0 it
 * shows a toast that matches the dialog's shutupType, tells the dialog's state listener to update
 * the item, and closes the dialog.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class ShutupResponseCallback extends HttpCallback {
    final DeaconSetUserShutupDialog dialog;

    ShutupResponseCallback(DeaconSetUserShutupDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void success(String s) {
        BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
        if (baseBean.getCode() == 0) {
            // Type 0 shows the muted message and 1 the unmuted one; any other value shows no toast
            // but still updates and dismisses.
            if (this.dialog.shutupType == 0) {
                showToast("您已把 “ " + this.dialog.userName + " ” 禁言！");
            } else if (this.dialog.shutupType == 1) {
                showToast("您已给 “ " + this.dialog.userName + " ” 解除禁言！");
            }
            this.dialog.stateListener.setShutupItemState();
            this.dialog.dismiss();
            return;
        }
        // A failure code only shows the server's message, and the dialog stays open.
        showToast(baseBean.getMsg());
    }
}
