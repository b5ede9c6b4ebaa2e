/*
 * Handles the reply to a CP decision. On code 0 it closes the dialog, asks the refresh listener to
 * reload, then reports according to the dialog's state.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import cn.sinata.xldutils.utils.Toast;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.CPApplyListBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class IsBlindCpApplyCallback extends HttpCallback {
    final IsBlindCpDialog dialog;

    IsBlindCpApplyCallback(IsBlindCpDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void success(String s) {
        CPApplyListBean bean = JSON.parseObject(s, CPApplyListBean.class);
        if (bean.getCode() == 0) {
            dialog.dismiss();
            dialog.refreshListener.refresh();
            // 1: request accepted, 2: request rejected
            if (dialog.state == 1) {
                // Reads the nickname from the first data entry, so a success reply while state is
                // 1 needs a non-empty list.
                dialog.showHintDialog("您已和" + bean.getData().get(0)
                        .getNickname() + "结为CP");
            } else if (dialog.state == 2) {
                showToast("您已拒绝结为CP!");
            }
        } else {
            // A failure shows the server's message through the dialog's own context.
            Toast.create(dialog.context).show(bean.getMsg());
        }
    }
}
