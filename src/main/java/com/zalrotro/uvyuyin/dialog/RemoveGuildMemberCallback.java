/*
 * Handles the server reply to removing a user from the guild: code 0 confirms with a toast naming
 * the user, updates the listener and closes the dialog, and any other code shows the server
 * message.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class RemoveGuildMemberCallback extends HttpCallback {
    final DeaconSetUserOutDialog dialog;

    RemoveGuildMemberCallback(DeaconSetUserOutDialog outDialog, Context context) {
        super(context);
        dialog = outDialog;
    }

    @Override
    public void success(String s) {
        BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
        if (baseBean.getCode() == 0) {
            showToast("您已把 \u201C " + dialog.userName + " \u201D 移除公会！");
            dialog.listener.setShutupItemState();
            // Dismiss comes last, after userName and the listener have been read from the dialog.
            dialog.dismiss();
        } else {
            showToast(baseBean.getMsg());
        }
    }
}
