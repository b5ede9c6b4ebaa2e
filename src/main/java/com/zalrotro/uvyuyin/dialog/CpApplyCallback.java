/*
 * Handles the server reply to a CP bind request from IsBlindCpDialog1. The JSON is parsed with
 * fastjson, and a zero code closes the dialog and shows a toast chosen by the state that the
 * accept or reject button set.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import cn.sinata.xldutils.utils.Toast;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.CPApplyListBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class CpApplyCallback extends HttpCallback {
    final IsBlindCpDialog1 dialog;

    CpApplyCallback(IsBlindCpDialog1 isBlindCpDialog1, Context context) {
        super(context);
        this.dialog = isBlindCpDialog1;
    }

    @Override
    public void success(String str) {
        CPApplyListBean bean = (CPApplyListBean) JSON.parseObject(str, CPApplyListBean.class);
        if (bean.getCode() == 0) {
            dialog.dismiss();
            // State 1 (accept) names the partner from the first data entry, and state 2 (reject)
            // shows a refusal; any other state closes the dialog without a toast.
            if (dialog.state == 1) {
                Toast.create(dialog.context).show("您已和" + ((CPApplyListBean.DataBean) bean.getData().get(0)).getNickname() + "结为CP");
            } else if (dialog.state == 2) {
                Toast.create(dialog.context).show("您已拒绝");
            }
        } else {
            // A non-zero code leaves the dialog open and shows the server's message.
            Toast.create(dialog.context).show(bean.getMsg());
        }
    }
}
