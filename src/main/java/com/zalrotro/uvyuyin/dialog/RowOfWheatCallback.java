/*
 * Handles the reply to accepting or rejecting a microphone-queue request. On code 0 it closes the
 * dialog and confirms the action by name; otherwise it shows the server's message.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class RowOfWheatCallback extends HttpCallback {
    final RowOfWheatDialog dialog;
    final String name;
    final int agreeType;

    RowOfWheatCallback(RowOfWheatDialog dialog, Context context, int agreeType, String name) {
        super(context);
        this.dialog = dialog;
        this.agreeType = agreeType;
        this.name = name;
    }

    @Override
    public void success(String response) {
        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
        // The dialog stays open on failure, so the user can try again.
        if (baseBean.getCode() == 0) {
            dialog.dismiss();
            // agreeType 1 produces the "agreed" text; every other value produces the "refused"
            // text.
            if (agreeType == 1) {
                showToast("您已同意 " + name + " 排麦！");
            } else {
                showToast("您已拒绝 " + name + " 排麦！");
            }
        } else {
            showToast(baseBean.getMsg());
        }
    }
}
